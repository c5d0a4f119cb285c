/*
 * Holds typed references to the today screen's EmptyLoadingView, its LinearRecyclerView list and
 * an included top bar that has its own ViewTodayTopbarBinding. The factory overloads without a
 * component take DataBindingUtil's default component and forward to inflateInternal or bind with
 * R.layout.fragment_today. The constructor stores the views and then registers the top-bar binding
 * as a contained child.
 */
package com.xiaomi.evrifen.databinding;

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

public abstract class FragmentTodayBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView loading;

  @NonNull
  public final LinearRecyclerView recyclerView;

  @NonNull
  public final ViewTodayTopbarBinding topBar;

  /**
   * topBar comes from an include, so it is passed in as a binding rather than as a plain View.
   */
  protected FragmentTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLoadingView loading, LinearRecyclerView recyclerView, ViewTodayTopbarBinding topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    // Registers the included top-bar binding as a child of this binding so that its rebind
    // requests go through the parent.
    setContainedBinding(this.topBar);;
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, null, false, component);
  }

  public static FragmentTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_today.
    return (FragmentTodayBinding)bind(component, view, R.layout.fragment_today);
  }
}
