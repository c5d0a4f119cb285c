/*
 * Abstract binding type for activity_recharge. It exposes a root RelativeLayout, three CheckBox
 * and ImageView pairs, title and subtitle TextViews, RelativeLayouts named for the second and
 * third items, a RecyclerView and an included ToolbarBinding. The constructor stores each view
 * once and registers the toolbar as a child binding. The static inflate and bind overloads create
 * or wrap the layout, and calls without a component use DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;

public abstract class RechargeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout secondItem;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The toolbar layout's own binding, not a plain view.
   */
  @NonNull
  public final ToolbarBinding includedBinding;

  @NonNull
  public final RelativeLayout thirdItem;

  @NonNull
  public final CheckBox thirdCheckBox;

  @NonNull
  public final ImageView thirdImage;

  /**
   * The parameter included is stored under the field name includedBinding.
   */
  public RechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, CheckBox firstCheckBox, ImageView firstImage, TextView titleText,
      TextView subtitleText, RelativeLayout secondItem, CheckBox secondCheckBox,
      ImageView secondImage, RecyclerView recyclerView, ToolbarBinding included,
      RelativeLayout thirdItem, CheckBox thirdCheckBox, ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstCheckBox = firstCheckBox;
    this.firstImage = firstImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.secondItem = secondItem;
    this.secondCheckBox = secondCheckBox;
    this.secondImage = secondImage;
    this.recyclerView = recyclerView;
    this.includedBinding = included;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this binding.
    setContainedBinding(this.includedBinding);
    this.thirdItem = thirdItem;
    this.thirdCheckBox = thirdCheckBox;
    this.thirdImage = thirdImage;
  }

  @NonNull
  public static RechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is not attached to any parent.
    return ViewDataBinding.<RechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static RechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_recharge layout.
    return (RechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
