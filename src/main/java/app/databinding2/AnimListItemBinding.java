/*
 * Binds the list item layout item_list_anim_1_3 to its views and one BlockAnimation value. The
 * constructor stores the root, two containers and the cover image, and registers three included
 * ItemListAnimSingleBinding children with this binding. Every static inflate and bind method ends
 * in ViewDataBinding inflation or binding against that one layout id. A concrete subclass supplies
 * setBlockAnimation, which fills mBlockAnimation for getBlockAnimation to return.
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
import com.xiaomi.evrifen.bean.block.BlockAnimation;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.widget.RoundImageView;

/**
 * 动漫一拖三列表子布局
 */
public abstract class AnimListItemBinding extends ViewDataBinding {
  @NonNull
  public final ExposeLinearLayout rootLayout;

  @NonNull
  public final ItemListAnimSingleBinding titleBinding;

  @NonNull
  public final ItemListAnimSingleBinding coverBinding;

  @NonNull
  public final ItemListAnimSingleBinding infoBinding;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final RoundImageView coverImage;

  /**
   * Holds the last value given to setBlockAnimation and stays null until that call; the getter
   * returns this field as it stands.
   */
  @Bindable
  public BlockAnimation mBlockAnimation;

  public AnimListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExposeLinearLayout rootLayout, ItemListAnimSingleBinding titleBinding,
      ItemListAnimSingleBinding coverBinding, ItemListAnimSingleBinding infoBinding,
      LinearLayout leftContainer, LinearLayout rightContainer, RoundImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleBinding = titleBinding;
    // Each included binding is registered as contained by this parent right after it is stored,
    // and all three children are registered before the constructor returns.
    setContainedBinding(this.titleBinding);
    this.coverBinding = coverBinding;
    setContainedBinding(this.coverBinding);
    this.infoBinding = infoBinding;
    setContainedBinding(this.infoBinding);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.coverImage = coverImage;
  }

  public abstract void setBlockAnimation(@Nullable BlockAnimation blockAnimation);

  @Nullable
  public BlockAnimation getBlockAnimation() {
    return mBlockAnimation;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so the
   * result matches passing that component explicitly.
   */
  @NonNull
  public static AnimListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AnimListItemBinding>inflateInternal(inflater, R.layout.item_list_anim_1_3, root, attachToRoot, component);
  }

  @NonNull
  public static AnimListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AnimListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AnimListItemBinding>inflateInternal(inflater, R.layout.item_list_anim_1_3, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using DataBindingUtil's default component instead
   * of inflating a new view.
   */
  public static AnimListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnimListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnimListItemBinding)bind(component, view, R.layout.item_list_anim_1_3);
  }
}
