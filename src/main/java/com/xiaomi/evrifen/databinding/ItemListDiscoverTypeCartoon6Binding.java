/*
 * Gives typed access to the views of layout item_list_discover_type_cartoon_6, which has six
 * numbered groups (FrameLayout, ImageView and LinearLayout, One to Six) plus llMore, and holds a
 * bindable BlockCartoon. The static inflate and bind methods pass this layout id to
 * ViewDataBinding, which returns the concrete binding, and its constructor assigns all nineteen
 * view fields. Data is handed to setData, which a subclass implements, and read back through
 * getData. Cartoon7 declares the same fields, but it is tied to a different layout id, so the two
 * classes cannot stand in for each other.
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

public abstract class ItemListDiscoverTypeCartoon6Binding extends ViewDataBinding {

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
     * The nineteen views arrive in the alphabetical order of the field names, so flFive comes
     * first and flTwo last among the FrameLayouts. Since six parameters share each type, a
     * misplaced argument still compiles and silently binds the wrong view.
     */
    protected ItemListDiscoverTypeCartoon6Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flFive, FrameLayout flFour, FrameLayout flOne, FrameLayout flSix, FrameLayout flThree,
            FrameLayout flTwo, ImageView ivFiveCollect, ImageView ivFourCollect, ImageView ivOneCollect,
            ImageView ivSixCollect, ImageView ivThreeCollect, ImageView ivTwoCollect, LinearLayout llFive,
            LinearLayout llFour, LinearLayout llMore, LinearLayout llOne, LinearLayout llSix, LinearLayout llThree,
            LinearLayout llTwo) {
        // _localFieldCount tells ViewDataBinding how many observable fields it must track listener
        // slots for.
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
     * A subclass supplies the body, which decides how the BlockCartoon drives the six groups. Null
     * is accepted.
     */
    public abstract void setData(@Nullable BlockCartoon data);

    @Nullable
    public BlockCartoon getData() {
        // Returns the stored mData, or null if nothing has assigned it.
        return mData;
    }

    @NonNull
    public static ItemListDiscoverTypeCartoon6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which keeps callers off the deprecated
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListDiscoverTypeCartoon6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated tree joins root only when attachToRoot is true and root is non-null.
        // Otherwise root, if present, only contributes layout parameters.
        return ViewDataBinding.<ItemListDiscoverTypeCartoon6Binding>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_6, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListDiscoverTypeCartoon6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListDiscoverTypeCartoon6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The root is null and attachToRoot is false, so the view comes back unattached, and the
        // layout root's parameters wait until a parent adds it.
        return ViewDataBinding.<ItemListDiscoverTypeCartoon6Binding>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_6, null, false, component);
    }

    public static ItemListDiscoverTypeCartoon6Binding bind(@NonNull View view) {
        // Wraps an already inflated view rather than creating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListDiscoverTypeCartoon6Binding bind(@NonNull View view, @Nullable Object component) {
        // Passes item_list_discover_type_cartoon_6 explicitly. The cast succeeds only if that id
        // resolves to this class, so a view inflated from Cartoon7 must go through Cartoon7Binding
        // instead.
        return (ItemListDiscoverTypeCartoon6Binding)bind(component, view, R.layout.item_list_discover_type_cartoon_6);
    }
}
