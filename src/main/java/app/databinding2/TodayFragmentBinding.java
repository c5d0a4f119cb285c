/*
 * Abstract binding for the fragment_today layout. It exposes an empty/loading view and a
 * LinearRecyclerView and declares no variables. Its static inflate overloads inflate the layout,
 * and its bind overloads wrap a view that is already inflated. Every overload targets
 * fragment_today, using either the given DataBindingComponent or DataBindingUtil's default one.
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

public abstract class TodayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView emptyView;

  @NonNull
  public final LinearRecyclerView recyclerView;

  /**
   * The two views come from the subclass's mapped bindings array; _localFieldCount goes to
   * ViewDataBinding for field observation.
   */
  public TodayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLoadingView emptyView, LinearRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_today under root, attaching it only when attachToRoot is
    // true, and returns the binding as this type.
    return ViewDataBinding.<TodayFragmentBinding>inflateInternal(inflater, R.layout.fragment_today, root, attachToRoot, component);
  }

  @NonNull
  public static TodayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view that has no layout params from a parent.
    return ViewDataBinding.<TodayFragmentBinding>inflateInternal(inflater, R.layout.fragment_today, null, false, component);
  }

  public static TodayFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_today.
    return (TodayFragmentBinding)bind(component, view, R.layout.fragment_today);
  }
}
