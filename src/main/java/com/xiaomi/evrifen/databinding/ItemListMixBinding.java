/*
 * Declares the view handles and the two bindable variables for the item_list_mix layout, along
 * with static factories that produce a binding for it. The inflate methods build new views from
 * the layout, and bind attaches to a view that was already inflated from it. The overloads without
 * a component pass the default DataBindingUtil component. setData and setListener are abstract, so
 * the concrete subclass is responsible for storing the value and scheduling a rebind, while the
 * getters only return the stored fields.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.bean.block.BlockDataType2;
import com.xiaomi.evrifen.view.adapter.TodayAdapter;

public abstract class ItemListMixBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView subTitleTv;

    @NonNull
    public final android.widget.TextView titleTv;

    @Bindable
    protected BlockDataType2 mData;

    @Bindable
    protected TodayAdapter.OnTodayItemClickListener mListener;

    /**
     * The two text views arrive already cast from the subclass's bindings array. _localFieldCount
     * tells the base class how many observable fields are tracked.
     */
    protected ItemListMixBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView subTitleTv
        , android.widget.TextView titleTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }
    public abstract void setData(@Nullable BlockDataType2 Data);
    @Nullable
    public BlockDataType2 getData() {
        return mData;
    }

    public abstract void setListener(@Nullable TodayAdapter.OnTodayItemClickListener Listener);
    @Nullable
    public TodayAdapter.OnTodayItemClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemListMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ItemListMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that the layout's binding class is this type.
        return (ItemListMixBinding) ViewDataBinding.inflateInternal(inflater, com.xiaomi.evrifen.R.layout.item_list_mix, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListMixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ItemListMixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Because the parent is null and attachToRoot is false, the root view is created detached.
        // Layout params that would come from a parent are therefore not generated.
        return (ItemListMixBinding) ViewDataBinding.inflateInternal(inflater, com.xiaomi.evrifen.R.layout.item_list_mix, null, false, bindingComponent);
    }
    public static ItemListMixBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}.
     */
    @Deprecated
    public static ItemListMixBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_list_mix inflation for the cast to hold.
        return (ItemListMixBinding)bind(bindingComponent, view, com.xiaomi.evrifen.R.layout.item_list_mix);
    }
}
