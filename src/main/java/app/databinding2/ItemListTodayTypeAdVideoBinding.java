/*
 * Abstract binding for the item_list_today_type_ad_video layout, holding a FrameLayout and a
 * nested AdFeedStandardVideoBinding for an included layout, with no variables. The constructor
 * links the nested binding to this one, and every static factory inflates or binds
 * R.layout.item_list_today_type_ad_video, with overloads lacking a component argument using the
 * default component.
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

public abstract class ItemListTodayTypeAdVideoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final AdFeedStandardVideoBinding adVideoBinding;

    public ItemListTodayTypeAdVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, AdFeedStandardVideoBinding adVideoBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.adVideoBinding = adVideoBinding;
        // Links the nested binding so that a rebind it requests goes through this binding; it
        // reads the field just assigned, so this call must follow the assignment.
        setContainedBinding(this.adVideoBinding);
    }

    @NonNull
    public static ItemListTodayTypeAdVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListTodayTypeAdVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true; the cast assumes the layout
        // is bound to a subclass of this type.
        return (ItemListTodayTypeAdVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_today_type_ad_video, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListTodayTypeAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListTodayTypeAdVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the new view without a parent or
        // parent-derived layout params.
        return (ItemListTodayTypeAdVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_today_type_ad_video, null, false, component);
    }

    public static ItemListTodayTypeAdVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListTodayTypeAdVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view rather than inflating a new one.
        return (ItemListTodayTypeAdVideoBinding) ViewDataBinding.bind(component, view, R.layout.item_list_today_type_ad_video);
    }
}
