/*
 * Wraps the item_list_discover_type_ad_picture_one layout. Its only exposed view is an included ad
 * layout, which has its own AdFeedStandardPictureListOneBinding. The constructor registers that
 * inner binding as contained, so its rebinds go through this one. The static inflate and bind
 * overloads resolve instances from the layout id and use the default component when none is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class DiscoverAdPictureItemBinding extends ViewDataBinding {
  @NonNull
  public final AdFeedStandardPictureListOneBinding adBinding;

  public DiscoverAdPictureItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdFeedStandardPictureListOneBinding adBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBinding = adBinding;
    // Because of this registration, a rebind request from the ad binding reaches this binding and
    // runs in the same pass.
    setContainedBinding(this.adBinding);
  }

  @NonNull
  public static DiscoverAdPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverAdPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DiscoverAdPictureItemBinding>inflateInternal(inflater, R.layout.item_list_discover_type_ad_picture_one, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverAdPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverAdPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<DiscoverAdPictureItemBinding>inflateInternal(inflater, R.layout.item_list_discover_type_ad_picture_one, null, false, component);
  }

  public static DiscoverAdPictureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverAdPictureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_discover_type_ad_picture_one.
    return (DiscoverAdPictureItemBinding)bind(component, view, R.layout.item_list_discover_type_ad_picture_one);
  }
}
