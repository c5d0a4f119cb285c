/*
 * Binds a layout that holds six repeated animation entries and a container row to one
 * BlockAnimation value. The constructor stores each nested entry binding and registers it with
 * setContainedBinding, so the nested bindings are refreshed together with this one; the container
 * is only stored. A concrete subclass supplies setAnimation. The static inflate and bind helpers
 * all end in the data binding library's inflateInternal or bind for item_list_anim_6, using the
 * default binding component unless one is passed.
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

public abstract class BlockAnimItemBinding extends ViewDataBinding {
  @NonNull
  public final ItemListAnimSingleBinding includeA;

  @NonNull
  public final ItemListAnimSingleBinding includeB;

  @NonNull
  public final ItemListAnimSingleBinding includeC;

  @NonNull
  public final ItemListAnimSingleBinding includeD;

  @NonNull
  public final ItemListAnimSingleBinding includeE;

  @NonNull
  public final ItemListAnimSingleBinding includeF;

  @NonNull
  public final LinearLayout container;

  @Bindable
  public BlockAnimation mAnimation;

  public BlockAnimItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemListAnimSingleBinding includeA, ItemListAnimSingleBinding includeB,
      ItemListAnimSingleBinding includeC, ItemListAnimSingleBinding includeD,
      ItemListAnimSingleBinding includeE, ItemListAnimSingleBinding includeF,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeA = includeA;
    // Registering each nested binding ties it to this binding, so its pending changes run when
    // this binding executes; without the call its views would stay unbound until it was executed
    // on its own.
    setContainedBinding(this.includeA);
    this.includeB = includeB;
    setContainedBinding(this.includeB);
    this.includeC = includeC;
    setContainedBinding(this.includeC);
    this.includeD = includeD;
    setContainedBinding(this.includeD);
    this.includeE = includeE;
    setContainedBinding(this.includeE);
    this.includeF = includeF;
    setContainedBinding(this.includeF);
    this.container = container;
  }

  public abstract void setAnimation(@Nullable BlockAnimation animation);

  @Nullable
  public BlockAnimation getAnimation() {
    return mAnimation;
  }

  @NonNull
  public static BlockAnimItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; attachToRoot true adds
    // the inflated view to root, while false lets root supply only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockAnimItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockAnimItemBinding>inflateInternal(inflater, R.layout.item_list_anim_6, root, attachToRoot, component);
  }

  @NonNull
  public static BlockAnimItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockAnimItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no parent-based layout parameters and is left
    // unattached.
    return ViewDataBinding.<BlockAnimItemBinding>inflateInternal(inflater, R.layout.item_list_anim_6, null, false, component);
  }

  public static BlockAnimItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockAnimItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_list_anim_6.
    return (BlockAnimItemBinding)bind(component, view, R.layout.item_list_anim_6);
  }
}
