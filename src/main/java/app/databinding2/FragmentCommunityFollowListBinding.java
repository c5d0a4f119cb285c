/*
 * Gives typed access to the views of the fragment_communityfollowlist layout: an empty/loading
 * view and a linear recycler list. It also holds a bindable loading flag. Callers get an instance
 * from the static inflate overloads, which create the layout, or from bind, which wraps a view
 * that already exists. Every path ends in ViewDataBinding's layout-id factories with
 * R.layout.fragment_communityfollowlist. The concrete subclass returned there implements
 * setLoading, while getLoading only reads mLoading.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

//fragment_communityfollowlist.xml 写的
public abstract class FragmentCommunityFollowListBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLoadingView emptyLoadingView;

    @NonNull
    public final LinearRecyclerView recyclerView;

    @Bindable
    public boolean mLoading;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. The two views arrive already located by the caller.
     */
    public FragmentCommunityFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLoadingView emptyLoadingView, LinearRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLoadingView = emptyLoadingView;
        this.recyclerView = recyclerView;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return mLoading;
    }

    @NonNull
    public static FragmentCommunityFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short forms fill in DataBindingUtil's default component and delegate to the overload
        // that takes a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommunityFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommunityFollowListBinding>inflateInternal(inflater, R.layout.fragment_communityfollowlist, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommunityFollowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommunityFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root is detached and
        // the caller must add it to a container.
        return ViewDataBinding.<FragmentCommunityFollowListBinding>inflateInternal(inflater, R.layout.fragment_communityfollowlist, null, false, component);
    }

    public static FragmentCommunityFollowListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommunityFollowListBinding bind(@NonNull View view, @Nullable Object component) {
        // bind picks the binding class from the layout id, so this cast only succeeds for a view
        // inflated from fragment_communityfollowlist.
        return (FragmentCommunityFollowListBinding)bind(component, view, R.layout.fragment_communityfollowlist);
    }
}
