/*
 * Typed binding for the item_list_searchrelated_type layout: it exposes the root FrameLayout and
 * holds one bindable RelatedWord in mData. Callers get an instance through inflate or bind.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which pass this layout id to ViewDataBinding. Storing a new RelatedWord is
 * left to a subclass through the abstract setData, while getData only returns the stored field.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.RelatedWord;

public abstract class ItemListSearchrelatedTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @Bindable
  protected RelatedWord mData;

  protected ItemListSearchrelatedTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and when views refresh.
   * Null is allowed by the annotation.
   */
  public abstract void setData(@Nullable RelatedWord Data);

  @Nullable
  public RelatedWord getData() {
    return mData;
  }

  @NonNull
  public static ItemListSearchrelatedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSearchrelatedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the base helper's result come back already typed as this
    // binding, without a cast here.
    return ViewDataBinding.<ItemListSearchrelatedTypeBinding>inflateInternal(inflater, R.layout.item_list_searchrelated_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSearchrelatedTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSearchrelatedTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListSearchrelatedTypeBinding>inflateInternal(inflater, R.layout.item_list_searchrelated_type, null, false, component);
  }

  public static ItemListSearchrelatedTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSearchrelatedTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_searchrelated_type.
    return (ItemListSearchrelatedTypeBinding)bind(component, view, R.layout.item_list_searchrelated_type);
  }
}
