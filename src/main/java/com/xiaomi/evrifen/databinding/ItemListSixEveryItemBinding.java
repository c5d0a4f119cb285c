/*
 * Declares the binding each of the six cells uses: it holds the cell's image view and two
 * TextViews, plus two bindable values, a CartoonInfo and a click listener, whose setters a
 * subclass must supply. The static inflate methods inflate layout item_list_six_every_item through
 * inflateInternal, while bind attaches to a view that already exists. Both fall back to the
 * default binding component when none is passed.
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

public abstract class ItemListSixEveryItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final TextView titleTv;

  /**
   * ItemListSixBindingImpl passes null here when the list is too short for this cell.
   */
  @Bindable
  protected CartoonInfo mBlockitem;

  @Bindable
  protected TodayAdapter.OnTodayItemClickListener mListener;

  /**
   * The views arrive already found and cast by the subclass's slot mapping; this class only stores
   * them.
   */
  protected ItemListSixEveryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectIv, TextView introTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectIv = collectIv;
    this.introTv = introTv;
    this.titleTv = titleTv;
  }

  /**
   * Left to a subclass; getBlockitem just returns mBlockitem, whatever the setter last stored.
   */
  public abstract void setBlockitem(@Nullable CartoonInfo blockitem);

  @Nullable
  public CartoonInfo getBlockitem() {
    return mBlockitem;
  }

  public abstract void setListener(@Nullable TodayAdapter.OnTodayItemClickListener listener);

  @Nullable
  public TodayAdapter.OnTodayItemClickListener getListener() {
    return mListener;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; the default component is used.
   */
  @NonNull
  public static ItemListSixEveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSixEveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListSixEveryItemBinding>inflateInternal(inflater, R.layout.item_list_six_every_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSixEveryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListSixEveryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<ItemListSixEveryItemBinding>inflateInternal(inflater, R.layout.item_list_six_every_item, null, false, component);
  }

  /**
   * Binds a view already inflated from item_list_six_every_item instead of inflating a new one.
   */
  public static ItemListSixEveryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSixEveryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListSixEveryItemBinding)bind(component, view, R.layout.item_list_six_every_item);
  }
}
