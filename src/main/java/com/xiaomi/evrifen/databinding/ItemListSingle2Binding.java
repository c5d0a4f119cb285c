/*
 * Declares the binding for the item_list_single_2 layout: seven final view references set once by
 * the constructor, plus three bindable variables (a CartoonInfo, a
 * TodayAdapter.OnTodayItemClickListener and a position) whose setters a concrete subclass
 * supplies. The static inflate and bind methods create an instance or attach one to a view. Their
 * shorter forms pass DataBindingUtil's default component to the deprecated overloads that take a
 * component explicitly.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.adapter.TodayAdapter;

public abstract class ItemListSingle2Binding extends ViewDataBinding {
  @NonNull
  public final TextView authorTv;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final TextView tagTv1;

  @NonNull
  public final TextView tagTv2;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updateToTv;

  /**
   * Only the abstract setters change these fields, so each getter returns whatever the subclass
   * stored last.
   */
  @Bindable
  protected CartoonInfo mData;

  @Bindable
  protected TodayAdapter.OnTodayItemClickListener mListener;

  /**
   * Because this is a boxed Integer, the position can be null until it is set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and each view argument is stored in
   * the matching public field.
   */
  protected ItemListSingle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorTv, ImageView collectIv, TextView introTv, TextView tagTv1, TextView tagTv2,
      TextView titleTv, TextView updateToTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTv = authorTv;
    this.collectIv = collectIv;
    this.introTv = introTv;
    this.tagTv1 = tagTv1;
    this.tagTv2 = tagTv2;
    this.titleTv = titleTv;
    this.updateToTv = updateToTv;
  }

  public abstract void setData(@Nullable CartoonInfo data);

  @Nullable
  public CartoonInfo getData() {
    return mData;
  }

  public abstract void setListener(@Nullable TodayAdapter.OnTodayItemClickListener listener);

  @Nullable
  public TodayAdapter.OnTodayItemClickListener getListener() {
    return mListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemListSingle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSingle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_list_single_2 with root as the parent and returns its
    // binding, attaching the view only when attachToRoot is true.
    return ViewDataBinding.<ItemListSingle2Binding>inflateInternal(inflater, R.layout.item_list_single_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSingle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListSingle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the row view is created detached.
    return ViewDataBinding.<ItemListSingle2Binding>inflateInternal(inflater, R.layout.item_list_single_2, null, false, component);
  }

  public static ItemListSingle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSingle2Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind binds the view to item_list_single_2, and the result is cast to
    // this type.
    return (ItemListSingle2Binding)bind(component, view, R.layout.item_list_single_2);
  }
}
