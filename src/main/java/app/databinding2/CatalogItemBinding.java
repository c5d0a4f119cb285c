/*
 * Declares the binding type for the item_cartoondetail_catalog_item_other layout. It holds three
 * views handed in by a subclass constructor and a bindable CartoonChapter, whose setter a subclass
 * must supply. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and every bind overload ends in the inherited bind with it. The overloads that take no component
 * fill in DataBindingUtil's default component.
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
import com.xiaomi.evrifen.bean.CartoonChapter;

public abstract class CatalogItemBinding extends ViewDataBinding {
  @Bindable
  public CartoonChapter mChapter;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views it is given. _localFieldCount goes straight to ViewDataBinding, which uses it
   * to size its tracking of observable fields.
   */
  public CatalogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, LinearLayout itemContainer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.itemContainer = itemContainer;
    this.titleText = titleText;
  }

  /**
   * A subclass must keep the chapter in mChapter, because getChapter returns that field unchanged.
   */
  public abstract void setChapter(@Nullable CartoonChapter chapter);

  @Nullable
  public CartoonChapter getChapter() {
    // Returns null until a chapter has been set.
    return mChapter;
  }

  @NonNull
  public static CatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters but the view is not added to
    // it.
    return ViewDataBinding.<CatalogItemBinding>inflateInternal(inflater, R.layout.item_cartoondetail_catalog_item_other, root, attachToRoot, component);
  }

  @NonNull
  public static CatalogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached view with no parent layout parameters.
    return ViewDataBinding.<CatalogItemBinding>inflateInternal(inflater, R.layout.item_cartoondetail_catalog_item_other, null, false, component);
  }

  public static CatalogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CatalogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (CatalogItemBinding)bind(component, view, R.layout.item_cartoondetail_catalog_item_other);
  }
}
