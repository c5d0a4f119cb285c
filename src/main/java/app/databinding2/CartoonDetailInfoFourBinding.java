/*
 * Abstract binding for the item_cartoondetail_info_item_four layout. It holds a title TextView, a
 * count TextView, an exposure-reporting layout and three included HistoryRecommendItemBinding
 * rows, plus one bindable list of CartoonInfo. Every static inflate and bind method ends in
 * ViewDataBinding with this layout id, and the overloads that take no component pass
 * DataBindingUtil's default component. A concrete subclass supplies setCartoonInfos and the
 * rebinding logic.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;

import java.util.ArrayList;

public abstract class CartoonDetailInfoFourBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ExposeLinearLayout exposeLayout;

  @NonNull
  public final HistoryRecommendItemBinding firstItem;

  @NonNull
  public final HistoryRecommendItemBinding secondItem;

  @NonNull
  public final HistoryRecommendItemBinding thirdItem;

  @NonNull
  public final TextView countView;

  /**
   * Holds whatever list the last setCartoonInfos call stored; getCartoonInfos returns it
   * unchanged, possibly null.
   */
  @Bindable
  public ArrayList<CartoonInfo> mCartoonInfos;

  public CartoonDetailInfoFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ExposeLinearLayout exposeLayout, HistoryRecommendItemBinding firstItem,
      HistoryRecommendItemBinding secondItem, HistoryRecommendItemBinding thirdItem,
      TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.exposeLayout = exposeLayout;
    this.firstItem = firstItem;
    // Each included row is registered as a contained binding, which ties its rebinds to this
    // binding so the three rows refresh along with their parent.
    setContainedBinding(this.firstItem);
    this.secondItem = secondItem;
    setContainedBinding(this.secondItem);
    this.thirdItem = thirdItem;
    setContainedBinding(this.thirdItem);
    this.countView = countView;
  }

  public abstract void setCartoonInfos(@Nullable ArrayList<CartoonInfo> cartoonInfos);

  @Nullable
  public ArrayList<CartoonInfo> getCartoonInfos() {
    return mCartoonInfos;
  }

  @NonNull
  public static CartoonDetailInfoFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against root but attaches only when attachToRoot is true; a non-null root still
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartoonDetailInfoFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartoonDetailInfoFourBinding>inflateInternal(inflater, R.layout.item_cartoondetail_info_item_four, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonDetailInfoFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartoonDetailInfoFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no container layout
    // params until the caller adds it.
    return ViewDataBinding.<CartoonDetailInfoFourBinding>inflateInternal(inflater, R.layout.item_cartoondetail_info_item_four, null, false, component);
  }

  public static CartoonDetailInfoFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartoonDetailInfoFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated item_cartoondetail_info_item_four layout,
    // and the cast assumes the returned binding has this type.
    return (CartoonDetailInfoFourBinding)bind(component, view, R.layout.item_cartoondetail_info_item_four);
  }
}
