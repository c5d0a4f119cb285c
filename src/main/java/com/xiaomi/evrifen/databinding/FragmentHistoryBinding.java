/*
 * Base binding for the fragment_history layout: it exposes a bottom view stub, a loading state
 * view and a recycler view as final fields, with no variables. Static factories inflate
 * fragment_history or bind an existing view through ViewDataBinding with the default or a given
 * component.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  /**
   * A proxy around a ViewStub; its binding is null until the stub is inflated, so callers must
   * check before using it.
   */
  @NonNull
  public final ViewStubProxy bottomStub;

  @NonNull
  public final EmptyLoadingView loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count is passed to the base class, which sizes its listener storage with it.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy bottomStub, EmptyLoadingView loading, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomStub = bottomStub;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_history into root; attachToRoot has the same meaning as for
    // LayoutInflater.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  /**
   * For a view already inflated from fragment_history; it returns the binding for that view.
   */
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
