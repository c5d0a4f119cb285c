/*
 * Binds the item_discover_rank_detail_other_rank_list layout, exposing only its FrameLayout root
 * as a field and holding a DiscoverRankDetailKind record. Callers create it with the inflate
 * overloads or attach it to an already inflated view with bind. The record is then handed over
 * through setData, which a subclass implements to refresh the views.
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
import com.xiaomi.evrifen.bean.DiscoverRankDetailKind;

public abstract class ItemDiscoverRankDetailOtherRankListBinding extends ViewDataBinding {
  /**
   * Root of the layout, so it is also the view that getRoot returns.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * Null until setData runs; getData returns the same reference that was stored.
   */
  @Bindable
  protected DiscoverRankDetailKind mData;

  /**
   * Keeps only the root FrameLayout; the other views in the layout are held by the subclass.
   */
  protected ItemDiscoverRankDetailOtherRankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  public abstract void setData(@Nullable DiscoverRankDetailKind data);

  @Nullable
  public DiscoverRankDetailKind getData() {
    return mData;
  }

  /**
   * Uses the default component; with attachToRoot false the caller stays responsible for adding
   * the view to root.
   */
  @NonNull
  public static ItemDiscoverRankDetailOtherRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverRankDetailOtherRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverRankDetailOtherRankListBinding>inflateInternal(inflater, R.layout.item_discover_rank_detail_other_rank_list, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ItemDiscoverRankDetailOtherRankListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverRankDetailOtherRankListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoverRankDetailOtherRankListBinding>inflateInternal(inflater, R.layout.item_discover_rank_detail_other_rank_list, null, false, component);
  }

  public static ItemDiscoverRankDetailOtherRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind to this type; the default-component overload above delegates
   * here.
   */
  @Deprecated
  public static ItemDiscoverRankDetailOtherRankListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDiscoverRankDetailOtherRankListBinding)bind(component, view, R.layout.item_discover_rank_detail_other_rank_list);
  }
}
