/*
 * Declares the binding for item_list_community_type_horn_banner_2, which holds a text switcher and
 * its LinearLayout container and binds no variables. A subclass supplies both views through the
 * constructor. Callers create or attach instances only through the static inflate and bind
 * methods, all of which resolve the same layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.CommunityHornTextSwitcher;

public abstract class CommunityHornBannerBinding extends ViewDataBinding {
  @NonNull
  public final CommunityHornTextSwitcher hornTextSwitcher;

  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * Hands the component, root and field count to ViewDataBinding before keeping the two views
   * exactly as passed.
   */
  public CommunityHornBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommunityHornTextSwitcher hornTextSwitcher, LinearLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hornTextSwitcher = hornTextSwitcher;
    this.bannerContainer = bannerContainer;
  }

  /**
   * With a parent and attachToRoot false, the parent only provides layout parameters and the row
   * is not added to it.
   */
  @NonNull
  public static CommunityHornBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityHornBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityHornBannerBinding>inflateInternal(inflater, R.layout.item_list_community_type_horn_banner_2, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityHornBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityHornBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunityHornBannerBinding>inflateInternal(inflater, R.layout.item_list_community_type_horn_banner_2, null, false, component);
  }

  /**
   * Casts the binding found for the view, so the view must have been inflated from the horn banner
   * layout.
   */
  public static CommunityHornBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityHornBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityHornBannerBinding)bind(component, view, R.layout.item_list_community_type_horn_banner_2);
  }
}
