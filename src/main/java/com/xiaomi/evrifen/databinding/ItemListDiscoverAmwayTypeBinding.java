/*
 * Exposes typed references to the views of the item_list_discover_amway_type layout and holds the
 * bindable BlockDataType8Item that a concrete subclass copies into them. Callers get an instance
 * from an inflate overload or wrap an already inflated view with bind. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one,
 * and those hand the layout ID to ViewDataBinding.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockDataType8Item;
import com.xiaomi.evrifen.widget.CircleImageView;

public abstract class ItemListDiscoverAmwayTypeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final FrameLayout cvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View vLeft1;

  @NonNull
  public final View vLeft2;

  @NonNull
  public final View vRight1;

  @Bindable
  protected BlockDataType8Item mData;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ItemListDiscoverAmwayTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civHead, FrameLayout cvContent, TextView tvProgress,
      View vLeft1, View vLeft2, View vRight1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.cvContent = cvContent;
    this.tvProgress = tvProgress;
    this.vLeft1 = vLeft1;
    this.vLeft2 = vLeft2;
    this.vRight1 = vRight1;
  }

  /**
   * Implementations store the value in mData and schedule a rebind; getData only reads the stored
   * reference, which is null until a value is set.
   */
  public abstract void setData(@Nullable BlockDataType8Item Data);

  @Nullable
  public BlockDataType8Item getData() {
    return mData;
  }

  @NonNull
  public static ItemListDiscoverAmwayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListDiscoverAmwayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root stays detached.
    return ViewDataBinding.<ItemListDiscoverAmwayTypeBinding>inflateInternal(inflater, R.layout.item_list_discover_amway_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListDiscoverAmwayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListDiscoverAmwayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemListDiscoverAmwayTypeBinding>inflateInternal(inflater, R.layout.item_list_discover_amway_type, null, false, component);
  }

  public static ItemListDiscoverAmwayTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListDiscoverAmwayTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on ViewDataBinding returning the
    // binding for that layout ID.
    return (ItemListDiscoverAmwayTypeBinding)bind(component, view, R.layout.item_list_discover_amway_type);
  }
}
