/*
 * Gives typed access to the views of R.layout.activity_all_comments and holds one bindable
 * CartoonInfo for the screen. The inflate and bind overloads all pass this layout id to
 * ViewDataBinding, which creates ActivityAllCommentsBindingImpl. That implementation supplies
 * setCartoonInfo and copies the cartoon's name into tvTitleName during each binding pass. A caller
 * inflates the layout, reaches the list, the state view and the buttons through the public final
 * fields, and then sets the CartoonInfo.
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
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

/**
 * The public view fields are final and are set once in the constructor, so they can't be swapped
 * after the binding is made.
 */
public abstract class ActivityAllCommentsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView elvState;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivToWrite;

  @NonNull
  public final ImmerseLinearLayout llTitle;

  @NonNull
  public final LinearRecyclerView lrcvCommentsList;

  @NonNull
  public final TextView tvTitleName;

  @Bindable
  protected CartoonInfo mCartoonInfo;

  /**
   * Each view is assigned in parameter order. The generated subclass must pass them in exactly
   * this order, or the fields get the wrong views.
   */
  protected ActivityAllCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLoadingView elvState, ImageView ivReturn, ImageView ivToWrite,
      ImmerseLinearLayout llTitle, LinearRecyclerView lrcvCommentsList, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvState = elvState;
    this.ivReturn = ivReturn;
    this.ivToWrite = ivToWrite;
    this.llTitle = llTitle;
    this.lrcvCommentsList = lrcvCommentsList;
    this.tvTitleName = tvTitleName;
  }

  public abstract void setCartoonInfo(@Nullable CartoonInfo cartoonInfo);

  /**
   * Returns the object last stored by setCartoonInfo, or null before the first call.
   */
  @Nullable
  public CartoonInfo getCartoonInfo() {
    return mCartoonInfo;
  }

  @NonNull
  public static ActivityAllCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllCommentsBinding>inflateInternal(inflater, R.layout.activity_all_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the layout's root parameters are not applied, and the root view must be
    // attached by the caller.
    return ViewDataBinding.<ActivityAllCommentsBinding>inflateInternal(inflater, R.layout.activity_all_comments, null, false, component);
  }

  public static ActivityAllCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. Passing a view from another layout breaks the cast or
    // the lookup in the base class.
    return (ActivityAllCommentsBinding)bind(component, view, R.layout.activity_all_comments);
  }
}
