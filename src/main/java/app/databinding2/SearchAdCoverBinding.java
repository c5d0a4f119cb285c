/*
 * Declares the item_list_searchresult_ad_type_cover binding, with a FrameLayout container and an
 * included AdCoverContentBinding. It has no bindable variables of its own. The constructor stores
 * both and registers the included binding as contained, so rebinds requested by adBinding are
 * forwarded through this binding. The inflate and bind overloads resolve this one layout, with or
 * without an explicit component.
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

public abstract class SearchAdCoverBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AdCoverContentBinding adBinding;


    public SearchAdCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, AdCoverContentBinding adBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.adBinding = adBinding;
        // Without this registration, adBinding would schedule its rebinds on its own, apart from
        // this binding.
        setContainedBinding(this.adBinding);
    }
    @NonNull
    public static SearchAdCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchAdCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchAdCoverBinding>inflateInternal(inflater, R.layout.item_list_searchresult_ad_type_cover, root, attachToRoot, component);
    }
    @NonNull
    public static SearchAdCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchAdCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root's XML layout params are not applied and the caller
        // must add the view itself.
        return ViewDataBinding.<SearchAdCoverBinding>inflateInternal(inflater, R.layout.item_list_searchresult_ad_type_cover, null, false, component);
    }
    public static SearchAdCoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchAdCoverBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout through the library and casts the result to this
        // type.
        return (SearchAdCoverBinding)bind(component, view, R.layout.item_list_searchresult_ad_type_cover);
    }
}
