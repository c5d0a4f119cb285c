/*
 * Binds the first comment-detail list item layout to a CartoonCommentDetail. Callers get an
 * instance from the inflate or bind factories, which pass item_list_commentdetail_type_1 to the
 * data binding library, and then hand the comment to setCommendDetail. The public fields expose
 * the avatar, the nickname and three container views; the constructor assigns them once.
 * getCommendDetail returns whatever comment was stored last.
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
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.widget.CircleImageView;

public abstract class ItemListCommentdetailType1Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeadimg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvNickname;

  /**
   * Starts null and the getter returns it as stored, so null means no comment has been set yet or
   * null was set.
   */
  @Bindable
  protected CartoonCommentDetail mCommendDetail;

  protected ItemListCommentdetailType1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivHeadimg, LinearLayout llContent,
      LinearLayout llHeader, LinearLayout llLike, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadimg = ivHeadimg;
    this.llContent = llContent;
    this.llHeader = llHeader;
    this.llLike = llLike;
    this.tvNickname = tvNickname;
  }

  /**
   * Abstract here; the subclass below stores the value, marks the binding dirty and requests a
   * rebind. Null is accepted, and the views then show empty text and a like count of "0".
   */
  public abstract void setCommendDetail(@Nullable CartoonCommentDetail CommendDetail);

  @Nullable
  public CartoonCommentDetail getCommendDetail() {
    return mCommendDetail;
  }

  @NonNull
  public static ItemListCommentdetailType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which stays null unless the app installs one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCommentdetailType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ItemListCommentdetailType1Binding>inflateInternal(inflater, R.layout.item_list_commentdetail_type_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListCommentdetailType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCommentdetailType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemListCommentdetailType1Binding>inflateInternal(inflater, R.layout.item_list_commentdetail_type_1, null, false, component);
  }

  public static ItemListCommentdetailType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListCommentdetailType1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from item_list_commentdetail_type_1.
    return (ItemListCommentdetailType1Binding)bind(component, view, R.layout.item_list_commentdetail_type_1);
  }
}
