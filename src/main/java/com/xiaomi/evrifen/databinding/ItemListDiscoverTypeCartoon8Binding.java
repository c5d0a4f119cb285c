/*
 * Gives typed access to the views of layout item_list_discover_type_cartoon_8, which are llMore
 * and the RecyclerView rcvList, and holds a bindable BlockDataType8 rather than the BlockCartoon
 * used by the other cartoon bindings. inflate creates the view tree and bind wraps an existing
 * one. Both send this layout id through ViewDataBinding, whose concrete binding assigns both view
 * fields in its constructor. Data enters through the subclass's setData and leaves through
 * getData.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockDataType8;

public abstract class ItemListDiscoverTypeCartoon8Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final RecyclerView rcvList;

    @Bindable
    protected BlockDataType8 mData;

    protected ItemListDiscoverTypeCartoon8Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llMore, RecyclerView rcvList) {
        // The two views come in alphabetical order of their names. _localFieldCount sizes the base
        // class's observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.llMore = llMore;
        this.rcvList = rcvList;
    }

    /**
     * A subclass implements this and decides how the BlockDataType8 reaches llMore and rcvList.
     * Null is allowed.
     */
    public abstract void setData(@Nullable BlockDataType8 data);

    @Nullable
    public BlockDataType8 getData() {
        // Null until mData is assigned.
        return mData;
    }

    @NonNull
    public static ItemListDiscoverTypeCartoon8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListDiscoverTypeCartoon8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the tree to root only when attachToRoot is true and root is non-null.
        return ViewDataBinding.<ItemListDiscoverTypeCartoon8Binding>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_8, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListDiscoverTypeCartoon8Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListDiscoverTypeCartoon8Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the view stays detached until it is added somewhere.
        return ViewDataBinding.<ItemListDiscoverTypeCartoon8Binding>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_8, null, false, component);
    }

    public static ItemListDiscoverTypeCartoon8Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListDiscoverTypeCartoon8Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if item_list_discover_type_cartoon_8 resolves to this class.
        return (ItemListDiscoverTypeCartoon8Binding)bind(component, view, R.layout.item_list_discover_type_cartoon_8);
    }
}
