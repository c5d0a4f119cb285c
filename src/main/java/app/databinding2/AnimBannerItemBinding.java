/*
 * Abstract data binding for the item_anim_banner layout. It keeps references to a rounded image
 * view and an exposure frame layout, plus one bindable banner URL whose setter a concrete subclass
 * supplies. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeFrameLayout;
import com.xiaomi.evrifen.widget.RoundImageView;

public abstract class AnimBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView bannerImage;

  @NonNull
  public final ExposeFrameLayout exposeLayout;

  @Bindable
  public String mBannerUrl;

  public AnimBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposeFrameLayout exposeLayout, RoundImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.exposeLayout = exposeLayout;
  }

  public abstract void setBannerUrl(@Nullable String bannerUrl);

  @Nullable
  public String getBannerUrl() {
    return mBannerUrl;
  }

  @NonNull
  public static AnimBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the new root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnimBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AnimBannerItemBinding>inflateInternal(inflater, R.layout.item_anim_banner, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AnimBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnimBannerItemBinding>inflateInternal(inflater, R.layout.item_anim_banner, root, attachToRoot, component);
  }

  public static AnimBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is resolved against item_anim_banner and returns a plain ViewDataBinding,
    // hence the cast to this type.
    return (AnimBannerItemBinding)bind(component, view, R.layout.item_anim_banner);
  }
}
