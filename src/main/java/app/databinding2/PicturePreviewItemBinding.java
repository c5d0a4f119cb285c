/*
 * Binding base class for upload_preview_item_picture, exposing a SubsamplingScaleImageView for the
 * preview and the RelativeLayout root, and holding one bindable image path. setImagePath is left
 * abstract for a concrete subclass. getImagePath returns mImagePath as it stands, null until
 * assigned. The static inflate and bindView overloads fill in the default component when none is
 * given, and all of them end in inflateInternal or bind with the same layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.xiaomi.evrifen.R;

public abstract class PicturePreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final SubsamplingScaleImageView previewImage;

  @NonNull
  public final RelativeLayout root;

  @Bindable
  public String mImagePath;

  /**
   * Both view references are final and fixed at construction.
   */
  public PicturePreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubsamplingScaleImageView previewImage, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.root = root;
  }

  /**
   * Abstract, so how a path reaches mImagePath and previewImage is up to the concrete subclass.
   */
  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    return mImagePath;
  }

  @NonNull
  public static PicturePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PicturePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<PicturePreviewItemBinding>inflateInternal(inflater, R.layout.upload_preview_item_picture, root, attachToRoot, component);
  }

  @NonNull
  public static PicturePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static PicturePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must place it.
    return ViewDataBinding.<PicturePreviewItemBinding>inflateInternal(inflater, R.layout.upload_preview_item_picture, null, false, component);
  }

  public static PicturePreviewItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PicturePreviewItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from upload_preview_item_picture, since bind
    // looks up the binding by that layout id.
    return (PicturePreviewItemBinding)bind(component, view, R.layout.upload_preview_item_picture);
  }
}
