/*
 * Declares the binding for the catalog head item, which holds the three text views tvAsc, tvDesc
 * and tvState and declares no data variable. Callers therefore set text on these fields directly.
 * The inflate overloads create R.layout.item_cartoondetail_catalog_item_head, and the bind
 * overloads wrap a view that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take one.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class ItemCartoondetailCatalogItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAsc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvState;

  /**
   * The views arrive already located, so this constructor only stores them, and _localFieldCount
   * is the number of observables the subclass tracks.
   */
  protected ItemCartoondetailCatalogItemHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAsc, TextView tvDesc, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAsc = tvAsc;
    this.tvDesc = tvDesc;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemCartoondetailCatalogItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated head to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartoondetailCatalogItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCartoondetailCatalogItemHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cartoondetail_catalog_item_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartoondetailCatalogItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartoondetailCatalogItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the head is created detached, and its root element's layout params are
    // ignored.
    return (ItemCartoondetailCatalogItemHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cartoondetail_catalog_item_head, null, false, component);
  }

  public static ItemCartoondetailCatalogItemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartoondetailCatalogItemHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on that
    // layout mapping to this type.
    return (ItemCartoondetailCatalogItemHeadBinding)bind(component, view, R.layout.item_cartoondetail_catalog_item_head);
  }
}
