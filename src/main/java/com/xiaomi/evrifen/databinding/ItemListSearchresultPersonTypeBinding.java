/*
 * Typed binding for the item_list_searchresult_person_type layout: it exposes the root
 * LinearLayout and holds one bindable UserInfo in mData. Callers get an instance through inflate
 * or bind. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward
 * to deprecated overloads that pass this layout id to ViewDataBinding. Storing a new UserInfo is
 * left to a subclass through the abstract setData, while getData only returns the stored field.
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
import com.xiaomi.evrifen.bean.UserInfo;

public abstract class ItemListSearchresultPersonTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @Bindable
  protected UserInfo mData;

  protected ItemListSearchresultPersonTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and when views refresh.
   * Null is allowed.
   */
  public abstract void setData(@Nullable UserInfo Data);

  @Nullable
  public UserInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemListSearchresultPersonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the parent supply layout params without adding the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSearchresultPersonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListSearchresultPersonTypeBinding>inflateInternal(inflater, R.layout.item_list_searchresult_person_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchresultPersonTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSearchresultPersonTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned detached and without parent layout params.
    return ViewDataBinding.<ItemListSearchresultPersonTypeBinding>inflateInternal(inflater, R.layout.item_list_searchresult_person_type, null, false, component);
  }

  public static ItemListSearchresultPersonTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSearchresultPersonTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_searchresult_person_type.
    return (ItemListSearchresultPersonTypeBinding)bind(component, view, R.layout.item_list_searchresult_person_type);
  }
}
