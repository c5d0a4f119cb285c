/*
 * Declares the views, three nested item bindings and seven bindable values of the
 * item_vertical_list layout, plus static helpers that inflate or bind it. Each value has a getter
 * that returns its field and an abstract setter left to a concrete subclass. The constructor links
 * the header, content and footer bindings to this one, so a rebind any of them requests is routed
 * through this binding. Overloads without a component forward DataBindingUtil's default component.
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

import app.ui.adapter.click.TodayAdapter;

import com.ark.adkit.basics.data.ADMetaData;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import java.util.Map;

public abstract class VerticalListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView moreView;

  @NonNull
  public final TextView titleView;

  /**
   * headerBinding, contentBinding and footerBinding all use the VerticalListItemBinding2 type, one
   * for each included section.
   */
  @NonNull
  public final VerticalListItemBinding2 headerBinding;

  @NonNull
  public final VerticalListItemBinding2 contentBinding;

  @NonNull
  public final VerticalListItemBinding2 footerBinding;

  /**
   * A map of ad metadata held beside the single mAdMetaData value; both start as null.
   */
  @Bindable
  public Map<String, ADMetaData> mAdMetaDataMap;

  @Bindable
  public String mTitle;

  @Bindable
  public String mMoreText;

  @Bindable
  public TodayAdapter.OnItemClickListener mListener;

  @Bindable
  public BlockCartoon mCartoon;

  @Bindable
  public ADMetaData mAdMetaData;

  /**
   * Boxed so it can be null; unboxing it without a null check would throw a NullPointerException.
   */
  @Bindable
  public Integer mPosition;

  /**
   * The three nested bindings share a type, so swapping them in a call compiles but mixes up
   * header, content and footer; the same holds for moreView and titleView.
   */
  public VerticalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalListItemBinding2 headerBinding, VerticalListItemBinding2 contentBinding,
      VerticalListItemBinding2 footerBinding, TextView moreView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBinding = headerBinding;
    // Each child is linked right after it is assigned; without the link its rebind requests would
    // not go through this binding.
    setContainedBinding(this.headerBinding);
    this.contentBinding = contentBinding;
    setContainedBinding(this.contentBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.moreView = moreView;
    this.titleView = titleView;
  }

  /**
   * Implemented by a subclass; getTitle below only returns mTitle, so it shows whatever that
   * setter stored.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAdMetaDataMap(@Nullable Map<String, ADMetaData> ADMetaDataMap);

  @Nullable
  public Map<String, ADMetaData> getAdMetaDataMap() {
    return mAdMetaDataMap;
  }

  public abstract void setMoreText(@Nullable String moreText);

  @Nullable
  public String getMoreText() {
    return mMoreText;
  }

  public abstract void setListener(@Nullable TodayAdapter.OnItemClickListener listener);

  @Nullable
  public TodayAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setAdMetaData(@Nullable ADMetaData adMetaData);

  @Nullable
  public ADMetaData getAdMetaData() {
    return mAdMetaData;
  }

  public abstract void setCartoon(@Nullable BlockCartoon cartoon);

  @Nullable
  public BlockCartoon getCartoon() {
    return mCartoon;
  }

  /**
   * Takes a boxed Integer, so a null position is allowed.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static VerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, both with
    // item_vertical_list.
    return ViewDataBinding.<VerticalListItemBinding>inflateInternal(inflater, R.layout.item_vertical_list, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerticalListItemBinding>inflateInternal(inflater, R.layout.item_vertical_list, null, false, component);
  }

  public static VerticalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_vertical_list.
    return (VerticalListItemBinding)bind(component, view, R.layout.item_vertical_list);
  }
}
