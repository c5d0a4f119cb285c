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

/**
 * Base binding for R.layout.item_list_anim_3: three included item bindings, a container and the
 * bindable animation.
 */
public abstract class AnimationListBinding extends ViewDataBinding {

    /**
     * Assigning this field directly skips setAnimation, so the assignment itself requests no
     * rebind.
     */
    @Bindable
    public BlockAnimation animation;

    @Nullable
    public BlockAnimation getAnimation() {
        return animation;
    }

    /**
     * Implementations store the value, mark the binding dirty and schedule the rebind.
     */
    public abstract void setAnimation(@Nullable BlockAnimation blockAnimation);

    @NonNull
    public final ItemListAnimSingleBinding itemFirst;

    @NonNull
    public final ItemListAnimSingleBinding itemSecond;

    @NonNull
    public final ItemListAnimSingleBinding itemThird;

    @NonNull
    public final LinearLayout container;

    /**
     * Binds a new instance of {@link AnimationListBinding} for the provided {@link View}
     * and
     * the given {@link DataBindingComponent}.
     *
     * @param view             The view to bind.
     * @param bindingComponent The data binding bindingComponent.
     * @return A binding instance.
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static AnimationListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view must be the root of an inflated R.layout.item_list_anim_3, since that layout id
        // is what it is bound against.
        return (AnimationListBinding) bind(bindingComponent, view, R.layout.item_list_anim_3);
    }

    /**
     * Binds a new instance of {@link AnimationListBinding} for the provided {@link View}
     * and
     * the given
     * {@link DataBindingUtil#getDefaultComponent()  DefaultComponent}.
     *
     * @param view The view to bind.
     * @return A binding instance.
     */
    public static AnimationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of {@link AnimationListBinding} for the LayoutInflater.
     *
     * @param inflater        The LayoutInflater used to inflate the View.
     * @param root            The view group this view will be added to.
     * @param attachToRoot    Whether to add the inflated view to the
     *                        view group immediately.
     * @param bindingComponent The data binding bindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static AnimationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (AnimationListBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_list_anim_3, root, attachToRoot,
                        bindingComponent);
    }

    /**
     * Inflates a new instance of {@link AnimationListBinding} for the views added by
     * the LayoutInflater.
     *
     * @param inflater        The LayoutInflater used to inflate the View.
     * @param root            The view group this view will be added to.
     * @param attachToRoot    Whether to add the inflated view to the
     *                        view group immediately.
     * @return A binding instance.
     */
    @NonNull
    public static AnimationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a new instance of {@link AnimationListBinding} for the LayoutInflater without
     * attached to any ViewGroup.
     * @param inflater        The LayoutInflater used to inflate the View.
     * @param bindingComponent The data binding bindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static AnimationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null root, the layout_ attributes on the layout's root view are dropped until a
        // parent applies its own.
        return (AnimationListBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_list_anim_3, null, false, bindingComponent);
    }

    /**
     * Inflates a new instance of {@link AnimationListBinding} for the LayoutInflater without
     * attached to any ViewGroup.
     * @param inflater        The LayoutInflater used to inflate the View.
     * @return A binding instance.
     */
    @NonNull
    public static AnimationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three items share one type, so swapping their arguments still compiles but puts each
     * binding in the wrong field.
     */
    public AnimationListBinding(Object bindingComponent, View root, int localFieldCount,
            ItemListAnimSingleBinding itemFirst, ItemListAnimSingleBinding itemSecond,
            ItemListAnimSingleBinding itemThird, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);

        this.itemFirst = itemFirst;
        // Registering an included binding makes this binding its container, so rebinds it requests
        // are routed through this one. Each of the three needs its own call.
        setContainedBinding(this.itemFirst);

        this.itemSecond = itemSecond;
        setContainedBinding(this.itemSecond);

        this.itemThird = itemThird;
        setContainedBinding(this.itemThird);

        // The container is a plain view, not a binding, so it is not registered.
        this.container = container;
    }
}
