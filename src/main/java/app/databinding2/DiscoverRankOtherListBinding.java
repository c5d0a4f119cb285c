/*
 * Declares the binding for the item_discover_rank_detail_other_rank_list layout: one FrameLayout
 * container and a bindable rank kind whose setter a concrete subclass supplies. The inflate
 * overloads build a new view tree with the default or an explicit component, and bind attaches to
 * an existing root.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.DiscoverRankDetailKind;

public abstract class DiscoverRankOtherListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Set through the subclass setter and read back unchanged by getRankKind.
   */
  @Bindable
  public DiscoverRankDetailKind rankKind;

  public DiscoverRankOtherListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container is kept exactly as it was passed.
    this.container = container;
  }

  public abstract void setRankKind(@Nullable DiscoverRankDetailKind rankKind);

  @Nullable
  public DiscoverRankDetailKind getRankKind() {
    return rankKind;
  }

  @NonNull
  public static DiscoverRankOtherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverRankOtherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverRankOtherListBinding>inflateInternal(inflater, R.layout.item_discover_rank_detail_other_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverRankOtherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverRankOtherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and is not attached.
    return ViewDataBinding.<DiscoverRankOtherListBinding>inflateInternal(inflater, R.layout.item_discover_rank_detail_other_rank_list, null, false, component);
  }

  public static DiscoverRankOtherListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverRankOtherListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from item_discover_rank_detail_other_rank_list; any other
    // view fails the cast.
    return (DiscoverRankOtherListBinding)bind(component, view, R.layout.item_discover_rank_detail_other_rank_list);
  }
}
