package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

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

  @NonNull
  public static AbstractRotationBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractRotationBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractRotationBannerBinding>inflateInternal(inflater, R.layout.item_list_community_type_rotation_banner_1, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractRotationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractRotationBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AbstractRotationBannerBinding>inflateInternal(inflater, R.layout.item_list_community_type_rotation_banner_1, null, false, component);
  }

  public static AbstractRotationBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractRotationBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractRotationBannerBinding)bind(component, view, R.layout.item_list_community_type_rotation_banner_1);
  }
}
