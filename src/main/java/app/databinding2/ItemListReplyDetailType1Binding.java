/*
 * Abstract base for binding the reply-detail item layout. It holds the avatar, user row, content
 * row and content text views plus the bindable CommentReply, while a subclass supplies
 * setCommentReply and the binding logic. The static inflate and bind methods create or attach an
 * instance for item_list_reply_detail_type_1, using either the default binding component or a
 * supplied one.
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
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.widget.CircleImageView;

public abstract class ItemListReplyDetailType1Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  /**
   * Backing value returned by getCommentReply; this class never assigns it, so it stays null until
   * a subclass stores one.
   */
  @Bindable
  public CommentReply mCommentReply;

  /**
   * Stores the four views found in the layout; _localFieldCount is forwarded to ViewDataBinding as
   * the number of observed fields.
   */
  public ItemListReplyDetailType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, LinearLayout userLayout, LinearLayout contentLayout,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.userLayout = userLayout;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
  }

  public abstract void setCommentReply(@Nullable CommentReply commentReply);

  @Nullable
  public CommentReply getCommentReply() {
    return mCommentReply;
  }

  /**
   * The convenience overloads delegate to the component-taking versions, passing DataBindingUtil's
   * default component.
   */
  @NonNull
  public static ItemListReplyDetailType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and returns its binding; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static ItemListReplyDetailType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListReplyDetailType1Binding>inflateInternal(inflater, R.layout.item_list_reply_detail_type_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListReplyDetailType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListReplyDetailType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemListReplyDetailType1Binding>inflateInternal(inflater, R.layout.item_list_reply_detail_type_1, null, false, component);
  }

  public static ItemListReplyDetailType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListReplyDetailType1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from this layout, rather than inflating a new one.
    return (ItemListReplyDetailType1Binding)bind(component, view, R.layout.item_list_reply_detail_type_1);
  }
}
