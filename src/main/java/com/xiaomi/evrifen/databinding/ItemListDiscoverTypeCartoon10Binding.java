/*
 * Gives typed access to the views of layout item_list_discover_type_cartoon_10 and holds a
 * BlockCartoon value that the layout can bind. The static inflate and bind methods are the entry
 * points. Each passes this layout id to ViewDataBinding, which builds or wraps the view tree and
 * returns the concrete binding, and that binding's constructor fills the final view fields once.
 * Callers then hand data to setData and read it back through getData. Unlike Cartoon4, there is no
 * flOne; rivOne and llOtherContent appear alongside the Two to Four FrameLayout, ImageView and
 * LinearLayout groups and llMore.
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
import com.xiaomi.evrifen.widget.RoundImageView;

public abstract class ItemListDiscoverTypeCartoon10Binding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flFour;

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
    public final LinearLayout llOtherContent;

    @NonNull
    public final LinearLayout llThree;

    @NonNull
    public final LinearLayout llTwo;

    @NonNull
    public final RoundImageView rivOne;

    @Bindable
    protected BlockCartoon mData;

    /**
     * View arguments follow the alphabetical order of the field names. Several of them share a
     * type, so passing flTwo where flFour belongs still compiles but wires the wrong view.
     */
    protected ItemListDiscoverTypeCartoon10Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flFour, FrameLayout flThree, FrameLayout flTwo, ImageView ivFourCollect,
            ImageView ivOneCollect, ImageView ivThreeCollect, ImageView ivTwoCollect, LinearLayout llFour,
            LinearLayout llMore, LinearLayout llOne, LinearLayout llOtherContent, LinearLayout llThree,
            LinearLayout llTwo, RoundImageView rivOne) {
        // _localFieldCount goes to ViewDataBinding, which uses it to size the slots for the
        // observable fields it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.flFour = flFour;
        this.flThree = flThree;
        this.flTwo = flTwo;
        this.ivFourCollect = ivFourCollect;
        this.ivOneCollect = ivOneCollect;
        this.ivThreeCollect = ivThreeCollect;
        this.ivTwoCollect = ivTwoCollect;
        this.llFour = llFour;
        this.llMore = llMore;
        this.llOne = llOne;
        this.llOtherContent = llOtherContent;
        this.llThree = llThree;
        this.llTwo = llTwo;
        this.rivOne = rivOne;
    }

    public abstract void setData(@Nullable BlockCartoon data);

    @Nullable
    public BlockCartoon getData() {
        // Returns mData as it is, which stays null until something assigns the field.
        return mData;
    }

    @NonNull
    public static ItemListDiscoverTypeCartoon10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, so this matches the deprecated four-argument
        // overload called without a custom component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListDiscoverTypeCartoon10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true and root is non-null, LayoutInflater adds the inflated tree to
        // root. Otherwise root only supplies layout parameters.
        return ViewDataBinding.<ItemListDiscoverTypeCartoon10Binding>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_10, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListDiscoverTypeCartoon10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListDiscoverTypeCartoon10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and false, the new view stays detached, and the layout root's own
        // layout parameters are not applied until a parent adds it.
        return ViewDataBinding.<ItemListDiscoverTypeCartoon10Binding>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_10, null, false, component);
    }

    public static ItemListDiscoverTypeCartoon10Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListDiscoverTypeCartoon10Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the layout id resolves to this binding class.
        return (ItemListDiscoverTypeCartoon10Binding)bind(component, view, R.layout.item_list_discover_type_cartoon_10);
    }
}
