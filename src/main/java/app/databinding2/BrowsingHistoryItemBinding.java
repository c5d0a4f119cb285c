/*
 * Holds typed references to the views of the history item layout and two bindable values, a
 * browsing record and a selected flag. The setters for those values are abstract and left to a
 * concrete subclass that binds them. Every static inflate overload ends in inflateInternal with
 * the same layout, and the bind overloads wrap a view already inflated from that layout. The
 * overloads without a component argument supply the default component.
 */
package app.databinding2;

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

public abstract class BrowsingHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView cover;
    @NonNull
    public final TextView titleView;
    /**
     * Stays null until a setter stores a record; getBrowsingRecord returns it unchanged.
     */
    @Bindable
    public BrowsingRecordList mBrowsingRecord;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final View divider;
    /**
     * A nullable Boolean, so an unset selection reads as null rather than false.
     */
    @Bindable
    public Boolean mSelected;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView timeView;

    /**
     * The views arrive already located by the subclass constructor. _localFieldCount is the number
     * of observable slots the parent class reserves for this binding.
     */
    public BrowsingHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RoundImageView cover, TextView titleView, CheckBox checkBox, View divider, LinearLayout itemLayout,
                                         TextView nameView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.divider = divider;
        this.itemLayout = itemLayout;
        this.nameView = nameView;
        this.timeView = timeView;
    }

    public abstract void setBrowsingRecord(@Nullable BrowsingRecordList browsingRecord);

    @Nullable
    public BrowsingRecordList getBrowsingRecord() {
        return mBrowsingRecord;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static BrowsingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrowsingHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToParent false, the root is inflated detached, and the caller
        // must add it to a container.
        return ViewDataBinding.<BrowsingHistoryItemBinding>inflateInternal(inflater, R.layout.item_history, null, false, component);
    }

    @NonNull
    public static BrowsingHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Delegates with the default component, keeping the deprecated four-argument overload as
        // the single inflation path for parented inflation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrowsingHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent, @Nullable Object component) {
        // When parent is given but attachToParent is false, parent only supplies layout parameters
        // for the root and the view is not added to it.
        return ViewDataBinding.<BrowsingHistoryItemBinding>inflateInternal(inflater, R.layout.item_history, parent, attachToParent, component);
    }

    public static BrowsingHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrowsingHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_history instead of inflating a new one. The
        // result is cast to this type.
        return (BrowsingHistoryItemBinding) bind(component, view, R.layout.item_history);
    }
}
