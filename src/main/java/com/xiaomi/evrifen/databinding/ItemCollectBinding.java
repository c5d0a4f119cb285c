/*
 * Holds the views and bindable state for one row of the item_collect layout: a delete checkbox, a
 * rounded cover image and two text views, plus a BrowsingRecordList record and a nullable edit
 * flag. Callers get an instance from the inflate overloads, which inflate R.layout.item_collect,
 * or from bind on a view already inflated from it. They then push state through setData and
 * setEdit, whose bodies live in a subclass that rebinds the views.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.widget.RoundImageView;

public abstract class ItemCollectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox deleteCb;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  /**
   * Last record passed to setData; getData returns it as stored, so it is null until a record is
   * set.
   */
  @Bindable
  protected BrowsingRecordList mData;

  /**
   * Boxed so it can be null; getEdit hands back exactly what setEdit received, null included.
   */
  @Bindable
  protected Boolean mEdit;

  /**
   * Keeps the view references supplied by the subclass and passes _localFieldCount on to
   * ViewDataBinding unchanged.
   */
  protected ItemCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox deleteCb, RoundImageView ivCover, TextView tvIntro, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteCb = deleteCb;
    this.ivCover = ivCover;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable BrowsingRecordList data);

  @Nullable
  public BrowsingRecordList getData() {
    return mData;
  }

  public abstract void setEdit(@Nullable Boolean edit);

  @Nullable
  public Boolean getEdit() {
    return mEdit;
  }

  /**
   * Uses the default binding component; with attachToRoot false the row takes root's layout params
   * but is left for the caller to add to a parent.
   */
  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_collect, using the default component.
   */
  public static ItemCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectBinding)bind(component, view, R.layout.item_collect);
  }
}
