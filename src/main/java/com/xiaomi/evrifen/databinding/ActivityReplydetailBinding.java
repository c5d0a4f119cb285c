/*
 * Holds typed references to the seven id-bearing views of the activity_replydetail layout,
 * including a title bar of type ImmerseLinearLayout and a LinearRecyclerView list. Static
 * factories either inflate that layout or wrap a tree already inflated from it. Those without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the overload that
 * passes R.layout.activity_replydetail to ViewDataBinding.inflateInternal or bind.
 * ActivityReplydetailBindingImpl locates the views and calls the protected constructor.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

@SuppressWarnings("unused")
public abstract class ActivityReplydetailBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLoadingView elvState;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final LinearLayout llReplyOne;

    @NonNull
    public final ImmerseLinearLayout llTitle;

    @NonNull
    public final LinearRecyclerView lrcvData;

    @NonNull
    public final TextView tvReplyOne;

    @NonNull
    public final TextView tvTitleName;

    /**
     * Stores each view as passed, so a subclass must keep the parameter order; the two TextViews
     * share a type, so swapping them would still compile.
     */
    protected ActivityReplydetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EmptyLoadingView elvState, ImageView ivReturn,
            LinearLayout llReplyOne, ImmerseLinearLayout llTitle, LinearRecyclerView lrcvData,
            TextView tvReplyOne, TextView tvTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elvState = elvState;
        this.ivReturn = ivReturn;
        this.llReplyOne = llReplyOne;
        this.llTitle = llTitle;
        this.lrcvData = lrcvData;
        this.tvReplyOne = tvReplyOne;
        this.tvTitleName = tvTitleName;
    }

    @NonNull
    public static ActivityReplydetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent (which may be null) only supplies layout parameters;
        // with true, the inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReplydetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes inflateInternal's generic result as this binding type.
        return ViewDataBinding.<ActivityReplydetailBinding>inflateInternal(inflater, R.layout.activity_replydetail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReplydetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches inflateInternal with a null parent and attachToRoot false, so the root stays
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReplydetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityReplydetailBinding>inflateInternal(inflater, R.layout.activity_replydetail, null, false, component);
    }

    public static ActivityReplydetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReplydetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the result is cast. The layout id
        // selects which binding to create for the view.
        return (ActivityReplydetailBinding)bind(component, view, R.layout.activity_replydetail);
    }
}
