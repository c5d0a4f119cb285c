/*
 * Holds the views of the rank fragment layout: a loading view, a scrolling tab bar and a child
 * view pager. Static factories either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument forwards to its deprecated overload with
 * DataBindingUtil's default component. Those overloads reach the layout through inflateInternal or
 * bind. A concrete subclass supplies any binding logic; this type only keeps the view references.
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
import com.xiaomi.evrifen.view.viewpager.ChildViewPager;
import com.xiaomi.evrifen.view.viewpager.ViewPagerScrollTabBar;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

public abstract class FragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView loadingView;

  @NonNull
  public final ViewPagerScrollTabBar tabBar;

  @NonNull
  public final ChildViewPager viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable registration
   * slots the subclass uses.
   */
  public FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLoadingView loadingView, ViewPagerScrollTabBar tabBar, ChildViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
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
    // attachToRoot follows LayoutInflater rules: when true and root is given, the inflated view is
    // added to root.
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
    // With no parent, the root element's layout parameters are not applied and the view is
    // attached nowhere; the caller must add it.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from fragment_rank, such as one created by the system
    // rather than by inflate.
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }
}
