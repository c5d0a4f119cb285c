/*
 * Declares the view handles and two bindable values for the animation history list item layout,
 * and leaves both setters to a concrete subclass. Callers get an instance either by inflating
 * item_animation_history through the static inflate overloads or by attaching to an already
 * inflated view with bind. The getters return whatever was last stored in mAnimationData or
 * mSelected, which is null before any set.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AnimationData;

public abstract class AnimationHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @Bindable
  public AnimationData mAnimationData;

  /**
   * This is a boxed Boolean, so null is a legal third state beside true and false.
   */
  @Bindable
  public Boolean mSelected;

  public AnimationHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, View divider, LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.divider = divider;
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setAnimationData(@Nullable AnimationData AnimationData);

  @Nullable
  public AnimationData getAnimationData() {
    return mAnimationData;
  }

  public abstract void setSelected(@Nullable Boolean Selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static AnimationHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
    // layout params and the item is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimationHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnimationHistoryItemBinding>inflateInternal(inflater, R.layout.item_animation_history, root, attachToRoot, component);
  }

  @NonNull
  public static AnimationHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnimationHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout params are not applied and the returned view stays
    // detached.
    return ViewDataBinding.<AnimationHistoryItemBinding>inflateInternal(inflater, R.layout.item_animation_history, null, false, component);
  }

  public static AnimationHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimationHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of item_animation_history. The component is passed
    // through to the binding unchanged.
    return (AnimationHistoryItemBinding)bind(component, view, R.layout.item_animation_history);
  }
}
