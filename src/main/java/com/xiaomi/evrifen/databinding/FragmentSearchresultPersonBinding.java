/*
 * Provides typed fields for the person search-result layout: an EmptyLoadingView and a
 * LinearRecyclerView. The component-free factory overloads obtain the default DataBindingComponent
 * and delegate to the overloads that accept one. Those overloads use inflateInternal or bind with
 * R.layout.fragment_searchresult_person. A concrete subclass maps the views and hands them to the
 * protected constructor.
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

public abstract class FragmentSearchresultPersonBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView elvState;

  @NonNull
  public final LinearRecyclerView lrcvData;

  /**
   * The fields are filled once from the mapped views and never change.
   */
  protected FragmentSearchresultPersonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLoadingView elvState, LinearRecyclerView lrcvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvState = elvState;
    this.lrcvData = lrcvData;
  }

  @NonNull
  public static FragmentSearchresultPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchresultPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the result is added to root; root may be null.
    return ViewDataBinding.<FragmentSearchresultPersonBinding>inflateInternal(inflater, R.layout.fragment_searchresult_person, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchresultPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchresultPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent.
    return ViewDataBinding.<FragmentSearchresultPersonBinding>inflateInternal(inflater, R.layout.fragment_searchresult_person, null, false, component);
  }

  public static FragmentSearchresultPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchresultPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view must come from fragment_searchresult_person for the cast to succeed.
    return (FragmentSearchresultPersonBinding)bind(component, view, R.layout.fragment_searchresult_person);
  }
}
