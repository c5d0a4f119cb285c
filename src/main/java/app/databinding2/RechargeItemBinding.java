/*
 * Holds the single frame layout of the recharge item layout and two bindable values, a Product and
 * an Integer amount. The getters read mProduct and mAmount directly, while the abstract setters
 * leave storing and rebinding to a concrete subclass. Each static inflate and bind overload
 * resolves through ViewDataBinding with R.layout.item_recharge, and the short forms use
 * DataBindingUtil's default component.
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
import com.xiaomi.evrifen.bean.Product;

public abstract class RechargeItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  @Bindable
  public Product mProduct;

  /**
   * mAmount is a boxed Integer, so it can be null, and code that reads getAmount must check for
   * null before unboxing.
   */
  @Bindable
  public Integer mAmount;

  public RechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  public abstract void setAmount(@Nullable Integer amount);

  @Nullable
  public Integer getAmount() {
    return mAmount;
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the item is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RechargeItemBinding>inflateInternal(inflater, R.layout.item_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent at all, the returned root has no layout parameters from a container.
    return ViewDataBinding.<RechargeItemBinding>inflateInternal(inflater, R.layout.item_recharge, null, false, component);
  }

  public static RechargeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_recharge view rather than inflating a new one.
    return ViewDataBinding.<RechargeItemBinding>bind(component, view, R.layout.item_recharge);
  }
}
