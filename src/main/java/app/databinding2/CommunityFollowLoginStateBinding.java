/*
 * Provides typed entry points for the community follow/login-state list item layout. The inflate
 * overloads create the view from item_list_community_follow_loginstate, optionally attached to a
 * parent. bind wraps a view that already exists. Overloads without a component argument forward to
 * DataBindingUtil's default component. The constructor only passes its arguments on to
 * ViewDataBinding.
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

public abstract class CommunityFollowLoginStateBinding extends ViewDataBinding {

    /**
     * The local field count tells ViewDataBinding how many observable slots a subclass watches.
     */
    public CommunityFollowLoginStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CommunityFollowLoginStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityFollowLoginStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root supplies only layout parameters and the returned view
        // stays detached.
        return ViewDataBinding.<CommunityFollowLoginStateBinding>inflateInternal(inflater, R.layout.item_list_community_follow_loginstate, root, attachToRoot, component);
    }

    @NonNull
    public static CommunityFollowLoginStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityFollowLoginStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is inflated without a parent and without parent
        // layout parameters.
        return ViewDataBinding.<CommunityFollowLoginStateBinding>inflateInternal(inflater, R.layout.item_list_community_follow_loginstate, null, false, component);
    }

    public static CommunityFollowLoginStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityFollowLoginStateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the view is bound as this layout, and the result is cast to
        // this type.
        return (CommunityFollowLoginStateBinding)bind(component, view, R.layout.item_list_community_follow_loginstate);
    }
}
