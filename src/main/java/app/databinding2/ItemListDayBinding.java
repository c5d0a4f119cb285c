/*
 * Abstract binding for the item_list_day layout, holding a week label, a date text view and one
 * bindable BlockDay. setDay is left to the concrete subclass, which stores the value in mDay and
 * rebinds; getDay only returns what is stored. Static factories inflate or bind the layout through
 * ViewDataBinding.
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
import com.xiaomi.evrifen.bean.block.BlockDay;

public abstract class ItemListDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView weekLabel;

  @NonNull
  public final TextView dateText;

  /**
   * Stays null until setDay runs, and getDay reports that null.
   */
  @Bindable
  public BlockDay mDay;

  public ItemListDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView weekLabel, TextView dateText) {
    // Java requires the superclass call first; the two views arrive already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.weekLabel = weekLabel;
    this.dateText = dateText;
  }

  public abstract void setDay(@Nullable BlockDay day);

  @Nullable
  public BlockDay getDay() {
    return mDay;
  }

  @NonNull
  public static ItemListDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListDayBinding>inflateInternal(inflater, R.layout.item_list_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the returned tree is not added to any container.
    return ViewDataBinding.<ItemListDayBinding>inflateInternal(inflater, R.layout.item_list_day, null, false, component);
  }

  public static ItemListDayBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListDayBinding bindView(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from item_list_day rather than creating a new one.
    return ViewDataBinding.<ItemListDayBinding>bind(component, view, R.layout.item_list_day);
  }
}
