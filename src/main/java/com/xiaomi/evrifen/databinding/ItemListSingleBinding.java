/*
 * Declares the base binding for the item_list_single layout. Five required TextViews are fixed at
 * construction, and three bindable variables (listener, data, position) are exposed through
 * getters. Subclasses implement the setters that store these values and schedule a rebind. Static
 * inflate and bind methods create an instance for that layout or attach one to an existing view.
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
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.adapter.TodayAdapter;

public abstract class ItemListSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updateToTv;

  @Bindable
  protected TodayAdapter.OnTodayItemClickListener mListener;

  @Bindable
  protected CartoonInfo mData;

  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register for
   * change tracking.
   */
  protected ItemListSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorTv, TextView introTv, TextView tagTv, TextView titleTv, TextView updateToTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTv = authorTv;
    this.introTv = introTv;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
    this.updateToTv = updateToTv;
  }

  /**
   * Abstract, so the concrete binding can both store the value and flag which views need
   * rebinding.
   */
  public abstract void setListener(@Nullable TodayAdapter.OnTodayItemClickListener listener);

  @Nullable
  public TodayAdapter.OnTodayItemClickListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable CartoonInfo data);

  @Nullable
  public CartoonInfo getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemListSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and delegate to
    // the deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListSingleBinding>inflateInternal(inflater, R.layout.item_list_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated view is not attached to any
    // container.
    return ViewDataBinding.<ItemListSingleBinding>inflateInternal(inflater, R.layout.item_list_single, null, false, component);
  }

  public static ItemListSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_list_single, looked up by that layout id, and casts
    // the result to this type.
    return (ItemListSingleBinding)bind(component, view, R.layout.item_list_single);
  }
}
