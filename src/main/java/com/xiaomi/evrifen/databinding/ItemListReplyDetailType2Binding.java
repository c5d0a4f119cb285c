/*
 * Typed view holder for the item_list_reply_detail_type_2 layout. It exposes the layout's
 * LinearLayout and SpanClickTextView as final fields and offers static inflate and bind entry
 * points that all end in the ViewDataBinding base. The inflate and bind calls without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * take an explicit component. No bound variable is declared, so callers only read the two view
 * fields.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.SpanClickTextView;

public abstract class ItemListReplyDetailType2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SpanClickTextView tvContent;

  /**
   * The subclass hands in the views it located in the layout. The fields are final, so they stay
   * fixed for the life of the binding.
   */
  protected ItemListReplyDetailType2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, SpanClickTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemListReplyDetailType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the parent supply layout params without adding the
    // view. Passing true adds it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListReplyDetailType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListReplyDetailType2Binding>inflateInternal(inflater, R.layout.item_list_reply_detail_type_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListReplyDetailType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListReplyDetailType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout params
    // until a caller adds it somewhere.
    return ViewDataBinding.<ItemListReplyDetailType2Binding>inflateInternal(inflater, R.layout.item_list_reply_detail_type_2, null, false, component);
  }

  public static ItemListReplyDetailType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListReplyDetailType2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_reply_detail_type_2.
    return (ItemListReplyDetailType2Binding)bind(component, view, R.layout.item_list_reply_detail_type_2);
  }
}
