/*
 * Declares the binding type for the item_list_discover_type_cartoon_8 layout. It exposes a
 * container LinearLayout, a HorizontalBannerRecyclerView and a bindable BlockDataType8, whose
 * setter a subclass must supply. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal and the bind overloads pass it to the inherited bind. The
 * overloads that take no component fill in DataBindingUtil's default component.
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
import com.xiaomi.evrifen.bean.block.BlockDataType8;
import com.xiaomi.evrifen.widget.HorizontalBannerRecyclerView;

public abstract class DiscoverCartoon8Binding extends ViewDataBinding {
  @Bindable
  public BlockDataType8 mBlockData;

  @NonNull
  public final HorizontalBannerRecyclerView bannerList;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * Note the argument order: the container comes before the banner list. Callers must pass views
   * in this order. _localFieldCount goes straight to ViewDataBinding.
   */
  public DiscoverCartoon8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContainer, HorizontalBannerRecyclerView bannerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContainer = linearContainer;
    this.bannerList = bannerList;
  }

  /**
   * A subclass must store the value in mBlockData for getBlockData to return it.
   */
  public abstract void setBlockData(@Nullable BlockDataType8 blockData);

  @Nullable
  public BlockDataType8 getBlockData() {
    // Returns null until block data has been set.
    return mBlockData;
  }

  @NonNull
  public static DiscoverCartoon8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload so that every inflate path shares one call to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverCartoon8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverCartoon8Binding>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_8, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverCartoon8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverCartoon8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view that a caller attaches later.
    return ViewDataBinding.<DiscoverCartoon8Binding>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_8, null, false, component);
  }

  public static DiscoverCartoon8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverCartoon8Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (DiscoverCartoon8Binding)bind(component, view, R.layout.item_list_discover_type_cartoon_8);
  }
}
