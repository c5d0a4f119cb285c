/*
 * Abstract binding type for item_discover_more_type1, exposing a title TextView and two
 * LinearLayouts, plus a CartoonInfo variable. A subclass implements setCartoonInfo, and
 * getCartoonInfo returns the stored field. The inflate overloads build views from the layout, and
 * bind wraps an existing one. Overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads.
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
import com.xiaomi.evrifen.bean.CartoonInfo;

public abstract class DiscoverMoreType1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  public CartoonInfo mCartoonInfo;

  public DiscoverMoreType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
  }

  /**
   * Left abstract, so the concrete binding defines how the value is stored and applied.
   */
  public abstract void setCartoonInfo(@Nullable CartoonInfo cartoonInfo);

  @Nullable
  public CartoonInfo getCartoonInfo() {
    // Returns null until the field has been assigned.
    return mCartoonInfo;
  }

  @NonNull
  public static DiscoverMoreType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverMoreType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverMoreType1Binding>inflateInternal(inflater, R.layout.item_discover_more_type1, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverMoreType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverMoreType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<DiscoverMoreType1Binding>inflateInternal(inflater, R.layout.item_discover_more_type1, null, false, component);
  }

  public static DiscoverMoreType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverMoreType1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_discover_more_type1 layout.
    return (DiscoverMoreType1Binding)bind(component, view, R.layout.item_discover_more_type1);
  }
}
