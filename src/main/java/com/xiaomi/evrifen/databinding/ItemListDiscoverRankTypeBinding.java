/*
 * Exposes typed references to the views of the item_list_discover_rank_type layout, including four
 * row containers, and holds the bindable BlockDataType9RankList that a concrete subclass applies
 * to them. Instances come from an inflate overload or from bind on an existing view. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its counterpart,
 * which passes the layout ID to ViewDataBinding.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockDataType9RankList;

public abstract class ItemListDiscoverRankTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cvContent;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final View vLeft1;

  @NonNull
  public final View vLeft2;

  @NonNull
  public final View vRight1;

  @Bindable
  protected BlockDataType9RankList mDatas;

  /**
   * Stores nine views handed in by the subclass; _localFieldCount is the number of observable
   * fields ViewDataBinding will track.
   */
  protected ItemListDiscoverRankTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cvContent, FrameLayout flContent, LinearLayout llFour,
      LinearLayout llOne, LinearLayout llThree, LinearLayout llTwo, View vLeft1, View vLeft2,
      View vRight1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.flContent = flContent;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.vLeft1 = vLeft1;
    this.vLeft2 = vLeft2;
    this.vRight1 = vRight1;
  }

  /**
   * Implementations set mDatas; getDatas returns that reference, which is null before any call.
   */
  public abstract void setDatas(@Nullable BlockDataType9RankList Datas);

  @Nullable
  public BlockDataType9RankList getDatas() {
    return mDatas;
  }

  @NonNull
  public static ItemListDiscoverRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListDiscoverRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemListDiscoverRankTypeBinding>inflateInternal(inflater, R.layout.item_list_discover_rank_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListDiscoverRankTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListDiscoverRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters are applied to the root view.
    return ViewDataBinding.<ItemListDiscoverRankTypeBinding>inflateInternal(inflater, R.layout.item_list_discover_rank_type, null, false, component);
  }

  public static ItemListDiscoverRankTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListDiscoverRankTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout; the cast depends on ViewDataBinding returning the
    // binding created for that layout ID.
    return (ItemListDiscoverRankTypeBinding)bind(component, view, R.layout.item_list_discover_rank_type);
  }
}
