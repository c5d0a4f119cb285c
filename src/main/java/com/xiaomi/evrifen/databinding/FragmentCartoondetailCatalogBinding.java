/*
 * Abstract binding for the fragment_cartoondetail_catalog layout, holding its EmptyLoadingView and
 * RecyclerView. The inflate overloads pass that layout id to ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view already inflated from it. Calls that omit the component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

public abstract class FragmentCartoondetailCatalogBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLoadingView elvState;
    @NonNull
    public final RecyclerView rcvCataloglist;
    /**
     * Both views are assigned once here, and _localFieldCount sizes the base class's observable
     * slots.
     */
    protected FragmentCartoondetailCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLoadingView elvState, RecyclerView rcvCataloglist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elvState = elvState;
        this.rcvCataloglist = rcvCataloglist;
    }
    @NonNull
    public static FragmentCartoondetailCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCartoondetailCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentCartoondetailCatalogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cartoondetail_catalog, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentCartoondetailCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCartoondetailCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentCartoondetailCatalogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cartoondetail_catalog, null, false, component));
    }
    /**
     * Expects the root view of a fragment_cartoondetail_catalog layout, because the result is cast
     * to this type.
     */
    public static FragmentCartoondetailCatalogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCartoondetailCatalogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCartoondetailCatalogBinding)bind(component, view, R.layout.fragment_cartoondetail_catalog);
    }
}
