/*
 * Declares the typed view references and the single bindable cartoon variable for the
 * item_list_discover_type_cartoon_7 layout, leaving the actual binding work to a concrete
 * subclass. Callers obtain an instance through the inflate or bind factories. All of these funnel
 * into ViewDataBinding.inflateInternal or bind with that one layout id and cast the result to this
 * type. The constructor only forwards the binding component, root and local field count to
 * ViewDataBinding and stores each view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

/**
 * Abstract so that setCartoon and the binding logic come from a subclass; the fields only give
 * typed access to views from the layout.
 */
public abstract class CartoonDiscoverItemBinding extends ViewDataBinding {

  // views
  @NonNull
  public final com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout actionLayout;
  /**
   * The ExposeLinearLayout fields use a custom layout class from the app's data-report package,
   * while infoLayout is a plain LinearLayout.
   */
  @NonNull
  public final com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout authorLayout;
  @NonNull
  public final android.widget.FrameLayout badgeFrame;
  @NonNull
  public final android.widget.ImageView badgeImage;
  @NonNull
  public final android.widget.FrameLayout cardFrame;
  @NonNull
  public final android.widget.FrameLayout coverFrame;
  @NonNull
  public final android.widget.ImageView coverImage;
  @NonNull
  public final android.widget.FrameLayout cornerFrame;
  @NonNull
  public final android.widget.ImageView cornerImage;
  @NonNull
  public final com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout extraLayout;
  @NonNull
  public final android.widget.FrameLayout footerFrame;
  @NonNull
  public final android.widget.ImageView footerImage;
  @NonNull
  public final android.widget.LinearLayout infoLayout;
  @NonNull
  public final android.widget.ImageView playImage;
  @NonNull
  public final com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout rankLayout;
  @NonNull
  public final com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout statLayout;
  @NonNull
  public final android.widget.FrameLayout tagFrame;
  @NonNull
  public final android.widget.ImageView tagImage;
  @NonNull
  public final com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout titleLayout;
  // variables
  @Bindable
  public BlockCartoon cartoon;

  /**
   * The parameters are grouped by type, six FrameLayouts, then six ImageViews, then the layouts,
   * and not in field order. A subclass must pass its views in exactly this positional order, or
   * the fields receive the wrong views.
   */
  public CartoonDiscoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout badgeFrame
      , android.widget.FrameLayout cardFrame
      , android.widget.FrameLayout coverFrame
      , android.widget.FrameLayout cornerFrame
      , android.widget.FrameLayout footerFrame
      , android.widget.FrameLayout tagFrame
      , android.widget.ImageView badgeImage
      , android.widget.ImageView coverImage
      , android.widget.ImageView cornerImage
      , android.widget.ImageView footerImage
      , android.widget.ImageView playImage
      , android.widget.ImageView tagImage
      , com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout actionLayout
      , com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout authorLayout
      , android.widget.LinearLayout infoLayout
      , com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout extraLayout
      , com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout rankLayout
      , com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout statLayout
      , com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout titleLayout
  ) {
    // The local field count tells ViewDataBinding how many observable slots to reserve for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.authorLayout = authorLayout;
    this.badgeFrame = badgeFrame;
    this.badgeImage = badgeImage;
    this.cardFrame = cardFrame;
    this.coverFrame = coverFrame;
    this.coverImage = coverImage;
    this.cornerFrame = cornerFrame;
    this.cornerImage = cornerImage;
    this.extraLayout = extraLayout;
    this.footerFrame = footerFrame;
    this.footerImage = footerImage;
    this.infoLayout = infoLayout;
    this.playImage = playImage;
    this.rankLayout = rankLayout;
    this.statLayout = statLayout;
    this.tagFrame = tagFrame;
    this.tagImage = tagImage;
    this.titleLayout = titleLayout;
  }
  @Nullable
  public BlockCartoon getCartoon() {
    return cartoon;
  }
  /**
   * A subclass implements this to store the value, mark it dirty and request a rebind.
   */
  public abstract void setCartoon(@Nullable BlockCartoon cartoon);
  @NonNull
  public static CartoonDiscoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CartoonDiscoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the inflated view is returned unattached, but root still supplies
    // its layout parameters.
    return (CartoonDiscoverItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_7, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CartoonDiscoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static CartoonDiscoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return (CartoonDiscoverItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_7, null, false, bindingComponent);
  }
  public static CartoonDiscoverItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CartoonDiscoverItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds the view as the root of item_list_discover_type_cartoon_7; the cast assumes the
    // binding created for that layout id is of this type.
    return (CartoonDiscoverItemBinding)bind(bindingComponent, view, R.layout.item_list_discover_type_cartoon_7);
  }
}
