/*
 * Abstract binding for a discover-list ad cover item whose only field is an included
 * AdCoverContentBinding. The static inflate and bind overloads create or attach the binding for
 * item_list_discover_type_ad_cover, using DataBindingUtil.getDefaultComponent() when no component
 * is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class DiscoverAdCoverItemBinding extends ViewDataBinding {
  @NonNull
  public final AdCoverContentBinding adCover;

  /**
   * The child binding comes from the caller, normally a subclass that has already mapped the
   * included layout.
   */
  public DiscoverAdCoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdCoverContentBinding adCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCover = adCover;
    // Registering the child as contained routes its rebind requests through this binding, so both
    // are updated in the same pass.
    setContainedBinding(this.adCover);
  }

  @NonNull
  public static DiscoverAdCoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverAdCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_list_discover_type_ad_cover under root; the result is attached only when
    // attachToRoot is true.
    return ViewDataBinding.<DiscoverAdCoverItemBinding>inflateInternal(inflater, R.layout.item_list_discover_type_ad_cover, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverAdCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverAdCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false keep the inflated view detached, with no parent layout params applied.
    return ViewDataBinding.<DiscoverAdCoverItemBinding>inflateInternal(inflater, R.layout.item_list_discover_type_ad_cover, null, false, component);
  }

  public static DiscoverAdCoverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverAdCoverItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_list_discover_type_ad_cover.
    return (DiscoverAdCoverItemBinding)bind(component, view, R.layout.item_list_discover_type_ad_cover);
  }
}
