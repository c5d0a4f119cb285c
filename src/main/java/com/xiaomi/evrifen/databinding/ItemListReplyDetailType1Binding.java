/*
 * Declares the views of the reply-detail row layout (avatar, content container, reply-content
 * container and nickname) along with the bindable CommentReply. It also provides static factories
 * that inflate that layout resource or bind an already inflated view. Each factory without a
 * component argument forwards to its component-taking overload with DataBindingUtil's default
 * component. The returned object is cast to this type, and a subclass supplies setData.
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

public abstract class ItemListReplyDetailType1Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeadimg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llReplyContent;

  @NonNull
  public final TextView tvNickname;

  @Bindable protected CommentReply mData;

  /**
   * The subclass passes in the views it located in the layout; the local field count tells the
   * base class how many observable fields it may register.
   */
  protected ItemListReplyDetailType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeadimg, LinearLayout llContent, LinearLayout llReplyContent,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadimg = ivHeadimg;
    this.llContent = llContent;
    this.llReplyContent = llReplyContent;
    this.tvNickname = tvNickname;
  }

  /**
   * Implementations store the reply, mark it dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable CommentReply data);

  @Nullable
  public CommentReply getData() {
    return mData;
  }

  @NonNull
  public static ItemListReplyDetailType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListReplyDetailType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemListReplyDetailType1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_reply_detail_type_1, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this same layout rather than inflating a new one.
   */
  public static ItemListReplyDetailType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListReplyDetailType1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListReplyDetailType1Binding)bind(component, view, R.layout.item_list_reply_detail_type_1);
  }

  @NonNull
  public static ItemListReplyDetailType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListReplyDetailType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemListReplyDetailType1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_reply_detail_type_1, root, attachToRoot, component);
  }
}
