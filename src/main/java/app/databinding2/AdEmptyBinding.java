/*
 * Wraps the item_list_type_ad_empty layout in a data-binding object that declares no view fields
 * and no variables, so callers get only the inflated root. Each inflate or bind overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes one. That overload passes the same layout id to ViewDataBinding.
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

public abstract class AdEmptyBinding extends ViewDataBinding {
  public AdEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater rules, root supplies layout parameters, and the inflated view is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdEmptyBinding>inflateInternal(inflater, R.layout.item_list_type_ad_empty, root, attachToRoot, component);
  }

  @NonNull
  public static AdEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and attachToRoot false, so the caller must add the returned
    // root to a container.
    return ViewDataBinding.<AdEmptyBinding>inflateInternal(inflater, R.layout.item_list_type_ad_empty, null, false, component);
  }

  public static AdEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdEmptyBinding)bind(component, view, R.layout.item_list_type_ad_empty);
  }
}
