/*
 * Abstract data binding for the item_history_recommend layout: a title text view, six included
 * HistoryRecommendItemBinding rows and a footer text view. It also has three bindable variables: a
 * click listener, a list of CartoonInfo and a visibility flag. The constructor links each included
 * row to this binding, and the getters return the fields that subclass implementations of the
 * abstract setters write. Inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with this
 * layout id; bind attaches to an existing view the same way.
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

import java.util.List;

import app.ui.adapter.click.BrowsingRecordAdapter.StartActivityListener;

public abstract class ItemHistoryRecommendBinding extends ViewDataBinding {
  @Bindable
  public StartActivityListener mClickListener;

  @Bindable
  public List<CartoonInfo> mCartoonList;

  /**
   * A boxed Boolean, so it has three states: true, false, and null before setVisible is called or
   * when null is passed.
   */
  @Bindable
  public Boolean visible;

  @NonNull
  public final TextView titleView;

  /**
   * Each row is a separately bound included layout, so its views are reached through the row
   * binding rather than directly from this class.
   */
  @NonNull
  public final HistoryRecommendItemBinding firstItem;

  @NonNull
  public final HistoryRecommendItemBinding secondItem;

  @NonNull
  public final HistoryRecommendItemBinding thirdItem;

  @NonNull
  public final HistoryRecommendItemBinding fourthItem;

  @NonNull
  public final HistoryRecommendItemBinding fifthItem;

  @NonNull
  public final HistoryRecommendItemBinding sixthItem;

  @NonNull
  public final TextView footerView;

  public ItemHistoryRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, HistoryRecommendItemBinding firstItem,
      HistoryRecommendItemBinding secondItem, HistoryRecommendItemBinding thirdItem,
      HistoryRecommendItemBinding fourthItem, HistoryRecommendItemBinding fifthItem,
      HistoryRecommendItemBinding sixthItem, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.firstItem = firstItem;
    // Each row field is assigned before setContainedBinding reads it. Registering the row makes
    // this binding its containing binding, so a pending-bindings request on the row is carried out
    // through this parent.
    setContainedBinding(this.firstItem);
    this.secondItem = secondItem;
    setContainedBinding(this.secondItem);
    this.thirdItem = thirdItem;
    setContainedBinding(this.thirdItem);
    this.fourthItem = fourthItem;
    setContainedBinding(this.fourthItem);
    this.fifthItem = fifthItem;
    setContainedBinding(this.fifthItem);
    this.sixthItem = sixthItem;
    setContainedBinding(this.sixthItem);
    this.footerView = footerView;
  }

  /**
   * Declared abstract, so the fields read by the getters below change only through subclass
   * implementations or direct writes to the public fields.
   */
  public abstract void setClickListener(@Nullable StartActivityListener clickListener);

  public abstract void setCartoonList(@Nullable List<CartoonInfo> cartoonList);

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public StartActivityListener getClickListener() {
    return mClickListener;
  }

  @Nullable
  public List<CartoonInfo> getCartoonList() {
    return mCartoonList;
  }

  @Nullable
  public Boolean getVisible() {
    return visible;
  }

  @NonNull
  public static ItemHistoryRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryRecommendBinding>inflateInternal(inflater, R.layout.item_history_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // parameters.
    return ViewDataBinding.<ItemHistoryRecommendBinding>inflateInternal(inflater, R.layout.item_history_recommend, null, false, component);
  }

  public static ItemHistoryRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryRecommendBinding)bind(component, view, R.layout.item_history_recommend);
  }
}
