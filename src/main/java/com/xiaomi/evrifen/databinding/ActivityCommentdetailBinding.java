/*
 * Declares the typed binding for the comment detail layout. It exposes eight of its views as final
 * fields and holds two bindable variables: the comment detail being shown and the current comment
 * reply. The setters are abstract, so a generated subclass stores the value and schedules a
 * rebind, while the getters here return whatever was last stored. The static inflate and bind
 * factories resolve to R.layout.activity_commentdetail, using DataBindingUtil's default component
 * when none is passed.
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
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public abstract class ActivityCommentdetailBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView elvState;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llReplayLike;

  @NonNull
  public final LinearLayout llReplyOne;

  @NonNull
  public final ImmerseLinearLayout llTitle;

  @NonNull
  public final LinearRecyclerView lrcvData;

  @NonNull
  public final TextView tvReplyOne;

  @NonNull
  public final TextView tvTitleName;

  @Bindable
  protected CommentReply mDurCommentReply;

  /**
   * Null until setCartoonCommentDetail is called; like mDurCommentReply, it is read by the
   * generated bindings when they run.
   */
  @Bindable
  protected CartoonCommentDetail mCartoonCommentDetail;

  /**
   * The generated subclass passes the views found in the inflated layout in this order;
   * _localFieldCount is the number of observables it tracks.
   */
  protected ActivityCommentdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLoadingView elvState, ImageView ivReturn,
      LinearLayout llReplayLike, LinearLayout llReplyOne, ImmerseLinearLayout llTitle,
      LinearRecyclerView lrcvData, TextView tvReplyOne, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvState = elvState;
    this.ivReturn = ivReturn;
    this.llReplayLike = llReplayLike;
    this.llReplyOne = llReplyOne;
    this.llTitle = llTitle;
    this.lrcvData = lrcvData;
    this.tvReplyOne = tvReplyOne;
    this.tvTitleName = tvTitleName;
  }

  /**
   * The implementation decides how the reply is written and which views refresh; callers pass null
   * to clear it.
   */
  public abstract void setDurCommentReply(@Nullable CommentReply durCommentReply);

  @Nullable
  public CommentReply getDurCommentReply() {
    return mDurCommentReply;
  }

  public abstract void setCartoonCommentDetail(
      @Nullable CartoonCommentDetail cartoonCommentDetail);

  @Nullable
  public CartoonCommentDetail getCartoonCommentDetail() {
    return mCartoonCommentDetail;
  }

  @NonNull
  public static ActivityCommentdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; attachToRoot adds the layout to root, which may be null when
    // nothing is attached.
    return ViewDataBinding.<ActivityCommentdetailBinding>inflateInternal(inflater, R.layout.activity_commentdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the caller places the returned root view.
    return ViewDataBinding.<ActivityCommentdetailBinding>inflateInternal(inflater, R.layout.activity_commentdetail, null, false, component);
  }

  public static ActivityCommentdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view comes from the comment
    // detail layout.
    return (ActivityCommentdetailBinding)bind(component, view, R.layout.activity_commentdetail);
  }
}
