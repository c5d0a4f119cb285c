/*
 * Base binding for the fragment_daily layout: it holds four views as final fields and offers
 * static factories that inflate or bind that layout. Each factory passes R.layout.fragment_daily
 * to ViewDataBinding, so the result is whatever binding the component lookup returns for that
 * layout.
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
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

public abstract class FragmentDailyBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView loading;

  @NonNull
  public final ViewPagerScrollTabBar tabBar;

  /**
   * Typed as a plain View, so callers must cast it to use anything more specific.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The local field count is passed to the base class, which sizes its listener storage with it.
   */
  protected FragmentDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLoadingView loading, ViewPagerScrollTabBar tabBar, View toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.tabBar = tabBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so no component has to be supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_daily into root; attachToRoot has the same meaning as for LayoutInflater.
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
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentDailyBinding>inflateInternal(inflater, R.layout.fragment_daily, null, false, component);
  }

  /**
   * For a view already inflated from fragment_daily; it returns the binding for that view instead
   * of inflating again.
   */
  public static FragmentDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDailyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDailyBinding)bind(component, view, R.layout.fragment_daily);
  }
}
