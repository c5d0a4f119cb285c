/*
 * Declares the typed view holder for the rank detail screen layout. Each named view of that layout
 * is exposed as a final field, and the class holds two bindable strings, an icon and a name, whose
 * setters are left to a subclass. Callers get an instance from one of the inflate overloads, which
 * build a new view tree from the layout resource, or from bind, which wraps a tree that was
 * already inflated. The shorter overloads only forward the default binding component to the longer
 * ones.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.HeadNestedScrollView;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public abstract class ActivityDiscoverRankdetailBinding extends ViewDataBinding {

    /**
     * Last value handed to setIcon. The subclass reads it when bindings run, and getIcon returns
     * this same field unchanged.
     */
    @Bindable
    protected String mIcon;

    /**
     * Last value handed to setName. It is read when bindings run and is shown as text in two
     * views.
     */
    @Bindable
    protected String mName;

    @NonNull
    public final EmptyLoadingView elvState;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final FrameLayout flSeize;

    @NonNull
    public final HeadNestedScrollView hnsv;

    @NonNull
    public final RectImageView ivCover;

    @NonNull
    public final ImageView ivReturn;

    @NonNull
    public final ImmerseLinearLayout llTitle;

    @NonNull
    public final RecyclerView lrcvData;

    @NonNull
    public final TextView tvTitleName;

    /**
     * Receives views the subclass has already located in the inflated tree and stores each of them
     * once. The fields are final, so a binding never points at a different view afterwards.
     */
    protected ActivityDiscoverRankdetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyLoadingView elvState, FrameLayout flContent, FrameLayout flSeize, HeadNestedScrollView hnsv
        , RectImageView ivCover, ImageView ivReturn, ImmerseLinearLayout llTitle, RecyclerView lrcvData
        , TextView tvTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.elvState = elvState;
        this.flContent = flContent;
        this.flSeize = flSeize;
        this.hnsv = hnsv;
        this.ivCover = ivCover;
        this.ivReturn = ivReturn;
        this.llTitle = llTitle;
        this.lrcvData = lrcvData;
        this.tvTitleName = tvTitleName;
    }

    /**
     * Abstract so the concrete binding can also mark the value dirty and schedule a rebind, not
     * just store it.
     */
    public abstract void setIcon(@Nullable String Icon);

    @Nullable
    public String getIcon() {
        return mIcon;
    }

    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Builds the layout under root. With attachToRoot false, root only supplies layout parameters
     * and the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityDiscoverRankdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDiscoverRankdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout resource is tied to this binding type.
        return (ActivityDiscoverRankdetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_discover_rankdetail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDiscoverRankdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDiscoverRankdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated root is not attached and gets no parent-derived
        // layout parameters.
        return (ActivityDiscoverRankdetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_discover_rankdetail, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from the same layout instead of inflating a new one.
     */
    public static ActivityDiscoverRankdetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDiscoverRankdetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDiscoverRankdetailBinding)bind(component, view, R.layout.activity_discover_rankdetail);
    }
}
