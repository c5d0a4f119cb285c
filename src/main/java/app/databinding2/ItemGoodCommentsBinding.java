/*
 * Abstract binding for the item_good_comments layout that holds eight views as final fields plus
 * three @Bindable variables: position, expanded and commentReply. Each variable is read back
 * through a plain getter of its field and written only through an abstract setter. The static
 * inflate and bind methods funnel into the ViewDataBinding helpers with
 * R.layout.item_good_comments.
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
import com.xiaomi.evrifen.widget.FoldTextView;

public abstract class ItemGoodCommentsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FoldTextView contentTv;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final LinearLayout replyLl;

  @NonNull
  public final android.widget.LinearLayout likeLl;

  @NonNull
  public final android.widget.ImageView replyIv;

  @Bindable
  public Integer position;

  @Bindable
  public Boolean expanded;

  @Bindable
  public CommentReply commentReply;

  /**
   * _localFieldCount sizes the base class table of observed fields; the eight views are stored
   * once here and never reassigned.
   */
  public ItemGoodCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, FoldTextView contentTv, CircleImageView avatarIv, TextView nameTv,
      TextView timeTv, LinearLayout replyLl,
      android.widget.LinearLayout likeLl,
      android.widget.ImageView replyIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.contentTv = contentTv;
    this.avatarIv = avatarIv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
    this.replyLl = replyLl;
    this.likeLl = likeLl;
    this.replyIv = replyIv;
  }

  /**
   * Abstract, so the implementing class decides how each value reaches the views; the boxed
   * Integer and Boolean types allow null.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  @Nullable
  public Boolean getExpanded() {
    return expanded;
  }

  public abstract void setCommentReply(@Nullable CommentReply commentReply);

  @Nullable
  public CommentReply getCommentReply() {
    return commentReply;
  }

  /**
   * Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ItemGoodCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodCommentsBinding>inflateInternal(inflater, R.layout.item_good_comments, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the row's root layout parameters are not
   * resolved against a parent.
   */
  @NonNull
  public static ItemGoodCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodCommentsBinding>inflateInternal(inflater, R.layout.item_good_comments, null, false, component);
  }

  /**
   * view must be the root of an item_good_comments layout, since the binding is found from that
   * layout id and the view's tag.
   */
  public static ItemGoodCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodCommentsBinding)bind(component, view, R.layout.item_good_comments);
  }
}
