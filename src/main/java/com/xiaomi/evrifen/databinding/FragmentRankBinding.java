/*
 * Holds typed references to the rank screen's toolbar view, its ViewPagerScrollTabBar tab strip
 * and its ViewPager, all inflated from R.layout.fragment_rank. The static inflate and bind
 * overloads without a component look up the default DataBindingComponent and delegate to the
 * overloads that take one. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * fragment_rank layout id, which yields the concrete binding.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.viewpager.ViewPagerScrollTabBar;

public abstract class FragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final View rankToolbar;

  @NonNull
  public final ViewPagerScrollTabBar tabBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called by the concrete binding with views it has already mapped; the references are fixed for
   * the binding's lifetime.
   */
  protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rankToolbar, ViewPagerScrollTabBar tabBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankToolbar = rankToolbar;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may also be null.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without being attached to any
    // parent.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from fragment_rank, using the given component
    // instead of the default.
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }
}
