/*
 * Holds the view references and the single bindable block value for a discover list item built
 * from the item_list_discover_type_cartoon_10 layout. That layout has three frames, four images,
 * four ExposeLinearLayout views, two plain linear layouts and a rounded image. A concrete subclass
 * implements setBlockCartoon and performs the binding; this class only stores the views and
 * exposes the current value. The static inflate overloads create a new instance, optionally
 * attached to a parent, and bind wraps a view already inflated from that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.widget.RoundImageView;

public abstract class DiscoverCartoonItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ExposeLinearLayout firstExposeLayout;

  @NonNull
  public final ExposeLinearLayout secondExposeLayout;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final ExposeLinearLayout thirdExposeLayout;

  @NonNull
  public final ExposeLinearLayout fourthExposeLayout;

  @NonNull
  public final RoundImageView roundImage;

  /**
   * Public and bindable; getBlockCartoon returns it unchanged.
   */
  @Bindable
  public BlockCartoon blockCartoon;

  /**
   * Fourteen views arrive in a fixed order that callers must follow, and each is stored as given
   * without a null check.
   */
  public DiscoverCartoonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ImageView fourthImage, ExposeLinearLayout firstExposeLayout, ExposeLinearLayout secondExposeLayout,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, ExposeLinearLayout thirdExposeLayout, ExposeLinearLayout fourthExposeLayout,
      RoundImageView roundImage) {
    // The local field count is passed straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstExposeLayout = firstExposeLayout;
    this.secondExposeLayout = secondExposeLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdExposeLayout = thirdExposeLayout;
    this.fourthExposeLayout = fourthExposeLayout;
    this.roundImage = roundImage;
  }

  /**
   * Implemented by the concrete subclass; nothing in this class schedules a rebind.
   */
  public abstract void setBlockCartoon(@Nullable BlockCartoon blockCartoon);

  @Nullable
  public BlockCartoon getBlockCartoon() {
    return blockCartoon;
  }

  @NonNull
  public static DiscoverCartoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverCartoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_list_discover_type_cartoon_10 for the given parent; when
    // attachToRoot is true, the new root is added to that parent.
    return ViewDataBinding.<DiscoverCartoonItemBinding>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_10, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverCartoonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverCartoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached root that has no parent.
    return ViewDataBinding.<DiscoverCartoonItemBinding>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_10, null, false, component);
  }

  public static DiscoverCartoonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverCartoonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_list_discover_type_cartoon_10.
    return (DiscoverCartoonItemBinding)bind(component, view, R.layout.item_list_discover_type_cartoon_10);
  }
}
