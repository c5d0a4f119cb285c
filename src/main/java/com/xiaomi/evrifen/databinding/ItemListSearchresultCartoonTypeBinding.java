/*
 * Typed binding for the item_list_searchresult_cartoon_type layout: it exposes the root
 * LinearLayout and holds one bindable Cartoon in mData. The inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to deprecated overloads carrying
 * this layout id. ItemListSearchresultCartoonTypeBindingImpl implements setData by storing the
 * Cartoon, raising a dirty flag and requesting a rebind. Its executeBindings later copies the
 * Cartoon's fields into the row's views.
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
import com.xiaomi.evrifen.bean.Cartoon;

public abstract class ItemListSearchresultCartoonTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  /**
   * Written only by the subclass's setData and read both by getData and by the subclass when it
   * rebinds.
   */
  @Bindable
  protected Cartoon mData;

  protected ItemListSearchresultCartoonTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  /**
   * Null is accepted. The subclass then clears the image source and text fields, apart from the
   * author prefix and a comment count of 0.
   */
  public abstract void setData(@Nullable Cartoon Data);

  @Nullable
  public Cartoon getData() {
    return mData;
  }

  @NonNull
  public static ItemListSearchresultCartoonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSearchresultCartoonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListSearchresultCartoonTypeBinding>inflateInternal(inflater, R.layout.item_list_searchresult_cartoon_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchresultCartoonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSearchresultCartoonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached and without parent layout params.
    return ViewDataBinding.<ItemListSearchresultCartoonTypeBinding>inflateInternal(inflater, R.layout.item_list_searchresult_cartoon_type, null, false, component);
  }

  public static ItemListSearchresultCartoonTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSearchresultCartoonTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_searchresult_cartoon_type.
    return (ItemListSearchresultCartoonTypeBinding)bind(component, view, R.layout.item_list_searchresult_cartoon_type);
  }
}
