/*
 * Binds the daily fragment layout, exposing its loading view and its LinearRecyclerView list as
 * final fields filled by the constructor. It declares no bindable variables, so a concrete
 * subclass only has to supply these two views. Each inflate and bind overload resolves to
 * R.layout.fragment_daily through the library's inflateInternal or bind. The shorter overloads
 * supply DataBindingUtil's default component.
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
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public abstract class FragmentDailyBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView loadingView;

  @NonNull
  public final LinearRecyclerView listView;

  /**
   * Both views arrive already found by the caller, which is why the fields are marked non-null.
   */
  public FragmentDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLoadingView loadingView, LinearRecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.listView = listView;
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyBinding>inflateInternal(inflater, R.layout.fragment_daily, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned view.
    return ViewDataBinding.<FragmentDailyBinding>inflateInternal(inflater, R.layout.fragment_daily, null, false, component);
  }

  public static FragmentDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_daily.
    return (FragmentDailyBinding)bind(component, view, R.layout.fragment_daily);
  }
}
