/*
 * Declares the binding type for the two-picture search-result ad row, holding its FrameLayout
 * container and a nested ad picture-list binding. Static inflate and bind factories resolve to the
 * item_list_searchresult_ad_type_picture_two layout and return the concrete subclass chosen by the
 * data binding registry.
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

public abstract class SearchResultAdPictureTwoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AdFeedPictureListBinding adInfoBinding;

    public SearchResultAdPictureTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, AdFeedPictureListBinding adInfoBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.adInfoBinding = adInfoBinding;
        // Registers the nested binding so that it is rebound and given the lifecycle owner
        // together with this one.
        setContainedBinding(this.adInfoBinding);
    }
    @NonNull
    public static SearchResultAdPictureTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchResultAdPictureTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchResultAdPictureTwoBinding>inflateInternal(inflater, R.layout.item_list_searchresult_ad_type_picture_two, root, attachToRoot, component);
    }
    @NonNull
    public static SearchResultAdPictureTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SearchResultAdPictureTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is unattached and the caller must add it
        // to a container.
        return ViewDataBinding.<SearchResultAdPictureTwoBinding>inflateInternal(inflater, R.layout.item_list_searchresult_ad_type_picture_two, null, false, component);
    }
    public static SearchResultAdPictureTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchResultAdPictureTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the layout id selects the concrete
        // binding class.
        return (SearchResultAdPictureTwoBinding) ViewDataBinding.bind(component, view, R.layout.item_list_searchresult_ad_type_picture_two);
    }
}
