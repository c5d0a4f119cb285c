/*
 * Abstract binding for the item_list_discover_type_cartoon_9 layout. It holds a LinearLayout
 * container, a HorizontalBannerRecyclerView and one bindable BlockDataType9 variable. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. A subclass supplies setBlockData.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockDataType9;
import com.xiaomi.evrifen.widget.HorizontalBannerRecyclerView;

public abstract class ItemDiscoverCartoon9Binding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HorizontalBannerRecyclerView bannerList;

  @Bindable
  public BlockDataType9 blockData;

  public ItemDiscoverCartoon9Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, HorizontalBannerRecyclerView bannerList) {
    // The local field count goes to ViewDataBinding unchanged, and both views are stored as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.bannerList = bannerList;
  }

  /**
   * Abstract: the concrete binding decides how new block data, or null, is applied to the views.
   */
  public abstract void setBlockData(@Nullable BlockDataType9 blockData);

  @Nullable
  public BlockDataType9 getBlockData() {
    return blockData;
  }

  @NonNull
  public static ItemDiscoverCartoon9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverCartoon9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_9, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverCartoon9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverCartoon9Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root view is left detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_9, null, false, component);
  }

  public static ItemDiscoverCartoon9Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverCartoon9Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the cast fails if the binding found is of another
    // type.
    return (ItemDiscoverCartoon9Binding) ViewDataBinding.bind(component, view, R.layout.item_list_discover_type_cartoon_9);
  }
}
