/*
 * Gives typed access to the views of layout item_list_discover_type_cartoon_7, which has
 * FrameLayout, ImageView and LinearLayout groups numbered One to Six plus llMore, and holds a
 * bindable BlockCartoon. The inflate methods create the tree and the bind methods wrap an existing
 * one. Both pass this layout id to ViewDataBinding, whose concrete binding fills every final view
 * field in its constructor. setData, left to a subclass, takes the data, and getData returns it.
 * Its fields are the same as Cartoon6's, but the layout id differs, so each class only matches
 * views from its own layout.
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

public abstract class ItemListDiscoverTypeCartoon7Binding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flFive;

    @NonNull
    public final FrameLayout flFour;

    @NonNull
    public final FrameLayout flOne;

    @NonNull
    public final FrameLayout flSix;

    @NonNull
    public final FrameLayout flThree;

    @NonNull
    public final FrameLayout flTwo;

    @NonNull
    public final ImageView ivFiveCollect;

    @NonNull
    public final ImageView ivFourCollect;

    @NonNull
    public final ImageView ivOneCollect;

    @NonNull
    public final ImageView ivSixCollect;

    @NonNull
    public final ImageView ivThreeCollect;

    @NonNull
    public final ImageView ivTwoCollect;

    @NonNull
    public final LinearLayout llFive;

    @NonNull
    public final LinearLayout llFour;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llSix;

    @NonNull
    public final LinearLayout llThree;

    @NonNull
    public final LinearLayout llTwo;

    @Bindable
    protected BlockCartoon mData;

    /**
     * Argument order is alphabetical by field name (flFive, flFour, flOne, flSix, flThree, flTwo),
     * not numeric. With six parameters per type, a mix-up passes type checking and wires the wrong
     * view.
     */
    protected ItemListDiscoverTypeCartoon7Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flFive, FrameLayout flFour, FrameLayout flOne, FrameLayout flSix, FrameLayout flThree,
            FrameLayout flTwo, ImageView ivFiveCollect, ImageView ivFourCollect, ImageView ivOneCollect,
            ImageView ivSixCollect, ImageView ivThreeCollect, ImageView ivTwoCollect, LinearLayout llFive,
            LinearLayout llFour, LinearLayout llMore, LinearLayout llOne, LinearLayout llSix, LinearLayout llThree,
            LinearLayout llTwo) {
        // ViewDataBinding uses _localFieldCount to allocate one listener slot per observable field
        // it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.flFive = flFive;
        this.flFour = flFour;
        this.flOne = flOne;
        this.flSix = flSix;
        this.flThree = flThree;
        this.flTwo = flTwo;
        this.ivFiveCollect = ivFiveCollect;
        this.ivFourCollect = ivFourCollect;
        this.ivOneCollect = ivOneCollect;
        this.ivSixCollect = ivSixCollect;
        this.ivThreeCollect = ivThreeCollect;
        this.ivTwoCollect = ivTwoCollect;
        this.llFive = llFive;
        this.llFour = llFour;
        this.llMore = llMore;
        this.llOne = llOne;
        this.llSix = llSix;
        this.llThree = llThree;
        this.llTwo = llTwo;
    }

    /**
     * The concrete subclass implements storing the BlockCartoon and updating the six groups from
     * it. Null is a legal argument.
     */
    public abstract void setData(@Nullable BlockCartoon data);

    @Nullable
    public BlockCartoon getData() {
        // Returns mData as it is, which is null until it is assigned.
        return mData;
    }

    @NonNull
    public static ItemListDiscoverTypeCartoon7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the component argument, so this is the overload to call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListDiscoverTypeCartoon7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaching to root happens only if attachToRoot is true and root is non-null. Otherwise a
        // non-null root just provides layout parameters.
        return ViewDataBinding.<ItemListDiscoverTypeCartoon7Binding>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_7, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListDiscoverTypeCartoon7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListDiscoverTypeCartoon7Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false give a detached view whose root layout parameters are not applied
        // until it is added to a parent.
        return ViewDataBinding.<ItemListDiscoverTypeCartoon7Binding>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_7, null, false, component);
    }

    public static ItemListDiscoverTypeCartoon7Binding bind(@NonNull View view) {
        // Binds an existing view instead of inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListDiscoverTypeCartoon7Binding bind(@NonNull View view, @Nullable Object component) {
        // Passes item_list_discover_type_cartoon_7, so the cast works only for a view whose layout
        // resolves to this class.
        return (ItemListDiscoverTypeCartoon7Binding)bind(component, view, R.layout.item_list_discover_type_cartoon_7);
    }
}
