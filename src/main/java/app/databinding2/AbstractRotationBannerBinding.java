package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_list_community_type_rotation_banner_1: the views with ids. RotationBannerBinding is the
 * implementation the mapper creates.
 */
public abstract class AbstractRotationBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.xiaomi.evrifen.widget.CommunityRotationBannerView bannerView;

  protected AbstractRotationBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.xiaomi.evrifen.widget.CommunityRotationBannerView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
  }
}
