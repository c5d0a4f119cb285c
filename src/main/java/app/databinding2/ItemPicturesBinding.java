/*
 * Binds a single uploaded-picture item, exposing one ImageView and one bindable UploadPicData
 * value. setPictureData is abstract and left to a concrete subclass, while getPictureData returns
 * the stored field, null until assigned. The inflate overloads resolve to R.layout.item_pictures
 * through inflateInternal, and bind wraps an existing view of that layout. The shorter overloads
 * supply DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.UploadPicData;

public abstract class ItemPicturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public UploadPicData mPictureData;

  /**
   * imageView arrives already found by the caller; _localFieldCount sizes the base class's
   * observable-field tracking.
   */
  public ItemPicturesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setPictureData(@Nullable UploadPicData pictureData);

  @Nullable
  public UploadPicData getPictureData() {
    return mPictureData;
  }

  @NonNull
  public static ItemPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemPicturesBinding>inflateInternal(inflater, R.layout.item_pictures, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view must be attached by the caller.
    return ViewDataBinding.<ItemPicturesBinding>inflateInternal(inflater, R.layout.item_pictures, null, false, component);
  }

  public static ItemPicturesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicturesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_pictures.
    return (ItemPicturesBinding)bind(component, view, R.layout.item_pictures);
  }
}
