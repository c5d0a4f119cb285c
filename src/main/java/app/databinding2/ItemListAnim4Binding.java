/*
 * Holds the views of a four-slot animation list item: a body layout, four exposure-tracking linear
 * layouts and four frame layouts. It also holds one bindable BlockAnimation variable. setAnimation
 * is abstract, so a subclass stores the value into mAnimation and schedules the rebind;
 * getAnimation only reads that field. The static inflate and bind methods all resolve layout
 * item_list_anim_4, and those without a component argument use DataBindingUtil's default.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockAnimation;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;

public abstract class ItemListAnim4Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout animationFrame1;

  @NonNull
  public final FrameLayout animationFrame2;

  @NonNull
  public final FrameLayout animationFrame3;

  @NonNull
  public final FrameLayout animationFrame4;

  @NonNull
  public final ExposeLinearLayout animationItem1;

  @NonNull
  public final LinearLayout animationBody;

  @NonNull
  public final ExposeLinearLayout animationItem2;

  @NonNull
  public final ExposeLinearLayout animationItem3;

  @NonNull
  public final ExposeLinearLayout animationItem4;

  @Bindable
  public BlockAnimation mAnimation;

  public ItemListAnim4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout animationFrame1, FrameLayout animationFrame2, FrameLayout animationFrame3,
      FrameLayout animationFrame4, ExposeLinearLayout animationItem1,
      LinearLayout animationBody, ExposeLinearLayout animationItem2,
      ExposeLinearLayout animationItem3, ExposeLinearLayout animationItem4) {
    // _localFieldCount sets the number of observable registration slots the subclass may use with
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationFrame1 = animationFrame1;
    this.animationFrame2 = animationFrame2;
    this.animationFrame3 = animationFrame3;
    this.animationFrame4 = animationFrame4;
    this.animationItem1 = animationItem1;
    this.animationBody = animationBody;
    this.animationItem2 = animationItem2;
    this.animationItem3 = animationItem3;
    this.animationItem4 = animationItem4;
  }

  /**
   * DayItemBindingImpl.setDay shows the pattern an implementation follows: store the value in the
   * field, set a dirty bit under the lock, notify the property and request a rebind.
   */
  public abstract void setAnimation(@Nullable BlockAnimation animation);

  @Nullable
  public BlockAnimation getAnimation() {
    // Returns null until setAnimation has been called with a value.
    return mAnimation;
  }

  @NonNull
  public static ItemListAnim4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListAnim4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a component lets a custom DataBindingComponent supply binding adapters for this
    // layout; when attachToRoot is true the new view is added to root.
    return ViewDataBinding.<ItemListAnim4Binding>inflateInternal(inflater, R.layout.item_list_anim_4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListAnim4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListAnim4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not applied and the caller
    // must attach the view.
    return ViewDataBinding.<ItemListAnim4Binding>inflateInternal(inflater, R.layout.item_list_anim_4, null, false, component);
  }

  public static ItemListAnim4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAnim4Binding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_list_anim_4, since the cast expects this binding
    // type.
    return (ItemListAnim4Binding)bind(component, view, R.layout.item_list_anim_4);
  }
}
