/*
 * Base binding for the item_list_today_type_ad_picture_two layout, which puts an included ad
 * picture list binding inside a FrameLayout. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. When no component is given, they
 * use DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class TodayAdPictureTwoBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout includedItem;
    @NonNull
    public final AdFeedPictureListBinding includedItemBinding;

    public TodayAdPictureTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout includedItem, AdFeedPictureListBinding includedItemBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedItem = includedItem;
        this.includedItemBinding = includedItemBinding;
        // Registers the included binding as a child, so running this binding's pending bindings
        // also runs the included one's.
        setContainedBinding(this.includedItemBinding);
    }

    @NonNull
    public static TodayAdPictureTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TodayAdPictureTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root with attachToRoot false inflates the view without adding it to any parent,
        // as the single-argument overloads do.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_today_type_ad_picture_two, root, attachToRoot, component);
    }

    @NonNull
    public static TodayAdPictureTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TodayAdPictureTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_today_type_ad_picture_two, null, false, component);
    }

    public static TodayAdPictureTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TodayAdPictureTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout; bind looks up the binding for
        // that layout id.
        return (TodayAdPictureTwoBinding)bind(component, view, R.layout.item_list_today_type_ad_picture_two);
    }
}
