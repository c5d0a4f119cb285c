/*
 * Defines the binding type for the empty-state comment row, whose only exposed view is the
 * llToWriteComment container. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_cartoondetail_info_item_two_empty layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and bind wraps a view
 * already inflated from that layout.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class ItemCartoondetailInfoItemTwoEmptyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llToWriteComment;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the container is stored as
     * given, so a subclass must supply the view found in the layout.
     */
    protected ItemCartoondetailInfoItemTwoEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       LinearLayout llToWriteComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llToWriteComment = llToWriteComment;
    }

    @NonNull
    public static ItemCartoondetailInfoItemTwoEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCartoondetailInfoItemTwoEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root; when root is null there is
        // nothing to attach to.
        return ViewDataBinding.<ItemCartoondetailInfoItemTwoEmptyBinding>inflateInternal(inflater,
                R.layout.item_cartoondetail_info_item_two_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCartoondetailInfoItemTwoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCartoondetailInfoItemTwoEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // This inflates with no parent and without attaching, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<ItemCartoondetailInfoItemTwoEmptyBinding>inflateInternal(inflater,
                R.layout.item_cartoondetail_info_item_two_empty, null, false, component);
    }

    public static ItemCartoondetailInfoItemTwoEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCartoondetailInfoItemTwoEmptyBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // The cast depends on the layout id given here, so the view must come from
        // item_cartoondetail_info_item_two_empty.
        return (ItemCartoondetailInfoItemTwoEmptyBinding) bind(component, view, R.layout.item_cartoondetail_info_item_two_empty);
    }
}
