package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.viewmodel.DailyViewModel;
import com.xiaomi.evrifen.widget.RoundImageView;

/**
 * Binding for item_list_daily: the banner, chapter, read count, title and title container views,
 * plus two variables, viewmodel and data. The setters are abstract, so the subclass decides which
 * of them trigger a rebind.
 */
public abstract class ItemListDailyBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView banner;

  @NonNull
  public final TextView chapter;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  @Bindable
  protected DailyViewModel mViewmodel;

  @Bindable
  protected ComicInfo mData;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view references
   * are fixed here and never change for this binding.
   */
  protected ItemListDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView banner, TextView chapter, TextView readCount, TextView title,
      RelativeLayout titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.chapter = chapter;
    this.readCount = readCount;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  /**
   * Stores the viewmodel. Whether this rebinds depends on the subclass.
   */
  public abstract void setViewmodel(@Nullable DailyViewModel viewmodel);

  @Nullable
  public DailyViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Replaces the ComicInfo shown by this item.
   */
  public abstract void setData(@Nullable ComicInfo data);

  @Nullable
  public ComicInfo getData() {
    return mData;
  }

  /**
   * Uses the process-wide default component set through DataBindingUtil.
   */
  @NonNull
  public static ItemListDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing runtime exceptions if app does not use androidx.databinding.
   * You don't need to call this method as it automatically checks
   * if DataBindingComponent is available and recursively passes it along accordingly.
   *
   * Use the other overloaded version of this method that receives DataBindingComponent instance
   * as input and pass it directly. If you are in a Fragment, pass getDataBindingComponent().
   * If you are in a BindingAdapter, pass component from the BindingAdapter method.
   */
  @Deprecated
  @NonNull
  public static ItemListDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view. It is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemListDailyBinding>inflateInternal(inflater, R.layout.item_list_daily, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing runtime exceptions if app does not use androidx.databinding.
   * You don't need to call this method as it automatically checks
   * if DataBindingComponent is available and recursively passes it along accordingly.
   *
   * Use the other overloaded version of this method that receives DataBindingComponent instance
   * as input and pass it directly. If you are in a Fragment, pass getDataBindingComponent().
   * If you are in a BindingAdapter, pass component from the BindingAdapter method.
   */
  @Deprecated
  @NonNull
  public static ItemListDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root layout_* attributes are not applied. The caller must set
    // params when adding the view.
    return ViewDataBinding.<ItemListDailyBinding>inflateInternal(inflater, R.layout.item_list_daily, null, false, component);
  }

  /**
   * The view must have been inflated from item_list_daily.
   */
  public static ItemListDailyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing runtime exceptions if app does not use androidx.databinding.
   * You don't need to call this method as it automatically checks
   * if DataBindingComponent is available and recursively passes it along accordingly.
   *
   * Use the other overloaded version of this method that receives DataBindingComponent instance
   * as input and pass it directly. If you are in a Fragment, pass getDataBindingComponent().
   * If you are in a BindingAdapter, pass component from the BindingAdapter method.
   */
  @Deprecated
  public static ItemListDailyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListDailyBinding)bind(component, view, R.layout.item_list_daily);
  }
}
