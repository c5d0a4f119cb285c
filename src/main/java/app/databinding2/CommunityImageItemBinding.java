/*
 * Gives typed access to the item_community_image layout, a subsampling image view inside a
 * relative layout, plus one bindable CommentContent value. The setter is abstract, so the concrete
 * subclass decides how a new value reaches the views; the getter returns the stored field. Every
 * inflate and bind overload ends in a library call with the same layout id, and those without a
 * component use the default one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.MixedContent;

public abstract class CommunityImageItemBinding extends ViewDataBinding {
  @NonNull
  public final SubsamplingScaleImageView imageView;

  @NonNull
  public final RelativeLayout contentLayout;

  @Bindable
  public MixedContent.CommentContent mCommentContent;

  /**
   * Receives the two views already located by the concrete subclass.
   */
  public CommunityImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SubsamplingScaleImageView imageView, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
  }

  /**
   * Abstract, so its effect on the views is defined by the concrete subclass.
   */
  public abstract void setCommentContent(@Nullable MixedContent.CommentContent commentContent);

  @Nullable
  public MixedContent.CommentContent getCommentContent() {
    return mCommentContent;
  }

  @NonNull
  public static CommunityImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<CommunityImageItemBinding>inflateInternal(inflater, R.layout.item_community_image, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<CommunityImageItemBinding>inflateInternal(inflater, R.layout.item_community_image, null, false, component);
  }

  public static CommunityImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_community_image.
    return (CommunityImageItemBinding)bind(component, view, R.layout.item_community_image);
  }
}
