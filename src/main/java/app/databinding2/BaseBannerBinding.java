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

/**
 * Binding of layout item_community_rotaation_banner: the views with ids and the layout variables. BannerItemBinding is the
 * implementation the mapper creates.
 */
public abstract class BaseBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.xiaomi.evrifen.widget.RoundImageView bannerImage;

  @NonNull
  public final com.xiaomi.evrifen.datareport.exposurelayout.ExposeFrameLayout bannerLayout;

  @Bindable
  protected com.xiaomi.evrifen.bean.CommunityBannerInfo mBannerInfo;

  protected BaseBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.xiaomi.evrifen.datareport.exposurelayout.ExposeFrameLayout bannerLayout,
      com.xiaomi.evrifen.widget.RoundImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.bannerImage = bannerImage;
  }

  public abstract void setBannerInfo(@Nullable com.xiaomi.evrifen.bean.CommunityBannerInfo bannerInfo);

  @Nullable
  public com.xiaomi.evrifen.bean.CommunityBannerInfo getBannerInfo() {
    return mBannerInfo;
  }

  @NonNull
  public static BaseBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseBannerBinding>inflateInternal(inflater, R.layout.item_community_rotaation_banner, root, attachToRoot, component);
  }

  @NonNull
  public static BaseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseBannerBinding>inflateInternal(inflater, R.layout.item_community_rotaation_banner, null, false, component);
  }

  public static BaseBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseBannerBinding)bind(component, view, R.layout.item_community_rotaation_banner);
  }
}
