/*
 * Holds typed references to the views of the fragment_community layout: a frame container, two
 * image views, a scrolling tab bar and a ViewPager2. Static factories either inflate that layout
 * or attach to an already inflated view. Each factory ends in one of two ViewDataBinding entry
 * points, inflateInternal or bind, both keyed to R.layout.fragment_community. The object returned
 * is therefore whatever subclass the data binding runtime maps to that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.viewpager.CommunityViewPagerScrollTabBar;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final CommunityViewPagerScrollTabBar tabBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The caller resolves the five views and they are stored as final fields; _localFieldCount is
   * forwarded so the base class can size its table of observed fields.
   */
  public FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView searchIv, ImageView moreIv,
      CommunityViewPagerScrollTabBar tabBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.searchIv = searchIv;
    this.moreIv = moreIv;
    this.tabBar = tabBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so a caller that never installs one
    // gets the same component DataBindingUtil would use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_community, so the runtime's
    // mapping for that layout yields a subclass of this type.
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
