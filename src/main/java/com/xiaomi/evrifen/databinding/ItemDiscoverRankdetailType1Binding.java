/*
 * Typed binding for the item_discover_rankdetail_type1 layout, giving callers direct fields for
 * four views and four bindable variables: rank, the top and bottom view flags, and a CartoonInfo
 * record. The setters are abstract. A concrete subclass stores each value and schedules the view
 * refresh. Every static inflate and bind overload ends in a ViewDataBinding call with the same
 * layout id, so any of them can be used. The getters only return what the last setter call stored,
 * and they return null before any setter has run.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;

/**
 * Base type that callers hold, so code using the binding depends only on these fields and
 * accessors, not on how views get refreshed.
 */
public abstract class ItemDiscoverRankdetailType1Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final View vTop1;
    @NonNull
    public final View vTop2;
    /**
     * Backing fields start as null. A subclass setter writes them before it marks the binding for
     * rebind, so a getter called right after a set already sees the new value.
     */
    @Bindable
    protected Integer mRank;
    @Bindable
    protected Boolean mTopViewShow;
    @Bindable
    protected Boolean mBottomViewShow;
    @Bindable
    protected CartoonInfo mData;

    /**
     * Receives views that the subclass has already looked up, so each public field is final and
     * non-null once construction ends. _localFieldCount is the number of observable fields the
     * subclass tracks for change events.
     */
    protected ItemDiscoverRankdetailType1Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 LinearLayout llContent, TextView tvCollect, View vTop1, View vTop2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.tvCollect = tvCollect;
        this.vTop1 = vTop1;
        this.vTop2 = vTop2;
    }

    /**
     * The implementation writes mRank, marks the rank views dirty and requests a rebind. The views
     * change on the next binding pass, not during this call.
     */
    public abstract void setRank(@Nullable Integer Rank);

    @Nullable
    public Integer getRank() {
        return mRank;
    }

    public abstract void setTopViewShow(@Nullable Boolean TopViewShow);

    @Nullable
    public Boolean getTopViewShow() {
        return mTopViewShow;
    }

    public abstract void setBottomViewShow(@Nullable Boolean BottomViewShow);

    @Nullable
    public Boolean getBottomViewShow() {
        return mBottomViewShow;
    }

    public abstract void setData(@Nullable CartoonInfo Data);

    @Nullable
    public CartoonInfo getData() {
        return mData;
    }

    /**
     * Uses the app-wide default binding component, then delegates to the four-argument overload.
     */
    @NonNull
    public static ItemDiscoverRankdetailType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param bindingComponent The DataBindingComponent passed in by data binding.
     */
    @Deprecated
    @NonNull
    public static ItemDiscoverRankdetailType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDiscoverRankdetailType1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_rankdetail_type1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDiscoverRankdetailType1Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component. Because the view has no parent, layout params on
        // the layout's root element are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param bindingComponent The DataBindingComponent passed in by data binding.
     */
    @Deprecated
    @NonNull
    public static ItemDiscoverRankdetailType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemDiscoverRankdetailType1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_discover_rankdetail_type1, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated, for example a recycled item view, and does not
     * inflate again.
     */
    public static ItemDiscoverRankdetailType1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object.
     *
     * @param bindingComponent The DataBindingComponent passed in by data binding.
     */
    @Deprecated
    public static ItemDiscoverRankdetailType1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Checks the view against this layout id before it returns the binding for that view.
        return (ItemDiscoverRankdetailType1Binding) bind(bindingComponent, view, R.layout.item_discover_rankdetail_type1);
    }
}
