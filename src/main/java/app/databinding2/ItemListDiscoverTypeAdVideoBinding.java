/*
 * Wraps an item layout whose content is an included ad video layout and exposes that child's own
 * binding as adVideo. The static inflate and bind overloads come in pairs: the one without a
 * component fills in DataBindingUtil's default and delegates to the one with it. That overload
 * calls ViewDataBinding with R.layout.item_list_discover_type_ad_video, so the runtime returns the
 * concrete subclass.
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

public abstract class ItemListDiscoverTypeAdVideoBinding extends ViewDataBinding {
  @NonNull
  public final AdFeedStandardVideoBinding adVideo;

  public ItemListDiscoverTypeAdVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdFeedStandardVideoBinding adVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adVideo = adVideo;
    // Registering the included binding as contained routes its rebind requests through this
    // parent, so the two refresh together.
    setContainedBinding(this.adVideo);
  }

  @NonNull
  public static ItemListDiscoverTypeAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListDiscoverTypeAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemListDiscoverTypeAdVideoBinding>inflateInternal(inflater, R.layout.item_list_discover_type_ad_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListDiscoverTypeAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListDiscoverTypeAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListDiscoverTypeAdVideoBinding>inflateInternal(inflater, R.layout.item_list_discover_type_ad_video, null, false, component);
  }

  public static ItemListDiscoverTypeAdVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListDiscoverTypeAdVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_list_discover_type_ad_video, whose runtime mapping
    // yields a subclass of this type.
    return (ItemListDiscoverTypeAdVideoBinding)bind(component, view, R.layout.item_list_discover_type_ad_video);
  }
}
