/*
 * Declares the five view references and the bindable CartoonCommentItem for the
 * item_list_allcomment_type_2 layout, and leaves setData to a concrete subclass. The static
 * inflate and bind methods all route through ViewDataBinding with that layout id. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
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
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.widget.CircleImageView;

public abstract class ItemListAllcommentType2Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeadimg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final TextView tvNickname;

  @Bindable
  protected CartoonCommentItem mData;

  protected ItemListAllcommentType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeadimg, LinearLayout llContent, LinearLayout llLike, LinearLayout llReplay,
      TextView tvNickname) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadimg = ivHeadimg;
    this.llContent = llContent;
    this.llLike = llLike;
    this.llReplay = llReplay;
    this.tvNickname = tvNickname;
  }

  public abstract void setData(@Nullable CartoonCommentItem data);

  @Nullable
  public CartoonCommentItem getData() {
    return mData;
  }

  @NonNull
  public static ItemListAllcommentType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListAllcommentType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the type_2 layout into root, attaching it only when attachToRoot is true, and
    // returns the binding created for that layout.
    return ViewDataBinding.<ItemListAllcommentType2Binding>inflateInternal(inflater, R.layout.item_list_allcomment_type_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListAllcommentType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListAllcommentType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view carries no layout params from a
    // container.
    return ViewDataBinding.<ItemListAllcommentType2Binding>inflateInternal(inflater, R.layout.item_list_allcomment_type_2, null, false, component);
  }

  public static ItemListAllcommentType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAllcommentType2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the type_2 layout id and casts the result to this class.
    return (ItemListAllcommentType2Binding)bind(component, view, R.layout.item_list_allcomment_type_2);
  }
}
