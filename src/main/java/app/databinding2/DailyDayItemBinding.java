/*
 * Abstract binding for the item_daily_day layout. It exposes a primary and a secondary text view
 * and holds a DailyDay in mDailyDay. A concrete subclass supplies setDailyDay, while getDailyDay
 * just returns the stored field, so it is null until something writes it. The static inflate and
 * bind overloads create or attach the binding for that layout and default to DataBindingUtil's
 * default component.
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
import com.xiaomi.evrifen.bean.block.DailyDay;

public abstract class DailyDayItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView secondaryTextView;

  @Bindable
  public DailyDay mDailyDay;

  public DailyDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryTextView, TextView secondaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }

  /**
   * getDailyDay reflects only what the implementation writes to mDailyDay.
   */
  public abstract void setDailyDay(@Nullable DailyDay dailyDay);

  @Nullable
  public DailyDay getDailyDay() {
    return mDailyDay;
  }

  @NonNull
  public static DailyDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root still supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailyDayItemBinding>inflateInternal(inflater, R.layout.item_daily_day, root, attachToRoot, component);
  }

  @NonNull
  public static DailyDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailyDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item view is detached and has no parent layout parameters.
    return ViewDataBinding.<DailyDayItemBinding>inflateInternal(inflater, R.layout.item_daily_day, null, false, component);
  }

  public static DailyDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailyDayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_daily_day instead of inflating a new one.
    return (DailyDayItemBinding)bind(component, view, R.layout.item_daily_day);
  }
}
