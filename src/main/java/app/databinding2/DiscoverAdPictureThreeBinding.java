/*
 * Wraps a layout whose content is an included binding of type Ad997Data. It also supplies static
 * factories that inflate item_list_discover_type_ad_picture_three or bind an existing view of it.
 * The only state is the included binding, which the constructor links to this one as a child.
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

public abstract class DiscoverAdPictureThreeBinding extends ViewDataBinding  {

    @NonNull
    public final Ad997Data contentBinding;

    public DiscoverAdPictureThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Ad997Data contentBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        // Registers the included binding as a child, so it is rebound as part of this binding's
        // passes rather than on its own.
        setContainedBinding(this.contentBinding);
    }
    @NonNull
    public static DiscoverAdPictureThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull @Deprecated
    public static DiscoverAdPictureThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the view is created using root's layout params but is not added
        // to root.
        return (DiscoverAdPictureThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_discover_type_ad_picture_three, root, attachToRoot, component);
    }
    @NonNull
    public static DiscoverAdPictureThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull @Deprecated
    public static DiscoverAdPictureThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DiscoverAdPictureThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_discover_type_ad_picture_three, null, false, component);
    }
    public static DiscoverAdPictureThreeBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DiscoverAdPictureThreeBinding bindView(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view. The view must come from this layout for the cast
        // to hold.
        return (DiscoverAdPictureThreeBinding)ViewDataBinding.bind(component, view, R.layout.item_list_discover_type_ad_picture_three);
    }

}
