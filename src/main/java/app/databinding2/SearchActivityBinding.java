/*
 * Exposes the views of the search screen layout as final fields, among them the input field, tag
 * flows, result list, tab bar and pager. It also offers static methods that inflate that layout or
 * bind an existing view tree to it. The constructor receives each view already resolved, passes
 * the component, root and local field count to ViewDataBinding, and stores the views without
 * changing them. No variables or bindable properties are declared, so callers drive the screen
 * through these fields directly. The overloads without a component use DataBindingUtil's default
 * and forward to the overloads that take one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.viewpager.ViewPagerScrollTabBar;
import com.xiaomi.evrifen.widget.HeadNestedScrollView;
import com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedBannerView;
import com.xiaomi.evrifen.widget.flowlayout.TagFlowLayout;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final TogetherAdFeedBannerView adBanner;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final HeadNestedScrollView scrollContainer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearRecyclerView resultList;

  @NonNull
  public final ViewPagerScrollTabBar tabBar;

  @NonNull
  public final TagFlowLayout historyTags;

  @NonNull
  public final TagFlowLayout hotTags;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are positional and typed; swapping two views of the same type, such as the four
   * LinearLayouts or the two TagFlowLayouts, would compile but attach the wrong views to fields.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TogetherAdFeedBannerView adBanner, EditText searchInput, HeadNestedScrollView scrollContainer,
      ImageView backIcon, ImageView clearIcon, ImageView voiceIcon, ImageView cameraIcon,
      LinearLayout historyLayout, LinearLayout hotLayout, LinearLayout resultLayout,
      LinearLayout emptyLayout, LinearRecyclerView resultList, ViewPagerScrollTabBar tabBar,
      TagFlowLayout historyTags, TagFlowLayout hotTags, TextView cancelText, ViewPager viewPager) {
    // The base class keeps the root view and component; these fields are only references into that
    // tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.searchInput = searchInput;
    this.scrollContainer = scrollContainer;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.voiceIcon = voiceIcon;
    this.cameraIcon = cameraIcon;
    this.historyLayout = historyLayout;
    this.hotLayout = hotLayout;
    this.resultLayout = resultLayout;
    this.emptyLayout = emptyLayout;
    this.resultList = resultList;
    this.tabBar = tabBar;
    this.historyTags = historyTags;
    this.hotTags = hotTags;
    this.cancelText = cancelText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root has no layout
    // parameters from a parent.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other inflate path; only the parent and the attach choice
    // differ.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  public static SearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating a new one, and casts the base
    // lookup to this type.
    return (SearchActivityBinding)bind(component, view, R.layout.activity_search);
  }
}
