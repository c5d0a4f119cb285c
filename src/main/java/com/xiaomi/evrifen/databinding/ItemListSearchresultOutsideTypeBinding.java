/*
 * Typed binding for the item_list_searchresult_outside_type layout: it exposes the root
 * LinearLayout and holds one bindable CartoonOutSide in mData. The inflate and bind overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads carrying this layout id. ItemListSearchresultOutsideTypeBindingImpl implements setData
 * by storing the value, raising a dirty flag and requesting a rebind. Its executeBindings then
 * fills the image, name and chapter line from that value.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonOutSide;

public abstract class ItemListSearchresultOutsideTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  /**
   * Written only through the subclass's setData. getData returns it as stored, including null.
   */
  @Bindable
  protected CartoonOutSide mData;

  protected ItemListSearchresultOutsideTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  /**
   * Null is accepted. The subclass then shows an empty image source, a null name and a chapter
   * line formatted with 0.
   */
  public abstract void setData(@Nullable CartoonOutSide Data);

  @Nullable
  public CartoonOutSide getData() {
    return mData;
  }

  @NonNull
  public static ItemListSearchresultOutsideTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSearchresultOutsideTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is the only thing separating this entry point from the other
    // search-result bindings.
    return ViewDataBinding.<ItemListSearchresultOutsideTypeBinding>inflateInternal(inflater, R.layout.item_list_searchresult_outside_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchresultOutsideTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSearchresultOutsideTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached and without parent layout params.
    return ViewDataBinding.<ItemListSearchresultOutsideTypeBinding>inflateInternal(inflater, R.layout.item_list_searchresult_outside_type, null, false, component);
  }

  public static ItemListSearchresultOutsideTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSearchresultOutsideTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_searchresult_outside_type.
    return (ItemListSearchresultOutsideTypeBinding)bind(component, view, R.layout.item_list_searchresult_outside_type);
  }
}
