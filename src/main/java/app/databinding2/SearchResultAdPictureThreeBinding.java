/*
 * Declares the view fields and factory methods for the
 * item_list_searchresult_ad_type_picture_three layout: a FrameLayout container and one included
 * child binding, while variable handling is left to a concrete subclass. The inflate and bind
 * overloads without a component fall back to DataBindingUtil's default component.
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

public abstract class SearchResultAdPictureThreeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public SearchResultAdPictureThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, Ad997Data includeBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includeBinding = includeBinding;
        // Registering the include as contained makes its rebind requests go through this binding.
        setContainedBinding(this.includeBinding);
    }

    @NonNull
    public final Ad997Data includeBinding;

    @NonNull
    public static SearchResultAdPictureThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultAdPictureThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through unchanged, so a null component inflates without
        // a custom binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_searchresult_ad_type_picture_three, root, attachToRoot, component);
    }

    @NonNull
    public static SearchResultAdPictureThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultAdPictureThreeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_searchresult_ad_type_picture_three, null, false, component);
    }

    public static SearchResultAdPictureThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultAdPictureThreeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout and casts the result to this type.
        return (SearchResultAdPictureThreeBinding)bind(component, view, R.layout.item_list_searchresult_ad_type_picture_three);
    }
}
