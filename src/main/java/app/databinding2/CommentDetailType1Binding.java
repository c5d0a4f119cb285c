/*
 * Declares the typed view references and the bindable comment detail for the
 * item_list_commentdetail_type_1 layout; a concrete subclass supplies setCommentDetail. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that same
 * layout id. When a caller gives no component, DataBindingUtil's default component is used.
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
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.widget.CircleImageView;

public abstract class CommentDetailType1Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView nameText;

  /**
   * getCommentDetail returns this field as it stands, which can be null. Because setCommentDetail
   * is abstract, the subclass decides how a new value is stored and rebound.
   */
  @Bindable
  public CartoonCommentDetail mCommentDetail;

  public CommentDetailType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, LinearLayout infoLayout, LinearLayout actionLayout,
      LinearLayout footerLayout, TextView nameText) {
    // The local field count comes from the subclass and sizes how many observable fields the base
    // class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
  }

  public abstract void setCommentDetail(@Nullable CartoonCommentDetail commentDetail);

  @Nullable
  public CartoonCommentDetail getCommentDetail() {
    return mCommentDetail;
  }

  @NonNull
  public static CommentDetailType1Binding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the two-argument overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentDetailType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters; when attachToRoot is true, the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentDetailType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding, cast to this abstract
    // type.
    return ViewDataBinding.<CommentDetailType1Binding>inflateInternal(inflater, R.layout.item_list_commentdetail_type_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentDetailType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is returned detached, and the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<CommentDetailType1Binding>inflateInternal(inflater, R.layout.item_list_commentdetail_type_1, null, false, component);
  }

  public static CommentDetailType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentDetailType1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds a view that was already inflated from this layout, instead of inflating a new
    // one.
    return (CommentDetailType1Binding)bind(component, view, R.layout.item_list_commentdetail_type_1);
  }
}
