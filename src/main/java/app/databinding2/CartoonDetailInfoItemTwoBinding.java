/*
 * Holds typed references to the views of the item_cartoondetail_info_item_two layout and the
 * CartoonCommentItem bound to it, and creates instances by inflating that layout or by wrapping a
 * view already inflated from it. The overloads without a component argument delegate to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(). Those call inflateInternal or
 * ViewDataBinding.bind with the same layout id. A subclass implements setItem, and getItem returns
 * mItem as stored.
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

public abstract class CartoonDetailInfoItemTwoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final FoldTextView contentText;

  @NonNull
  public final TextView countText;

  @Bindable
  public CartoonCommentItem mItem;

  /**
   * Parameters are matched by position, and this order (contentText and avatarImage first) differs
   * from the field order, so callers must pass views in this order.
   */
  public CartoonDetailInfoItemTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FoldTextView contentText, CircleImageView avatarImage,
      LinearLayout infoLayout, LinearLayout bottomLayout, TextView nameText, TextView timeText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.bottomLayout = bottomLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.countText = countText;
  }

  public abstract void setItem(@Nullable CartoonCommentItem item);

  @Nullable
  public CartoonCommentItem getItem() {
    return mItem;
  }

  @NonNull
  public static CartoonDetailInfoItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the item take layout parameters from its list or container even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartoonDetailInfoItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartoonDetailInfoItemTwoBinding>inflateInternal(inflater, R.layout.item_cartoondetail_info_item_two, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonDetailInfoItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartoonDetailInfoItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout detached and without parent layout
    // parameters; adding it somewhere is left to the caller.
    return ViewDataBinding.<CartoonDetailInfoItemTwoBinding>inflateInternal(inflater, R.layout.item_cartoondetail_info_item_two, null, false, component);
  }

  public static CartoonDetailInfoItemTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartoonDetailInfoItemTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CartoonDetailInfoItemTwoBinding)bind(component, view, R.layout.item_cartoondetail_info_item_two);
  }
}
