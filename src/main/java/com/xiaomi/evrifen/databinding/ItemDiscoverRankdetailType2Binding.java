/*
 * Typed binding for the item_discover_rankdetail_type2 layout. It has no bindable variables and
 * only gives access to rcvOtherRank, so callers set up that list's adapter and data themselves.
 * Every static inflate and bind overload ends in a ViewDataBinding call with the same layout id.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;

/**
 * With no variables there is nothing for a binding pass to write. This type only gives access to
 * rcvOtherRank.
 */
public abstract class ItemDiscoverRankdetailType2Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rcvOtherRank;

    /**
     * The RecyclerView is looked up before this runs and is stored as a final, non-null field.
     */
    protected ItemDiscoverRankdetailType2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 RecyclerView rcvOtherRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcvOtherRank = rcvOtherRank;
    }

    @NonNull
    public static ItemDiscoverRankdetailType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The root supplies layout params, and attachToRoot
        // decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param bindingComponent The DataBindingComponent passed in by data binding.
     */
    @Deprecated
    @NonNull
    public static ItemDiscoverRankdetailType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if this layout id maps to a subclass of this type.
        return (ItemDiscoverRankdetailType2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_rankdetail_type2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDiscoverRankdetailType2Binding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout params declared on the layout's root element are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param bindingComponent The DataBindingComponent passed in by data binding.
     */
    @Deprecated
    @NonNull
    public static ItemDiscoverRankdetailType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemDiscoverRankdetailType2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_rankdetail_type2, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated, for example a recycled item, without inflating again.
     */
    public static ItemDiscoverRankdetailType2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param bindingComponent The DataBindingComponent passed in by data binding.
     */
    @Deprecated
    public static ItemDiscoverRankdetailType2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemDiscoverRankdetailType2Binding) bind(bindingComponent, view, R.layout.item_discover_rankdetail_type2);
    }
}
