package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

/**
 * Binding of layout item_comment_reply: the views with ids. SpanTextBinding is the
 * implementation the mapper creates.
 */
public abstract class CommentReplyItemBinding3 extends ViewDataBinding {
  @NonNull
  public final com.xiaomi.evrifen.widget.SpanClickTextView replyText;

  protected CommentReplyItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      com.xiaomi.evrifen.widget.SpanClickTextView replyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replyText = replyText;
  }

  @NonNull
  public static CommentReplyItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentReplyItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentReplyItemBinding3>inflateInternal(inflater, R.layout.item_comment_reply, root, attachToRoot, component);
  }

  @NonNull
  public static CommentReplyItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentReplyItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommentReplyItemBinding3>inflateInternal(inflater, R.layout.item_comment_reply, null, false, component);
  }

  public static CommentReplyItemBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentReplyItemBinding3 bind(@NonNull View view, @Nullable Object component) {
    return (CommentReplyItemBinding3)bind(component, view, R.layout.item_comment_reply);
  }
}
