/*
 * Declares the binding for a catalog chapter row, which exposes a chapter state image, a content
 * container and a chapter text view and holds a CartoonChapter data variable. The inflate
 * overloads create R.layout.item_cartoondetail_catalog_item_other, and the bind overloads wrap a
 * view that already exists. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. setData is left to a
 * concrete subclass, and getData returns whatever that subclass last stored.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonChapter;

public abstract class ItemCartoondetailCatalogItemOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChapterState;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final TextView tvChapter;

  @Bindable
  protected CartoonChapter mData;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the three views arrive
   * already located.
   */
  protected ItemCartoondetailCatalogItemOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChapterState, LinearLayout llItemContent,
      TextView tvChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChapterState = ivChapterState;
    this.llItemContent = llItemContent;
    this.tvChapter = tvChapter;
  }

  /**
   * Takes a nullable chapter; the subclass decides how the views reflect it.
   */
  public abstract void setData(@Nullable CartoonChapter data);

  @Nullable
  public CartoonChapter getData() {
    return mData;
  }

  @NonNull
  public static ItemCartoondetailCatalogItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartoondetailCatalogItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when this layout's binding is of this type.
    return (ItemCartoondetailCatalogItemOtherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cartoondetail_catalog_item_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartoondetailCatalogItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartoondetailCatalogItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row is created detached and its root layout params are ignored.
    return (ItemCartoondetailCatalogItemOtherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_cartoondetail_catalog_item_other, null, false, component);
  }

  public static ItemCartoondetailCatalogItemOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartoondetailCatalogItemOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout.
    return (ItemCartoondetailCatalogItemOtherBinding)bind(component, view, R.layout.item_cartoondetail_catalog_item_other);
  }
}
