/*
 * Abstract binding for the fragment_cartoondetail_infor layout, whose only exposed view is the
 * RecyclerView rcvInfo. Inflating passes the layout id to ViewDataBinding.inflateInternal, and
 * binding wraps an existing root. Overloads without a component use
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

public abstract class FragmentCartoondetailInforBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvInfo;
    /**
     * rcvInfo is fixed here; _localFieldCount is the number of observable slots for the base
     * class.
     */
    protected FragmentCartoondetailInforBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvInfo = rcvInfo;
    }
    @NonNull
    public static FragmentCartoondetailInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCartoondetailInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentCartoondetailInforBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cartoondetail_infor, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentCartoondetailInforBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCartoondetailInforBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentCartoondetailInforBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cartoondetail_infor, null, false, component));
    }
    /**
     * The view must come from fragment_cartoondetail_infor, since the result is cast to this type.
     */
    public static FragmentCartoondetailInforBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCartoondetailInforBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCartoondetailInforBinding)bind(component, view, R.layout.fragment_cartoondetail_infor);
    }
}
