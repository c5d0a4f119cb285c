package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
}
