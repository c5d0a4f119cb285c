/*
 * Exposes the ad picture item layout through a binding whose one child is an included
 * feed-picture-list binding. Each inflate overload ends in inflateInternal with the same layout
 * resource, and each bind overload casts the result of the base bind for that layout. The
 * overloads without a component argument pass the data binding default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class AdPictureTwoItemBinding extends ViewDataBinding {
    @NonNull
    public final AdFeedPictureListBinding innerBinding;

    /**
     * Registering the inner binding as contained links it to this binding, so its rebind requests
     * are routed through this outer binding.
     */
    public AdPictureTwoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AdFeedPictureListBinding innerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.innerBinding = innerBinding;
        setContainedBinding(this.innerBinding);

    }

    @NonNull
    public static AdPictureTwoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged; when it is false, the root only supplies
        // layout params and the returned view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdPictureTwoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdPictureTwoItemBinding>inflateInternal(inflater, R.layout.item_list_discover_type_ad_picture_two, root, attachToRoot, component);
    }

    @NonNull
    public static AdPictureTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdPictureTwoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the inflated root gets no layout params from a container, so this
        // overload suits views that are added to a parent later.
        return ViewDataBinding.<AdPictureTwoItemBinding>inflateInternal(inflater, R.layout.item_list_discover_type_ad_picture_two, null, false, component);
    }

    public static AdPictureTwoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdPictureTwoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this same layout; the base bind looks up
        // the binding class for the given layout id.
        return (AdPictureTwoItemBinding)bind(component, view, R.layout.item_list_discover_type_ad_picture_two);
    }
}
