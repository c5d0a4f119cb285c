/*
 * Exposes the loading view and the list view of the discover fragment layout, either by inflating
 * that layout or by binding a view already inflated from it. Every inflate overload reaches
 * inflateInternal with the same layout id, and the overloads without a component argument pass the
 * default component.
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

public abstract class DiscoverFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLoadingView loadingView;
    @NonNull
    public final LinearRecyclerView recyclerView;

    /**
     * Declares no bindable variables; the binding carries only these two view references.
     */
    public DiscoverFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      EmptyLoadingView loadingView, LinearRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns a detached root, and the caller must add
        // it to a container.
        return ViewDataBinding.<DiscoverFragmentBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
    }

    @NonNull
    public static DiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Delegates with the default component, so the deprecated four-argument overload stays the
        // single path for parented inflation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DiscoverFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent, @Nullable Object component) {
        // parent supplies layout parameters for the root, and the root is added to parent only
        // when attachToParent is true.
        return ViewDataBinding.<DiscoverFragmentBinding>inflateInternal(inflater, R.layout.fragment_discover, parent, attachToParent, component);
    }

    public static DiscoverFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DiscoverFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from fragment_discover instead of inflating again, and
        // casts the result to this type.
        return (DiscoverFragmentBinding)bind(component, view, R.layout.fragment_discover);
    }
}
