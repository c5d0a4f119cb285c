/*
 * Binds the views of the item_list_allcomment_type_1 layout to a typed object. The static inflate
 * and bind methods create the binding through ViewDataBinding, and the constructor stores each
 * view reference in a final field. Callers then pass a sort value and a CartoonInfo through the
 * abstract setters, which a concrete subclass implements. The getters only read the protected
 * bindable fields.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;

public abstract class ItemListAllcommentType1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStartFiveLineOne;

  @NonNull
  public final ImageView ivStartFourLineOne;

  @NonNull
  public final ImageView ivStartFourLineTwo;

  @NonNull
  public final ImageView ivStartOneLineFive;

  @NonNull
  public final ImageView ivStartOneLineFour;

  @NonNull
  public final ImageView ivStartOneLineOne;

  @NonNull
  public final ImageView ivStartOneLineThree;

  @NonNull
  public final ImageView ivStartOneLineTwo;

  @NonNull
  public final ImageView ivStartThreeLineOne;

  @NonNull
  public final ImageView ivStartThreeLineThree;

  @NonNull
  public final ImageView ivStartThreeLineTwo;

  @NonNull
  public final ImageView ivStartTwoLineFour;

  @NonNull
  public final ImageView ivStartTwoLineOne;

  @NonNull
  public final ImageView ivStartTwoLineThree;

  @NonNull
  public final ImageView ivStartTwoLineTwo;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvSortDesc;

  @NonNull
  public final TextView tvSortHot;

  @Bindable
  protected Integer mSort;

  /**
   * Backing value returned by getCartoonInfo; null until a subclass assigns it.
   */
  @Bindable
  protected CartoonInfo mCartoonInfo;

  /**
   * Each view argument is stored unchanged in the final field of the same name, so callers reach
   * the layout's views directly instead of looking them up by id.
   */
  protected ItemListAllcommentType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStartFiveLineOne, ImageView ivStartFourLineOne, ImageView ivStartFourLineTwo,
      ImageView ivStartOneLineFive, ImageView ivStartOneLineFour, ImageView ivStartOneLineOne,
      ImageView ivStartOneLineThree, ImageView ivStartOneLineTwo, ImageView ivStartThreeLineOne,
      ImageView ivStartThreeLineThree, ImageView ivStartThreeLineTwo, ImageView ivStartTwoLineFour,
      ImageView ivStartTwoLineOne, ImageView ivStartTwoLineThree, ImageView ivStartTwoLineTwo,
      LinearLayout llOne, TextView tvSortDesc, TextView tvSortHot) {
    // The base constructor takes the root view and the count of locally observed fields before any
    // view reference is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStartFiveLineOne = ivStartFiveLineOne;
    this.ivStartFourLineOne = ivStartFourLineOne;
    this.ivStartFourLineTwo = ivStartFourLineTwo;
    this.ivStartOneLineFive = ivStartOneLineFive;
    this.ivStartOneLineFour = ivStartOneLineFour;
    this.ivStartOneLineOne = ivStartOneLineOne;
    this.ivStartOneLineThree = ivStartOneLineThree;
    this.ivStartOneLineTwo = ivStartOneLineTwo;
    this.ivStartThreeLineOne = ivStartThreeLineOne;
    this.ivStartThreeLineThree = ivStartThreeLineThree;
    this.ivStartThreeLineTwo = ivStartThreeLineTwo;
    this.ivStartTwoLineFour = ivStartTwoLineFour;
    this.ivStartTwoLineOne = ivStartTwoLineOne;
    this.ivStartTwoLineThree = ivStartTwoLineThree;
    this.ivStartTwoLineTwo = ivStartTwoLineTwo;
    this.llOne = llOne;
    this.tvSortDesc = tvSortDesc;
    this.tvSortHot = tvSortHot;
  }

  /**
   * Abstract, so how a sort value reaches the views is decided entirely by the subclass; null is
   * an allowed argument.
   */
  public abstract void setSort(@Nullable Integer sort);

  @Nullable
  public Integer getSort() {
    return mSort;
  }

  public abstract void setCartoonInfo(@Nullable CartoonInfo cartoonInfo);

  @Nullable
  public CartoonInfo getCartoonInfo() {
    return mCartoonInfo;
  }

  @NonNull
  public static ItemListAllcommentType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so this gives the same result as calling
    // the four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListAllcommentType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_list_allcomment_type_1 into root. When attachToRoot
    // is false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ItemListAllcommentType1Binding>inflateInternal(inflater, R.layout.item_list_allcomment_type_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListAllcommentType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListAllcommentType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached and without parent
    // layout parameters.
    return ViewDataBinding.<ItemListAllcommentType1Binding>inflateInternal(inflater, R.layout.item_list_allcomment_type_1, null, false, component);
  }

  public static ItemListAllcommentType1Binding bind(@NonNull View view) {
    // Uses the default component, as the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAllcommentType1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the view and this layout id and returns the general
    // ViewDataBinding type, so the cast narrows it to this class.
    return (ItemListAllcommentType1Binding)bind(component, view, R.layout.item_list_allcomment_type_1);
  }
}
