/*
 * Holds three text views from the catalog head item layout and supplies static factories that
 * build a binding either by inflating item_cartoondetail_catalog_item_head or by attaching to a
 * view already inflated from it. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding's inflateInternal or bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class CartoonCatalogItemHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  /**
   * The views arrive already located by the concrete binding. This constructor only stores them
   * after the base class records the root and the number of observed local fields.
   */
  public CartoonCatalogItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numberText, TextView titleText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberText = numberText;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  @NonNull
  public static CartoonCatalogItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonCatalogItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartoonCatalogItemHeadBinding>inflateInternal(inflater, R.layout.item_cartoondetail_catalog_item_head, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonCatalogItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonCatalogItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartoonCatalogItemHeadBinding>inflateInternal(inflater, R.layout.item_cartoondetail_catalog_item_head, null, false, component);
  }

  public static CartoonCatalogItemHeadBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartoonCatalogItemHeadBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding to create for the view, so the view should be the
    // root inflated from this layout.
    return ViewDataBinding.<CartoonCatalogItemHeadBinding>bind(component, view, R.layout.item_cartoondetail_catalog_item_head);
  }
}
