/*
 * Abstract binding type for item_list_discover_type_banner_15, holding its Banner,
 * DiscoverBannerView and PageIndicatorView plus a BlockDiscoverBanner variable. A concrete
 * subclass implements setDiscoverBanner, and getDiscoverBanner returns whatever is stored in
 * mDiscoverBanner. The inflate overloads create views from the layout, and bind wraps an existing
 * view. Calls without a component go through DataBindingUtil's default component.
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

import com.rd.PageIndicatorView;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockDiscoverBanner;
import com.xiaomi.evrifen.widget.DiscoverBannerView;
import com.xiaomi.evrifen.widget.banner.Banner;

public abstract class DiscoverBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final DiscoverBannerView bannerView;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @Bindable
  public BlockDiscoverBanner mDiscoverBanner;

  public DiscoverBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, DiscoverBannerView bannerView, PageIndicatorView pageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerView = bannerView;
    this.pageIndicator = pageIndicator;
  }

  /**
   * Declared abstract, so each concrete binding decides how a new value reaches the views.
   */
  public abstract void setDiscoverBanner(@Nullable BlockDiscoverBanner discoverBanner);

  @Nullable
  public BlockDiscoverBanner getDiscoverBanner() {
    // This stays null until something assigns the field.
    return mDiscoverBanner;
  }

  @NonNull
  public static DiscoverBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverBannerBinding>inflateInternal(inflater, R.layout.item_list_discover_type_banner_15, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<DiscoverBannerBinding>inflateInternal(inflater, R.layout.item_list_discover_type_banner_15, null, false, component);
  }

  public static DiscoverBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_list_discover_type_banner_15.
    return (DiscoverBannerBinding)bind(component, view, R.layout.item_list_discover_type_banner_15);
  }
}
