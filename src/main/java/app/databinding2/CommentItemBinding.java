/*
 * Declares the views and the comment variable for the item_list_allcomment_type_2 layout, with
 * static helpers to inflate or bind it. Each inflate and bind overload without a component fills
 * in DataBindingUtil's default component and delegates to the matching overload that takes one,
 * which passes this layout's id to ViewDataBinding. A concrete subclass supplies setComment, while
 * getComment only reads mComment.
 */
package app.databinding2;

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
import com.xiaomi.evrifen.widget.FoldTextView;

public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final FoldTextView contentText;

  @NonNull
  public final TextView timeText;

  /**
   * Exposed as a bindable property and returned unchanged by getComment; it starts as null.
   */
  @Bindable
  public CartoonCommentItem mComment;

  /**
   * Views are matched by position, and replyLayout, likeLayout and actionLayout share a type, so
   * passing them in another order compiles but binds the wrong views.
   */
  public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FoldTextView contentText, CircleImageView avatar, LinearLayout replyLayout,
      LinearLayout likeLayout, LinearLayout actionLayout, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.avatar = avatar;
    this.replyLayout = replyLayout;
    this.likeLayout = likeLayout;
    this.actionLayout = actionLayout;
    this.timeText = timeText;
  }

  public abstract void setComment(@Nullable CartoonCommentItem comment);

  @Nullable
  public CartoonCommentItem getComment() {
    return mComment;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not added to the parent, which then only
    // supplies layout params.
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.item_list_allcomment_type_2, root, attachToRoot, component);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and its XML layout params are ignored.
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.item_list_allcomment_type_2, null, false, component);
  }

  public static CommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from
    // item_list_allcomment_type_2.
    return (CommentItemBinding)bind(component, view, R.layout.item_list_allcomment_type_2);
  }
}
