/*
 * Binds the second comment-detail list item layout to a CommentReply. The inflate and bind
 * factories pass item_list_commentdetail_type_2 to the data binding library and return this type,
 * and callers then hand the reply to setData. The public fields expose the avatar, the nickname
 * and four container views, all captured in the constructor. getData returns the reply last stored
 * in mData.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.widget.CircleImageView;

public abstract class ItemListCommentdetailType2Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeadimg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final LinearLayout llReplyContent;

  @NonNull
  public final TextView tvNickname;

  /**
   * Starts null and getData returns it as stored, so null means no reply has been set yet or null
   * was set.
   */
  @Bindable
  protected CommentReply mData;

  protected ItemListCommentdetailType2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivHeadimg, LinearLayout llContent, LinearLayout llLike,
      LinearLayout llReplay, LinearLayout llReplyContent, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadimg = ivHeadimg;
    this.llContent = llContent;
    this.llLike = llLike;
    this.llReplay = llReplay;
    this.llReplyContent = llReplyContent;
    this.tvNickname = tvNickname;
  }

  /**
   * Abstract here; storing the reply and scheduling view updates belong to a concrete subclass.
   */
  public abstract void setData(@Nullable CommentReply Data);

  @Nullable
  public CommentReply getData() {
    return mData;
  }

  @NonNull
  public static ItemListCommentdetailType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which is null unless one has been installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCommentdetailType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false; when it is true, the new view is added to
    // root.
    return ViewDataBinding.<ItemListCommentdetailType2Binding>inflateInternal(inflater, R.layout.item_list_commentdetail_type_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListCommentdetailType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCommentdetailType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemListCommentdetailType2Binding>inflateInternal(inflater, R.layout.item_list_commentdetail_type_2, null, false, component);
  }

  public static ItemListCommentdetailType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCommentdetailType2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from item_list_commentdetail_type_2.
    return (ItemListCommentdetailType2Binding)bind(component, view, R.layout.item_list_commentdetail_type_2);
  }
}
