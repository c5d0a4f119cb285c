/*
 * Binds the comment-detail screen layout. It exposes its loading view, avatar image, reply and
 * comment containers, root layout, reply list and two text views as fields, plus two bindable
 * variables: a comment detail and a comment reply. Both setters are abstract and left to a
 * concrete subclass, while the getters return the stored fields. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.activity_commentdetail. The
 * overloads without a component pass DataBindingUtil's default one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView loadingView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImmerseLinearLayout rootLayout;

  @NonNull
  public final LinearRecyclerView replyList;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView contentText;

  /**
   * Null unless something assigns it; getCommentDetail returns it as is.
   */
  @Bindable
  public CartoonCommentDetail mCommentDetail;

  @Bindable
  public CommentReply mCommentReply;

  /**
   * Receives views already located by the caller; _localFieldCount tells the base class how many
   * observable fields to track for change callbacks.
   */
  public ActivityCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLoadingView loadingView, ImageView headImage,
      LinearLayout replyLayout, LinearLayout commentLayout, ImmerseLinearLayout rootLayout,
      LinearRecyclerView replyList, TextView nicknameText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.headImage = headImage;
    this.replyLayout = replyLayout;
    this.commentLayout = commentLayout;
    this.rootLayout = rootLayout;
    this.replyList = replyList;
    this.nicknameText = nicknameText;
    this.contentText = contentText;
  }

  public abstract void setCommentDetail(@Nullable CartoonCommentDetail commentDetail);

  @Nullable
  public CartoonCommentDetail getCommentDetail() {
    return mCommentDetail;
  }

  public abstract void setCommentReply(@Nullable CommentReply commentReply);

  @Nullable
  public CommentReply getCommentReply() {
    return mCommentReply;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; with attachToRoot false, root
    // only lends layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_commentdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view carries no parent
    // layout parameters and must be attached by the caller.
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_commentdetail, null, false, component);
  }

  public static ActivityCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; the cast holds only if that view was inflated from
    // activity_commentdetail.
    return (ActivityCommentDetailBinding)bind(component, view, R.layout.activity_commentdetail);
  }
}
