/*
 * Abstract binding type for item_list_today_type_ad_cover, exposing a FrameLayout container and
 * the included AdCoverContentBinding as final fields. AdFeedCoverBindingImpl extends it and
 * supplies the bind logic. The constructor stores both values and registers the included binding
 * as a child. The inflate and bind overloads create or wrap the layout, and calls without a
 * component pass DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class TodayAdCoverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The included layout's binding, exposed so callers can reach its views.
   */
  @NonNull
  public final AdCoverContentBinding adCover;

  public TodayAdCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AdCoverContentBinding adCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.adCover = adCover;
    // Makes this binding the container of adCover, so the child's rebind requests go through this
    // binding.
    setContainedBinding(this.adCover);
  }

  @NonNull
  public static TodayAdCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayAdCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TodayAdCoverBinding>inflateInternal(inflater, R.layout.item_list_today_type_ad_cover, root, attachToRoot, component);
  }

  @NonNull
  public static TodayAdCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodayAdCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<TodayAdCoverBinding>inflateInternal(inflater, R.layout.item_list_today_type_ad_cover, null, false, component);
  }

  public static TodayAdCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodayAdCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_list_today_type_ad_cover layout.
    return (TodayAdCoverBinding)bind(component, view, R.layout.item_list_today_type_ad_cover);
  }
}
