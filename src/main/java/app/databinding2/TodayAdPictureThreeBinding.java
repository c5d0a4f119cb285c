/*
 * Abstract binding for the today three-picture ad list item layout. It exposes a FrameLayout and
 * an included Ad997Data child binding. Its inflate and bind overloads all resolve that one layout
 * resource through ViewDataBinding, and the non-deprecated ones pass DataBindingUtil's default
 * component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class TodayAdPictureThreeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final Ad997Data includedBinding;

  public TodayAdPictureThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, Ad997Data includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.includedBinding = includedBinding;
    // Registering the included binding as a child lets rebinds and lifecycle changes on this
    // binding reach the ad data views too.
    setContainedBinding(this.includedBinding);
  }

  @NonNull
  public static TodayAdPictureThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodayAdPictureThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<TodayAdPictureThreeBinding>inflateInternal(inflater, R.layout.item_list_today_type_ad_picture_three, root, attachToRoot, component);
  }

  @NonNull
  public static TodayAdPictureThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodayAdPictureThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the inflated views no layout parameters from a container until the
    // caller adds them somewhere.
    return ViewDataBinding.<TodayAdPictureThreeBinding>inflateInternal(inflater, R.layout.item_list_today_type_ad_picture_three, null, false, component);
  }

  public static TodayAdPictureThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodayAdPictureThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view belongs to a layout whose binding is of another class.
    return (TodayAdPictureThreeBinding)bind(component, view, R.layout.item_list_today_type_ad_picture_three);
  }
}
