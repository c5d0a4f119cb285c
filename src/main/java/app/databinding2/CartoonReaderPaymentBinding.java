/*
 * Abstract data binding for the view_cartoon_reader_payment layout. It holds final references to
 * the layout's image views, text views, container, background and divider, plus two bindable
 * variables: account info and a multi-buy wrapper. A concrete subclass supplies the setters for
 * both variables, and the getters only return the stored fields. Inflation and binding go through
 * static overloads that all resolve to ViewDataBinding.inflateInternal or bind with the same
 * layout id. When no component is given, they substitute DataBindingUtil.getDefaultComponent().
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
import com.xiaomi.evrifen.bean.AccountInfo;
import com.xiaomi.evrifen.bean.MultiBuyWrapperInfo;

public abstract class CartoonReaderPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBuyButton;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vDivider;

  /**
   * Written only by the subclass setter; it stays null until setAccountInfo runs, and
   * getAccountInfo returns it unchanged.
   */
  @Bindable
  public AccountInfo mAccountInfo;

  /**
   * Same pattern as mAccountInfo: set through the abstract setter and read back unchanged by
   * getMultiBuyWrapperInfo.
   */
  @Bindable
  public MultiBuyWrapperInfo mMultiBuyWrapperInfo;

  /**
   * The views arrive already resolved from the inflated layout, so the constructor only stores
   * them; _localFieldCount is handed to ViewDataBinding to size the slots for observed fields.
   */
  public CartoonReaderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivCoinIcon, ImageView ivPayIcon, ImageView ivVipIcon,
      LinearLayout llContainer, TextView tvBalance, TextView tvBuyButton, TextView tvCount,
      TextView tvDiscount, TextView tvOriginalPrice, TextView tvPrice, TextView tvSubtitle,
      TextView tvTip, TextView tvTitle, TextView tvUnit, View vBackground, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivCoinIcon = ivCoinIcon;
    this.ivPayIcon = ivPayIcon;
    this.ivVipIcon = ivVipIcon;
    this.llContainer = llContainer;
    this.tvBalance = tvBalance;
    this.tvBuyButton = tvBuyButton;
    this.tvCount = tvCount;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.vBackground = vBackground;
    this.vDivider = vDivider;
  }

  public abstract void setAccountInfo(@Nullable AccountInfo accountInfo);

  @Nullable
  public AccountInfo getAccountInfo() {
    return mAccountInfo;
  }

  public abstract void setMultiBuyWrapperInfo(@Nullable MultiBuyWrapperInfo multiBuyWrapperInfo);

  @Nullable
  public MultiBuyWrapperInfo getMultiBuyWrapperInfo() {
    return mMultiBuyWrapperInfo;
  }

  @NonNull
  public static CartoonReaderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes a null parent and attachToRoot false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartoonReaderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonReaderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout params of the root come from no container.
    return ViewDataBinding.<CartoonReaderPaymentBinding>inflateInternal(inflater, R.layout.view_cartoon_reader_payment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CartoonReaderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartoonReaderPaymentBinding>inflateInternal(inflater, R.layout.view_cartoon_reader_payment, root, attachToRoot, component);
  }

  public static CartoonReaderPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartoonReaderPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up against view_cartoon_reader_payment and returns a plain
    // ViewDataBinding, so it is cast back here.
    return (CartoonReaderPaymentBinding)bind(component, view, R.layout.view_cartoon_reader_payment);
  }
}
