/*
 * Declares the typed view holder for the item_findcartoon_data_item layout. It keeps final
 * references to the cover image, two linear layouts and two text views, plus one bindable
 * CartoonInfo that a subclass turns into on-screen values. Callers get an instance through the
 * static inflate or bind factories, which pass the layout resource and a binding component to
 * ViewDataBinding. They then hand the item to setData, and the concrete subclass decides how and
 * when the views are refreshed.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.widget.RoundImageView;

public abstract class ItemFindcartoonDataItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llRealContent;

    @NonNull
    public final TextView tvIntro;

    @NonNull
    public final TextView tvName;

    /**
     * Holds the last CartoonInfo passed to setData, which may be null; getData returns it as
     * stored without touching any view.
     */
    @Bindable
    protected CartoonInfo mData;

    protected ItemFindcartoonDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RoundImageView ivCover, LinearLayout llContent,
                                             LinearLayout llRealContent, TextView tvIntro,
                                             TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.llContent = llContent;
        this.llRealContent = llRealContent;
        this.tvIntro = tvIntro;
        this.tvName = tvName;
    }

    @Nullable
    public CartoonInfo getData() {
        return mData;
    }

    /**
     * The subclass stores the value and schedules a rebind instead of writing the views at once,
     * so views change on the next binding pass.
     */
    public abstract void setData(@Nullable CartoonInfo data);

    @NonNull
    public static ItemFindcartoonDataItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as default with DataBindingUtil, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindcartoonDataItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated tree to root only when attachToRoot is true; the cast assumes the
        // layout's binding is this class or a subclass.
        return (ItemFindcartoonDataItemBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_findcartoon_data_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFindcartoonDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFindcartoonDataItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // A null parent with false leaves the new root detached, so the caller must add it to a
        // parent itself.
        return (ItemFindcartoonDataItemBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_findcartoon_data_item, null, false, component);
    }

    public static ItemFindcartoonDataItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFindcartoonDataItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that was already inflated from item_findcartoon_data_item rather than
        // inflating a new one.
        return (ItemFindcartoonDataItemBinding) bind(component, view, R.layout.item_findcartoon_data_item);
    }
}
