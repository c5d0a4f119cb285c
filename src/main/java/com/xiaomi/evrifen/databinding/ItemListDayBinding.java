package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockDay;

/**
 * Binding for item_list_day: two text views, for days and week, and a BlockDay data variable.
 */
public abstract class ItemListDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView daysTv;

  @NonNull
  public final TextView weekTv;

  @Bindable
  protected BlockDay mData;

  /**
   * The views are fixed for the life of this binding. _localFieldCount is the number of observable
   * slots the subclass tracks.
   */
  protected ItemListDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView daysTv, TextView weekTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysTv = daysTv;
    this.weekTv = weekTv;
  }

  /**
   * The subclass decides how a new BlockDay reaches the two text views.
   */
  public abstract void setData(@Nullable BlockDay data);

  @Nullable
  public BlockDay getData() {
    return mData;
  }

  /**
   * Uses the process-wide default component set through DataBindingUtil.
   */
  @NonNull
  public static ItemListDayBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemListDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view. It is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemListDayBinding>inflateInternal(inflater, R.layout.item_list_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListDayBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemListDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The layout's root layout_* attributes are not applied until the
    // caller adds the view with params.
    return ViewDataBinding.<ItemListDayBinding>inflateInternal(inflater, R.layout.item_list_day, null, false, component);
  }

  /**
   * The view must have been inflated from item_list_day.
   */
  public static ItemListDayBinding bind(@NonNull View view) {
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
  public static ItemListDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListDayBinding)bind(component, view, R.layout.item_list_day);
  }
}
