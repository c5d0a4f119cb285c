/*
 * Gives typed access to the views of layout item_list_discover_type_cartoon_4, which has four
 * FrameLayout, ImageView and LinearLayout groups numbered One to Four plus llMore, and holds a
 * bindable BlockCartoon. The inflate and bind methods send this layout id through ViewDataBinding,
 * which creates the concrete binding, and its constructor assigns each view field exactly once.
 * Data goes in through the subclass's setData and comes back through getData. The shape matches
 * Cartoon10, except that slot one is a plain flOne, with no rivOne or llOtherContent.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

public abstract class ItemListDiscoverTypeCartoon4Binding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flFour;

    @NonNull
    public final FrameLayout flOne;

    @NonNull
    public final FrameLayout flThree;

    @NonNull
    public final FrameLayout flTwo;

    @NonNull
    public final ImageView ivFourCollect;

    @NonNull
    public final ImageView ivOneCollect;

    @NonNull
    public final ImageView ivThreeCollect;

    @NonNull
    public final ImageView ivTwoCollect;

    @NonNull
    public final LinearLayout llFour;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llThree;

    @NonNull
    public final LinearLayout llTwo;

    @Bindable
    protected BlockCartoon mData;

    /**
     * Parameters follow the alphabetical order of the field names (flFour, flOne, flThree, flTwo),
     * not One to Four. Because the types repeat, a swapped argument compiles silently.
     */
    protected ItemListDiscoverTypeCartoon4Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flFour, FrameLayout flOne, FrameLayout flThree, FrameLayout flTwo, ImageView ivFourCollect,
            ImageView ivOneCollect, ImageView ivThreeCollect, ImageView ivTwoCollect, LinearLayout llFour,
            LinearLayout llMore, LinearLayout llOne, LinearLayout llThree, LinearLayout llTwo) {
        // The base class sizes its observer slots from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.flFour = flFour;
        this.flOne = flOne;
        this.flThree = flThree;
        this.flTwo = flTwo;
        this.ivFourCollect = ivFourCollect;
        this.ivOneCollect = ivOneCollect;
        this.ivThreeCollect = ivThreeCollect;
        this.ivTwoCollect = ivTwoCollect;
        this.llFour = llFour;
        this.llMore = llMore;
        this.llOne = llOne;
        this.llThree = llThree;
        this.llTwo = llTwo;
    }

    /**
     * The concrete subclass implements this and decides how data reaches the views. Null is
     * permitted.
     */
    public abstract void setData(@Nullable BlockCartoon data);

    @Nullable
    public BlockCartoon getData() {
        // Null until mData is assigned.
        return mData;
    }

    @NonNull
    public static ItemListDiscoverTypeCartoon4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so most callers never touch the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListDiscoverTypeCartoon4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is only attached to when attachToRoot is true. A non-null root still lends its
        // layout parameters to the inflated view.
        return ViewDataBinding.<ItemListDiscoverTypeCartoon4Binding>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_4, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListDiscoverTypeCartoon4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListDiscoverTypeCartoon4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment. The result must be added to a container
        // before layout parameters from the layout root take effect.
        return ViewDataBinding.<ItemListDiscoverTypeCartoon4Binding>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_4, null, false, component);
    }

    public static ItemListDiscoverTypeCartoon4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListDiscoverTypeCartoon4Binding bind(@NonNull View view, @Nullable Object component) {
        // Relies on this layout id mapping to ItemListDiscoverTypeCartoon4Binding; otherwise the
        // cast fails.
        return (ItemListDiscoverTypeCartoon4Binding)bind(component, view, R.layout.item_list_discover_type_cartoon_4);
    }
}
