/*
 * Declares the fifteen views of the activity_find_cartoon screen and offers static helpers that
 * inflate that layout or bind an existing view to it. The binding carries no variables and only
 * gives typed access to views such as the two tab bars, the pager, the two lists, the scroll view
 * and the loading and empty areas. Overloads without a component use DataBindingUtil's default and
 * forward to the overload that passes this layout's id to ViewDataBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.HeadNestedScrollView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

public abstract class FindCartoonActivityBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView loadingView;

  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout emptyFrame;

  @NonNull
  public final HeadNestedScrollView scrollView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TabLayout bottomTabs;

  @NonNull
  public final TabLayout topTabs;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager pager;

  /**
   * Views are matched by position, and several share a type (three FrameLayouts, two ImageViews,
   * two LinearLayouts, two RecyclerViews, two TabLayouts), so a subclass passing them in another
   * order compiles but swaps views.
   */
  public FindCartoonActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLoadingView loadingView, FrameLayout adFrame, FrameLayout headerFrame,
      FrameLayout emptyFrame, ImageView backIcon,
      ImageView searchIcon, LinearLayout tabContainer, LinearLayout bottomBar,
      HeadNestedScrollView scrollView,
      RecyclerView historyList, RecyclerView listView, TabLayout bottomTabs, TabLayout topTabs,
      TextView titleText, ViewPager pager) {
    // The local field count tells the base class how many observable fields a subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.adFrame = adFrame;
    this.headerFrame = headerFrame;
    this.emptyFrame = emptyFrame;
    this.scrollView = scrollView;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.tabContainer = tabContainer;
    this.bottomBar = bottomBar;
    this.historyList = historyList;
    this.listView = listView;
    this.bottomTabs = bottomTabs;
    this.topTabs = topTabs;
    this.titleText = titleText;
    this.pager = pager;
  }

  @NonNull
  public static FindCartoonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so every inflate path reaches inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FindCartoonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent; false only uses the parent for
    // layout params.
    return ViewDataBinding.<FindCartoonActivityBinding>inflateInternal(inflater, R.layout.activity_find_cartoon, root, attachToRoot, component);
  }

  @NonNull
  public static FindCartoonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FindCartoonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and its XML layout params are ignored.
    return ViewDataBinding.<FindCartoonActivityBinding>inflateInternal(inflater, R.layout.activity_find_cartoon, null, false, component);
  }

  public static FindCartoonActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FindCartoonActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_find_cartoon; the cast assumes that layout.
    return (FindCartoonActivityBinding)bind(component, view, R.layout.activity_find_cartoon);
  }
}
