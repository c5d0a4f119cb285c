/*
 * Abstract binding for the item_list_six_every_item layout. It holds an icon view, two text views
 * and seven @Bindable values, and a concrete subclass implements the setters. All static inflate
 * and bind overloads end at inflateInternal or bind with that layout id. The overloads that take
 * no component pass DataBindingUtil's default component. Each getter returns its field as last
 * stored, so it returns null until the matching setter has run.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.click.TodayAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;

public abstract class CartoonItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * These public fields hold the current values; the abstract setters below are where a subclass
   * stores them.
   */
  @Bindable
  public CartoonInfo cartoon;

  @Bindable
  public String name;

  @Bindable
  public Integer status;

  @Bindable
  public Long timestamp;

  @Bindable
  public Integer likeCount;

  @Bindable
  public Integer rank;

  /**
   * Stored in the same way as the data values; nothing in this class calls it.
   */
  @Bindable
  public TodayAdapter.OnItemClickListener listener;

  /**
   * _localFieldCount goes to ViewDataBinding for observable-field tracking; the three views come
   * from the subclass's mapped bindings array.
   */
  public CartoonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  /**
   * Setters are abstract; LocalVideoBinding.setVideo shows the concrete pattern of storing the
   * value, setting a dirty bit, notifying and requesting a rebind.
   */
  public abstract void setCartoon(@Nullable CartoonInfo cartoon);

  public abstract void setRank(@Nullable Integer rank);

  public abstract void setTimestamp(@Nullable Long timestamp);

  public abstract void setName(@Nullable String name);

  public abstract void setStatus(@Nullable Integer status);

  public abstract void setLikeCount(@Nullable Integer likeCount);

  public abstract void setListener(@Nullable TodayAdapter.OnItemClickListener listener);

  @Nullable
  public CartoonInfo getCartoon() {
    return cartoon;
  }

  @Nullable
  public Integer getRank() {
    return rank;
  }

  @Nullable
  public TodayAdapter.OnItemClickListener getListener() {
    return listener;
  }

  @Nullable
  public Integer getLikeCount() {
    return likeCount;
  }

  @Nullable
  public String getName() {
    return name;
  }

  @Nullable
  public Long getTimestamp() {
    return timestamp;
  }

  @Nullable
  public Integer getStatus() {
    return status;
  }

  @NonNull
  public static CartoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<CartoonItemBinding>inflateInternal(inflater, R.layout.item_list_six_every_item, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view that gets no layout params
    // from a parent.
    return ViewDataBinding.<CartoonItemBinding>inflateInternal(inflater, R.layout.item_list_six_every_item, null, false, component);
  }

  public static CartoonItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartoonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_six_every_item; a binding for another
    // layout would not cast.
    return (CartoonItemBinding)bind(component, view, R.layout.item_list_six_every_item);
  }
}
