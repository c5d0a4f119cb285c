/*
 * Declares the typed view holder for the item_history layout. It keeps final references to the
 * banner image, three text views, a delete check box, a delete overlay view and the row's linear
 * layout. It also holds two bindable variables: a BrowsingRecordList and a nullable Boolean edit
 * flag. The static inflate and bind factories hand R.layout.item_history and a binding component
 * to ViewDataBinding. Callers then supply data and edit through the abstract setters, and the
 * subclass schedules the view updates.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.widget.RoundImageView;

public abstract class ItemHistoryBinding  extends ViewDataBinding {
    @NonNull
    public final RoundImageView banner;
    @NonNull
    public final TextView continueTv;
    @NonNull
    public final CheckBox deleteCb;
    @NonNull
    public final View deleteLayer;
    @NonNull
    public final LinearLayout itemView;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView updateNumView;

    /**
     * Last record handed to setData, which may be null; getData reads it back without side
     * effects.
     */
    @Bindable
    protected BrowsingRecordList mData;
    /**
     * Boxed so it can be null; getEdit returns the stored object, null included, while the
     * subclass treats null as false when binding.
     */
    @Bindable
    protected Boolean mEdit;

    protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView banner, TextView continueTv,
                                 CheckBox deleteCb, View deleteLayer, LinearLayout itemView,
                                 TextView titleTv, TextView updateNumView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.continueTv = continueTv;
        this.deleteCb = deleteCb;
        this.deleteLayer = deleteLayer;
        this.itemView = itemView;
        this.titleTv = titleTv;
        this.updateNumView = updateNumView;
    }

    @Nullable
    public BrowsingRecordList getData() {
        return mData;
    }

    @Nullable
    public Boolean getEdit() {
        return mEdit;
    }

    public abstract void setData(@Nullable BrowsingRecordList data);
    /**
     * The two setters are independent, so toggling edit mode does not require passing the record
     * again.
     */
    public abstract void setEdit(@Nullable Boolean edit);

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        // Adds the tree to root only when attachToRoot is true; the cast assumes item_history is
        // bound to this class or a subclass.
        return (ItemHistoryBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // A null parent with false returns a detached root that the caller must attach.
        return (ItemHistoryBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_history, null, false, component);
    }

    public static ItemHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree from item_history instead of inflating a new one.
        return (ItemHistoryBinding) bind(component, view, R.layout.item_history);
    }
}
