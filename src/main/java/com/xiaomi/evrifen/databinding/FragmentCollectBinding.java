/*
 * Abstract binding for the fragment_collect layout, exposing a view stub, two sort text views, a
 * loading view, a recycler list, the sort row and a nested login binding. The inflate overloads
 * pass the layout id to ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * root. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

public abstract class FragmentCollectBinding extends ViewDataBinding {
    /**
     * A ViewStubProxy wraps a ViewStub; its inflated view and binding exist only after the stub is
     * inflated.
     */
    @NonNull
    public final ViewStubProxy bottomStub;
    @NonNull
    public final TextView byCollectTv;
    @NonNull
    public final TextView byUpdateTv;
    @NonNull
    public final EmptyLoadingView loading;
    /**
     * Binding of a nested layout rather than a plain view.
     */
    @NonNull
    public final ViewToLoginBinding loginView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout sortView;
    protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy bottomStub, TextView byCollectTv, TextView byUpdateTv, EmptyLoadingView loading, ViewToLoginBinding loginView, RecyclerView recyclerView, LinearLayout sortView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomStub = bottomStub;
        this.byCollectTv = byCollectTv;
        this.byUpdateTv = byUpdateTv;
        this.loading = loading;
        this.loginView = loginView;
        // Registers loginView as a child binding, so running this binding's pending bindings also
        // runs loginView's.
        setContainedBinding(this.loginView);
        this.recyclerView = recyclerView;
        this.sortView = sortView;
    }
    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentCollectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect, null, false, component));
    }
    /**
     * The view must be the root of a fragment_collect layout, because the result is cast to this
     * type.
     */
    public static FragmentCollectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
    }
}
