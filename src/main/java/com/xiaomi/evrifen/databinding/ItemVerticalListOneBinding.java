/*
 * Declares the typed holder for the item_vertical_list_one layout: five view references plus two
 * bindable variables, a CartoonInfo item and a TodayAdapter click listener. Callers obtain an
 * instance through inflate or bind, which pass the layout id to ViewDataBinding and return the
 * subclass it builds. They then call setBlockitem and setListener, whose bodies live in the
 * concrete subclass. That subclass later writes the item's values into the views and routes row
 * clicks to the listener.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.adapter.TodayAdapter;

public abstract class ItemVerticalListOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView introTv;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Current item, returned as stored by getBlockitem; it stays null until setBlockitem is called.
   */
  @Bindable
  protected CartoonInfo mBlockitem;

  /**
   * Listener for row clicks; the subclass reads it from this field at the moment of each click,
   * not when it is set.
   */
  @Bindable
  protected TodayAdapter.OnTodayItemClickListener mListener;

  protected ItemVerticalListOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView introTv, LinearLayout item, TextView progressTv, TextView readTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introTv = introTv;
    this.item = item;
    this.progressTv = progressTv;
    this.readTv = readTv;
    this.titleTv = titleTv;
  }

  public abstract void setBlockitem(@Nullable CartoonInfo Blockitem);

  @Nullable
  public CartoonInfo getBlockitem() {
    return mBlockitem;
  }

  public abstract void setListener(@Nullable TodayAdapter.OnTodayItemClickListener Listener);

  @Nullable
  public TodayAdapter.OnTodayItemClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the caller must add the view itself.
   */
  @NonNull
  public static ItemVerticalListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerticalListOneBinding>inflateInternal(inflater, R.layout.item_vertical_list_one, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static ItemVerticalListOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVerticalListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVerticalListOneBinding>inflateInternal(inflater, R.layout.item_vertical_list_one, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes the view is the root of an
   * item_vertical_list_one layout.
   */
  public static ItemVerticalListOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVerticalListOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVerticalListOneBinding)bind(component, view, R.layout.item_vertical_list_one);
  }
}
