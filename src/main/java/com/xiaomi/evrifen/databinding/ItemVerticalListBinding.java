/*
 * Abstract base binding for a vertical block layout: it holds a title, a subtitle, three nested
 * item bindings, and the bindable listener and block data they display. The static inflate and
 * bind helpers all work on R.layout.item_vertical_list. The overloads without a component pass
 * DataBindingUtil's default component, and the ones that take a component are deprecated. The
 * concrete subclass implements the two setters and the rebinding logic.
 */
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
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.view.adapter.TodayAdapter;

public abstract class ItemVerticalListBinding extends ViewDataBinding {
  /**
   * The three nested item bindings are registered in the constructor through setContainedBinding,
   * tying each one to this parent binding.
   */
  @NonNull
  public final ItemVerticalListOneBinding list1;

  @NonNull
  public final ItemVerticalListOneBinding list2;

  @NonNull
  public final ItemVerticalListOneBinding list3;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Protected so the generated subclass can read it during binding and click handling. Changes go
   * through the abstract setter.
   */
  @Bindable
  protected TodayAdapter.OnTodayItemClickListener mListener;

  @Bindable
  protected BlockCartoon mData;

  protected ItemVerticalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemVerticalListOneBinding list1,
      ItemVerticalListOneBinding list2, ItemVerticalListOneBinding list3,
      TextView subTitleTv, TextView titleTv) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.list1 = list1;
    setContainedBinding(this.list1);
    this.list2 = list2;
    setContainedBinding(this.list2);
    this.list3 = list3;
    setContainedBinding(this.list3);
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Nullable
  public TodayAdapter.OnTodayItemClickListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable TodayAdapter.OnTodayItemClickListener listener);

  @Nullable
  public BlockCartoon getData() {
    return mData;
  }

  public abstract void setData(@Nullable BlockCartoon data);

  @NonNull
  public static ItemVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerticalListBinding>inflateInternal(inflater, R.layout.item_vertical_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ItemVerticalListBinding>inflateInternal(inflater, R.layout.item_vertical_list, null, false, component);
  }

  public static ItemVerticalListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The view must come from item_vertical_list for the
    // cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemVerticalListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVerticalListBinding)bind(component, view, R.layout.item_vertical_list);
  }
}
