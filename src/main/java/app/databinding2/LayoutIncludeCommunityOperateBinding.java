/*
 * Abstract binding that keeps three view references and one bindable CommunityListItemBean. It
 * leaves setItem to a concrete subclass that stores the item in mItem and rebinds. getItem only
 * returns the stored value, so it is null until setItem runs. Static factories inflate or bind
 * layout_include_community_operate through ViewDataBinding, using the default binding component
 * unless a deprecated overload receives one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;

/**
 * Binding for layout_include_community_operate: the comment and like buttons and the share icon, driven
 * by a CommunityListItemBean.
 */
public abstract class LayoutIncludeCommunityOperateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentView;

  @NonNull
  public final LinearLayout likeView;

  @NonNull
  public final ImageView shareView;

  @Bindable
  public CommunityListItemBean mItem;

  /**
   * Parameter names differ from the fields: leftLayout becomes commentView, rightLayout likeView
   * and icon shareView, so callers must pass the views in that order.
   */
  public LayoutIncludeCommunityOperateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftLayout, LinearLayout rightLayout, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentView = leftLayout;
    this.likeView = rightLayout;
    this.shareView = icon;
  }

  public abstract void setItem(@Nullable CommunityListItemBean item);

  @Nullable
  public CommunityListItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutIncludeCommunityOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIncludeCommunityOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIncludeCommunityOperateBinding>inflateInternal(inflater, R.layout.layout_include_community_operate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIncludeCommunityOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload below inflates with no parent and false
    // for attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutIncludeCommunityOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIncludeCommunityOperateBinding>inflateInternal(inflater, R.layout.layout_include_community_operate, null, false, component);
  }

  public static LayoutIncludeCommunityOperateBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new tree.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludeCommunityOperateBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIncludeCommunityOperateBinding>bind(component, view, R.layout.layout_include_community_operate);
  }
}
