/*
 * Declares the bindable state for the layout_include_community_picture_6 layout: a community list
 * item, a selected flag, an item view listener and a list of tag strings, with no typed view
 * fields. A concrete subclass implements the four setters, while the getters and isSelected read
 * the m-fields directly. The static inflate and bind methods create instances through the data
 * binding runtime.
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
import com.xiaomi.evrifen.bean.CommunityListItemBean;

import java.util.List;

import app.ui.adapter.click.CommunityListAdapter.ItemViewListener;

public abstract class IncludeCommunityPictureBinding extends ViewDataBinding {
    @Bindable
    public CommunityListItemBean mItem;
    /**
     * This is a primitive boolean, so it defaults to false and cannot be unset, unlike the other
     * three fields, which start null.
     */
    @Bindable
    public boolean mSelected;
    @Bindable
    public ItemViewListener mListener;
    @Bindable
    public List<String> mTags;

    /**
     * No views are passed in, so this class exposes none; only _localFieldCount reaches
     * ViewDataBinding.
     */
    public IncludeCommunityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable CommunityListItemBean item);

    public abstract void setTags(@Nullable List<String> tags);

    @Nullable
    public CommunityListItemBean getItem() {
        return mItem;
    }

    public abstract void setSelected(boolean selected);

    public boolean isSelected() {
        return mSelected;
    }

    public abstract void setListener(@Nullable ItemViewListener listener);

    @Nullable
    public ItemViewListener getListener() {
        return mListener;
    }

    @Nullable
    public List<String> getTags() {
        return mTags;
    }

    @NonNull
    public static IncludeCommunityPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingUtil default component and the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeCommunityPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<IncludeCommunityPictureBinding>inflateInternal(inflater, R.layout.layout_include_community_picture_6, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeCommunityPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeCommunityPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the new tree unattached, for the caller to place.
        return ViewDataBinding.<IncludeCommunityPictureBinding>inflateInternal(inflater, R.layout.layout_include_community_picture_6, null, false, component);
    }

    public static IncludeCommunityPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeCommunityPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the runtime builds for a view inflated from this layout.
        return (IncludeCommunityPictureBinding)bind(component, view, R.layout.layout_include_community_picture_6);
    }
}
