/*
 * Exposes the two views of the fragment_searchresult_person layout, an EmptyLoadingView and a
 * LinearRecyclerView, and declares no bindable variables. Instances come from the static inflate
 * and bind methods, which pass the layout resource and a data binding component to the runtime.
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
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public abstract class SearchResultPersonBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLoadingView loadingView;
    @NonNull
    public final LinearRecyclerView recyclerView;

    /**
     * Both views are stored as passed and are final, so the binding keeps them for its whole life.
     */
    public SearchResultPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmptyLoadingView loadingView, LinearRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SearchResultPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the DataBindingUtil default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true.
        return ViewDataBinding.<SearchResultPersonBinding>inflateInternal(inflater, R.layout.fragment_searchresult_person, root, attachToRoot, component);
    }

    @NonNull
    public static SearchResultPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchResultPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false keep the inflated tree detached until the caller adds it.
        return ViewDataBinding.<SearchResultPersonBinding>inflateInternal(inflater, R.layout.fragment_searchresult_person, null, false, component);
    }

    public static SearchResultPersonBinding bind(@NonNull View view) {
        // Binds an existing view from this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchResultPersonBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime's result is cast to this type, so the view must come from
        // fragment_searchresult_person.
        return (SearchResultPersonBinding)bind(component, view, R.layout.fragment_searchresult_person);
    }
}
