/*
 * Declares the data-binding class for a list item layout that holds an included picture-list
 * binding, a content row and an ad frame, plus factories that build it. Each inflate overload
 * passes the inflater, an optional parent and a binding component to inflateInternal with one
 * fixed layout resource. The bind overloads wrap an already inflated view. Overloads without a
 * component argument fill in DataBindingUtil's default component and delegate.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class AdPictureTwoBinding extends ViewDataBinding {
  @NonNull
  public final AdFeedPictureListBinding includedBinding;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout adContainer;

  public AdPictureTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdFeedPictureListBinding includedBinding, LinearLayout contentLayout,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    // Registering the included binding as contained lets this binding carry it through its own
    // binding lifecycle.
    setContainedBinding(this.includedBinding);
    this.contentLayout = contentLayout;
    this.adContainer = adContainer;
  }

  @NonNull
  public static AdPictureTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdPictureTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the new root is not
    // added to it.
    return ViewDataBinding.<AdPictureTwoBinding>inflateInternal(inflater, R.layout.item_list_community_type_ad_picture_two, root, attachToRoot, component);
  }

  @NonNull
  public static AdPictureTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdPictureTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdPictureTwoBinding>inflateInternal(inflater, R.layout.item_list_community_type_ad_picture_two, null, false, component);
  }

  public static AdPictureTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdPictureTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout resource.
    return (AdPictureTwoBinding)ViewDataBinding.bind(component, view, R.layout.item_list_community_type_ad_picture_two);
  }
}
