/*
 * Declares typed handles to the views of the single-comic screen (text and image views, scroll
 * containers and frames) together with one bindable CartoonInfo value. Its setter is abstract and
 * left to a subclass, and the getter returns whatever that setter last stored, null until then.
 * The static inflate overloads create the view tree from R.layout.activity_single_comic through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a root view that already
 * exists. Each overload without a component delegates with DataBindingUtil.getDefaultComponent().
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.widget.ReboundScrollView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout;

public abstract class ActivitySingleComicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomFf;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final ReboundScrollView scrollView;

  @NonNull
  public final ImageView titleCloseIv;

  @NonNull
  public final TextView titleToCartoonTv;

  @NonNull
  public final TextView toCartoonTv;

  @NonNull
  public final ImmerseFrameLayout topFf;

  @NonNull
  public final FrameLayout updateNumView;

  @NonNull
  public final View vBg;

  @NonNull
  public final NestedScrollView webViewContainer;

  /**
   * Protected so that a subclass setter can store into it; getInfo reads it back directly.
   */
  @Bindable
  protected CartoonInfo mInfo;

  /**
   * Each view argument goes into a final field, so the set of views is fixed for the binding's
   * lifetime; _localFieldCount passes to the superclass unchanged.
   */
  protected ActivitySingleComicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomFf, ImageView closeIv, TextView collectTv, TextView introTv,
      LinearLayout llContent, TextView nameTv, TextView nextTv, ReboundScrollView scrollView,
      ImageView titleCloseIv, TextView titleToCartoonTv, TextView toCartoonTv,
      ImmerseFrameLayout topFf, FrameLayout updateNumView, View vBg,
      NestedScrollView webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFf = bottomFf;
    this.closeIv = closeIv;
    this.collectTv = collectTv;
    this.introTv = introTv;
    this.llContent = llContent;
    this.nameTv = nameTv;
    this.nextTv = nextTv;
    this.scrollView = scrollView;
    this.titleCloseIv = titleCloseIv;
    this.titleToCartoonTv = titleToCartoonTv;
    this.toCartoonTv = toCartoonTv;
    this.topFf = topFf;
    this.updateNumView = updateNumView;
    this.vBg = vBg;
    this.webViewContainer = webViewContainer;
  }

  /**
   * Abstract: the subclass decides how a new value is recorded and reaches the views.
   */
  public abstract void setInfo(@Nullable CartoonInfo info);

  @Nullable
  public CartoonInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivitySingleComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component for the binding; the deprecation steers callers to the overload
    // above, which supplies the default component.
    return ViewDataBinding.<ActivitySingleComicBinding>inflateInternal(inflater, R.layout.activity_single_comic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleComicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivitySingleComicBinding>inflateInternal(inflater, R.layout.activity_single_comic, null, false, component);
  }

  public static ActivitySingleComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleComicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_single_comic layout.
    return (ActivitySingleComicBinding)bind(component, view, R.layout.activity_single_comic);
  }
}
