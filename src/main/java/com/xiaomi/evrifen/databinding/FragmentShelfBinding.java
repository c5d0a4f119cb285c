/*
 * Gives typed access to the shelf screen: an included edit bar with its own ViewEditBinding, a
 * search ImageView, a ViewPagerScrollTabBar, an ImmerseLinearLayout top bar and a ViewPager. The
 * factory overloads without a component fetch the default component and delegate to
 * inflateInternal or bind with R.layout.fragment_shelf. The constructor stores the child binding
 * and registers it with this one, so the two act together. FragmentShelfBindingImpl relies on that
 * link to forward invalidation, pending-binding checks and the lifecycle owner.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.viewpager.ViewPagerScrollTabBar;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public abstract class FragmentShelfBinding extends ViewDataBinding {
  @NonNull
  public final ViewEditBinding editView;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ViewPagerScrollTabBar tabBar;

  @NonNull
  public final ImmerseLinearLayout topBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * editView is a complete binding of its own rather than a plain View, because its layout is an
   * include.
   */
  protected FragmentShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewEditBinding editView, ImageView searchIv, ViewPagerScrollTabBar tabBar,
      ImmerseLinearLayout topBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
    // Registers editView as a child of this binding so that its rebind requests are routed through
    // the parent.
    setContainedBinding(this.editView);;
    this.searchIv = searchIv;
    this.tabBar = tabBar;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the result to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentShelfBinding>inflateInternal(inflater, R.layout.fragment_shelf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, without attaching.
    return ViewDataBinding.<FragmentShelfBinding>inflateInternal(inflater, R.layout.fragment_shelf, null, false, component);
  }

  public static FragmentShelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShelfBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_shelf using the given component.
    return (FragmentShelfBinding)bind(component, view, R.layout.fragment_shelf);
  }
}
