/*
 * Binding base class for the item_list_discover_type_banner_11 layout, exposing its FrameLayout
 * banner and RoundImageView cover and holding one bindable BlockBanner. setBanner is left abstract
 * for a concrete subclass. getBanner returns mBanner as it stands, null until something assigns
 * it. The static inflate and bindView overloads fill in the default component when none is given,
 * and all of them resolve to the same layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockBanner;
import com.xiaomi.evrifen.widget.RoundImageView;

public abstract class BannerItemBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final RoundImageView cover;

  @Bindable
  public BlockBanner mBanner;

  /**
   * The view references are final and fixed here, while mBanner stays mutable.
   */
  public BannerItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, RoundImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cover = cover;
  }

  /**
   * Abstract, so how a new banner reaches mBanner and the views is decided by the concrete
   * subclass.
   */
  public abstract void setBanner(@Nullable BlockBanner banner);

  @Nullable
  public BlockBanner getBanner() {
    return mBanner;
  }

  @NonNull
  public static BannerItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BannerItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<BannerItemBinding2>inflateInternal(inflater, R.layout.item_list_discover_type_banner_11, root, attachToRoot, component);
  }

  @NonNull
  public static BannerItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static BannerItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view.
    return ViewDataBinding.<BannerItemBinding2>inflateInternal(inflater, R.layout.item_list_discover_type_banner_11, null, false, component);
  }

  public static BannerItemBinding2 bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BannerItemBinding2 bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_list_discover_type_banner_11, because bind looks up
    // the binding by that layout id.
    return (BannerItemBinding2)bind(component, view, R.layout.item_list_discover_type_banner_11);
  }
}
