/*
 * Declares the seven view handles and three bindable variables for the item_list_rank layout,
 * which are a ComicInfo, an Integer position and a RankViewModel, along with static factories for
 * the binding. The subclass passes the views in already cast, implements the abstract setters and
 * drives the rebinds, while the getters only return the stored fields. The inflate methods build
 * new views from the layout and bind attaches to an existing root. The overloads without a
 * component pass the default DataBindingUtil component.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.viewmodel.RankViewModel;
import com.xiaomi.evrifen.widget.GameTagView;
import com.xiaomi.evrifen.widget.RoundImageView;

public abstract class ItemListRankBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView banner;

    @NonNull
    public final android.widget.TextView desc;

    @NonNull
    public final android.widget.ImageView rankIcon;

    @NonNull
    public final android.widget.TextView rankTv;

    @NonNull
    public final android.widget.TextView readCount;

    @NonNull
    public final GameTagView tagIv;

    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected ComicInfo mData;

    /**
     * The position is a boxed Integer, so null is a possible value that readers must handle.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected RankViewModel mViewmodel;

    /**
     * The subclass must pass the views in exactly this order. The four TextView parameters share
     * one type, so swapping two of them still compiles but binds text to the wrong view.
     */
    protected ItemListRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView banner
        , android.widget.TextView desc
        , android.widget.ImageView rankIcon
        , android.widget.TextView rankTv
        , android.widget.TextView readCount
        , GameTagView tagIv
        , android.widget.TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.desc = desc;
        this.rankIcon = rankIcon;
        this.rankTv = rankTv;
        this.readCount = readCount;
        this.tagIv = tagIv;
        this.title = title;
    }
    public abstract void setData(@Nullable ComicInfo Data);
    @Nullable
    public ComicInfo getData() {
        return mData;
    }

    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewmodel(@Nullable RankViewModel Viewmodel);
    @Nullable
    public RankViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is added to the given parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that the layout's binding class is this type.
        return (ItemListRankBinding) ViewDataBinding.inflateInternal(inflater, com.xiaomi.evrifen.R.layout.item_list_rank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ItemListRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Because the parent is null and attachToRoot is false, the root view is created detached
        // and gets no parent-generated layout params.
        return (ItemListRankBinding) ViewDataBinding.inflateInternal(inflater, com.xiaomi.evrifen.R.layout.item_list_rank, null, false, bindingComponent);
    }
    public static ItemListRankBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}.
     */
    @Deprecated
    public static ItemListRankBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_list_rank inflation for the cast to hold.
        return (ItemListRankBinding)bind(bindingComponent, view, com.xiaomi.evrifen.R.layout.item_list_rank);
    }
}
