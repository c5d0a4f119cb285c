/*
 * Declares the binding for the item_list_six layout: two text views, a BlockCartoon data variable
 * and an item click listener. Concrete subclasses supply setData and setListener. The static
 * inflate and bind factories all go through ViewDataBinding with R.layout.item_list_six, and the
 * shorter overloads fill in DataBindingUtil's default component.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.view.adapter.TodayAdapter;

public abstract class ItemListSixBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView subTitleTv;
    @NonNull
    public final TextView titleTv;
    // variables
    @Bindable
    protected BlockCartoon mData;
    @Bindable
    protected TodayAdapter.OnTodayItemClickListener mListener;

    /**
     * The two views are final and set only here; _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected ItemListSixBinding(Object _bindingComponent, View _root
            , int _localFieldCount, TextView subTitleTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }

    /**
     * Returns the last stored value, or null before any value is set.
     */
    @Nullable
    public BlockCartoon getData() {return mData;}

    public abstract void setData(@Nullable BlockCartoon Data);

    @Nullable
    public TodayAdapter.OnTodayItemClickListener getListener() {return mListener;}

    public abstract void setListener(@Nullable TodayAdapter.OnTodayItemClickListener Listener);

    @NonNull
    public static ItemListSixBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListSixBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater rules apply: with attachToRoot true the inflated view is added to root,
        // and otherwise root only supplies layout parameters.
        return ViewDataBinding.<ItemListSixBinding>inflateInternal(inflater
                , R.layout.item_list_six, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListSixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListSixBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<ItemListSixBinding>inflateInternal(inflater
                , R.layout.item_list_six, null, false, component);
    }

    public static ItemListSixBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListSixBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view to this layout's binding using the given component.
        return (ItemListSixBinding) bind(component, view, R.layout.item_list_six);
    }
}
