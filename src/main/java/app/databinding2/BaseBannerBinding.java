/*
 * Holds a community banner item: an exposure frame wrapping a rounded image, plus the banner info
 * to bind. A subclass implements setBannerInfo, and getBannerInfo reads the protected field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_community_rotaation_banner: the views with ids and the layout variables. BannerItemBinding is the
 * implementation the mapper creates.
 */
public abstract class BaseBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.xiaomi.evrifen.widget.RoundImageView bannerImage;

  @NonNull
  public final com.xiaomi.evrifen.datareport.exposurelayout.ExposeFrameLayout bannerLayout;

  /**
   * Null until a setter stores a value; getBannerInfo returns it as is.
   */
  @Bindable
  protected com.xiaomi.evrifen.bean.CommunityBannerInfo mBannerInfo;

  protected BaseBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.xiaomi.evrifen.datareport.exposurelayout.ExposeFrameLayout bannerLayout,
      com.xiaomi.evrifen.widget.RoundImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.bannerImage = bannerImage;
  }

  /**
   * Implementations must assign mBannerInfo so that getBannerInfo sees the value.
   */
  public abstract void setBannerInfo(@Nullable com.xiaomi.evrifen.bean.CommunityBannerInfo bannerInfo);

  @Nullable
  public com.xiaomi.evrifen.bean.CommunityBannerInfo getBannerInfo() {
    return mBannerInfo;
  }
}
