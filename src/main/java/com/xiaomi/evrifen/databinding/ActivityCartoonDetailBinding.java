/*
 * Gives typed access to the views of R.layout.activity_cartoon_detail, such as the cover image,
 * the tab bar, the ViewPager, the nested scroll container and two loading-state views, and holds
 * one bindable CartoonInfo. The static inflate and bind overloads pass this layout id to
 * ViewDataBinding, which returns the generated subclass. That subclass implements setCartoonInfo
 * and decides which views read from the CartoonInfo. Code using this class reaches the views only
 * through the final fields, fixed at construction, and supplies data only through setCartoonInfo.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.viewpager.ViewPagerScrollTabBar;
import com.xiaomi.evrifen.widget.HeadNestedScrollView;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public abstract class ActivityCartoonDetailBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView elvState;

  /**
   * A second EmptyLoadingView, separate from elvState, so the two can show their states on their
   * own.
   */
  @NonNull
  public final EmptyLoadingView elvState2;

  @NonNull
  public final FrameLayout flChoice;

  @NonNull
  public final FrameLayout flSeize;

  @NonNull
  public final HeadNestedScrollView hnsvAllContent;

  @NonNull
  public final RectImageView ivCover;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final ImmerseLinearLayout llTitle;

  /**
   * The tab bar and vpContent are separate views here, and any link between them has to be made by
   * the code that uses this binding.
   */
  @NonNull
  public final ViewPagerScrollTabBar tabKind;

  @NonNull
  public final TextView tvDurChapter;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvToRead;

  @NonNull
  public final ViewPager vpContent;

  @Bindable
  protected CartoonInfo mCartoonInfo;

  /**
   * There are fifteen view parameters. A subclass must pass them in this exact order, because
   * views of the same type, such as the two EmptyLoadingViews, the two FrameLayouts or the three
   * TextViews, would not be caught by the compiler if swapped.
   */
  protected ActivityCartoonDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLoadingView elvState, EmptyLoadingView elvState2,
      FrameLayout flChoice, FrameLayout flSeize, HeadNestedScrollView hnsvAllContent,
      RectImageView ivCover, ImageView ivReturn, LinearLayout llCollect, LinearLayout llTag,
      ImmerseLinearLayout llTitle, ViewPagerScrollTabBar tabKind, TextView tvDurChapter,
      TextView tvTitleName, TextView tvToRead, ViewPager vpContent) {
    // The base constructor runs before the views are stored, so it cannot use these fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.elvState = elvState;
    this.elvState2 = elvState2;
    this.flChoice = flChoice;
    this.flSeize = flSeize;
    this.hnsvAllContent = hnsvAllContent;
    this.ivCover = ivCover;
    this.ivReturn = ivReturn;
    this.llCollect = llCollect;
    this.llTag = llTag;
    this.llTitle = llTitle;
    this.tabKind = tabKind;
    this.tvDurChapter = tvDurChapter;
    this.tvTitleName = tvTitleName;
    this.tvToRead = tvToRead;
    this.vpContent = vpContent;
  }

  public abstract void setCartoonInfo(@Nullable CartoonInfo cartoonInfo);

  /**
   * Returns null until setCartoonInfo has been called with an object.
   */
  @Nullable
  public CartoonInfo getCartoonInfo() {
    return mCartoonInfo;
  }

  @NonNull
  public static ActivityCartoonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new root is added to root depends on attachToRoot. With false, root still
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityCartoonDetailBinding>inflateInternal(inflater, R.layout.activity_cartoon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartoonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartoonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityCartoonDetailBinding>inflateInternal(inflater, R.layout.activity_cartoon_detail, null, false, component);
  }

  public static ActivityCartoonDetailBinding bind(@NonNull View view) {
    // Uses the default component in the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from activity_cartoon_detail.
    return (ActivityCartoonDetailBinding)bind(component, view, R.layout.activity_cartoon_detail);
  }
}
