/*
 * Abstract data-binding class for the item_list_discover_amway_type layout. It exposes that
 * layout's avatar, exposure container, name text and three divider views, plus one bindable
 * BlockDataType8Item. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind overload passes the same id. The overloads without a component
 * argument supply DataBindingUtil's default component. setItem is abstract, so a subclass decides
 * how an item reaches mItem; getItem only reads that field back.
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
import com.xiaomi.evrifen.bean.block.BlockDataType8Item;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeFrameLayout;
import com.xiaomi.evrifen.widget.CircleImageView;

public abstract class AmwayTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ExposeFrameLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Holds the current item for the subclass's binding pass and stays null until an item has been
   * stored.
   */
  @Bindable
  public BlockDataType8Item mItem;

  public AmwayTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ExposeFrameLayout container, TextView nameText, View divider1,
      View divider2, View divider3) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  public abstract void setItem(@Nullable BlockDataType8Item item);

  @Nullable
  public BlockDataType8Item getItem() {
    return mItem;
  }

  @NonNull
  public static AmwayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, so the view is inflated
    // with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmwayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmwayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AmwayTypeItemBinding)ViewDataBinding
        .inflateInternal(inflater, R.layout.item_list_discover_amway_type, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AmwayTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AmwayTypeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_discover_amway_type, root, attachToRoot, bindingComponent);
  }

  public static AmwayTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmwayTypeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the framework which binding to build for an already inflated view. The
    // cast relies on that view coming from this layout.
    return (AmwayTypeItemBinding)bind(bindingComponent, view, R.layout.item_list_discover_amway_type);
  }
}
