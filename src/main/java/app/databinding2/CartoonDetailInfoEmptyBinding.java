/*
 * Holds the one LinearLayout of the item_cartoondetail_info_item_two_empty layout and gives static
 * factories that inflate or bind it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, and those call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class CartoonDetailInfoEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * A subclass passes the container view and, as _localFieldCount, the number of observables it
   * watches.
   */
  public CartoonDetailInfoEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static CartoonDetailInfoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonDetailInfoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartoonDetailInfoEmptyBinding>inflateInternal(inflater, R.layout.item_cartoondetail_info_item_two_empty, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonDetailInfoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonDetailInfoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<CartoonDetailInfoEmptyBinding>inflateInternal(inflater, R.layout.item_cartoondetail_info_item_two_empty, null, false, component);
  }

  public static CartoonDetailInfoEmptyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartoonDetailInfoEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartoonDetailInfoEmptyBinding)bind(component, view, R.layout.item_cartoondetail_info_item_two_empty);
  }
}
