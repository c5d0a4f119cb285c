/*
 * Holds typed references to the eleven id-bearing views of the activity_find_cartoon layout and
 * offers static factories that build a binding either by inflating that layout or by wrapping a
 * view tree already inflated from it. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands R.layout.activity_find_cartoon to ViewDataBinding.inflateInternal or bind. The class
 * itself only stores views: ActivityFindCartoonBindingImpl locates them and passes them to the
 * protected constructor.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.HeadNestedScrollView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

@SuppressWarnings("unused")
public abstract class ActivityFindCartoonBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLoadingView elvState;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FrameLayout flToSearch;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final ImageView ivToSearch;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final HeadNestedScrollView nscvAllContent;

    @NonNull
    public final RecyclerView rcyKinds;

    @NonNull
    public final TabLayout tblOrder;

    @NonNull
    public final TextView tvSelectKinds;

    @NonNull
    public final ViewPager vpOrderList;

    /**
     * Stores each view exactly as passed, so a subclass must supply them in parameter order.
     * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding
     * tracks.
     */
    protected ActivityFindCartoonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EmptyLoadingView elvState, FrameLayout flContent,
            FrameLayout flToSearch, ImageView ivReturn, ImageView ivToSearch,
            LinearLayout llHeader, HeadNestedScrollView nscvAllContent, RecyclerView rcyKinds,
            TabLayout tblOrder, TextView tvSelectKinds, ViewPager vpOrderList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elvState = elvState;
        this.flContent = flContent;
        this.flToSearch = flToSearch;
        this.ivReturn = ivReturn;
        this.ivToSearch = ivToSearch;
        this.llHeader = llHeader;
        this.nscvAllContent = nscvAllContent;
        this.rcyKinds = rcyKinds;
        this.tblOrder = tblOrder;
        this.tvSelectKinds = tvSelectKinds;
        this.vpOrderList = vpOrderList;
    }

    /**
     * With attachToRoot false, the parent (which may be null) only supplies layout parameters;
     * with true, the inflated tree is added to it.
     */
    @NonNull
    public static ActivityFindCartoonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindCartoonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes inflateInternal's generic result as this binding type,
        // so no cast is needed here.
        return ViewDataBinding.<ActivityFindCartoonBinding>inflateInternal(inflater, R.layout.activity_find_cartoon, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFindCartoonBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToRoot false, which leaves the root
        // unattached for the caller to place, e.g. through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindCartoonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFindCartoonBinding>inflateInternal(inflater, R.layout.activity_find_cartoon, null, false, component);
    }

    public static ActivityFindCartoonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFindCartoonBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast. The layout id
        // tells it which binding to create for the view.
        return (ActivityFindCartoonBinding)bind(component, view, R.layout.activity_find_cartoon);
    }
}
