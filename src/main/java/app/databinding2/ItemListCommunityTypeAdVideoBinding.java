/*
 * Abstract binding for the item_list_community_type_ad_video layout. It holds a nested
 * AdFeedStandardVideoBinding for an included layout, a FrameLayout and a LinearLayout, and
 * declares no variables. The constructor links the nested binding to this one, and the static
 * inflate and bind factories all resolve to that one layout resource, using the default component
 * when none is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class ItemListCommunityTypeAdVideoBinding extends ViewDataBinding {
    @NonNull
    public final AdFeedStandardVideoBinding adVideoBinding;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final LinearLayout contentLayout;

    public ItemListCommunityTypeAdVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, AdFeedStandardVideoBinding adVideoBinding, LinearLayout contentLayout, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adVideoBinding = adVideoBinding;
        // Links the nested binding to this one so that a rebind it requests goes through this
        // binding; it is passed the just-assigned field, so the assignment must come first.
        setContainedBinding(this.adVideoBinding);
        this.contentLayout = contentLayout;
        this.adContainer = adContainer;
    }

    @NonNull
    public static ItemListCommunityTypeAdVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListCommunityTypeAdVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true; the cast assumes the layout
        // is bound to a subclass of this type.
        return (ItemListCommunityTypeAdVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_community_type_ad_video, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListCommunityTypeAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListCommunityTypeAdVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the new view has no parent and
        // takes no layout params from one.
        return (ItemListCommunityTypeAdVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_community_type_ad_video, null, false, component);
    }

    public static ItemListCommunityTypeAdVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListCommunityTypeAdVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the component comes first in ViewDataBinding.bind's
        // argument order.
        return (ItemListCommunityTypeAdVideoBinding) ViewDataBinding.bind(component, view, R.layout.item_list_community_type_ad_video);
    }
}
