/*
 * Declares the bindable state for the nine-picture community block: a picture list, an item
 * listener, the list item and a boolean flag. Concrete subclasses implement the abstract setters,
 * which store the value and schedule a rebind. The getters here just return the fields. Inflate
 * and bind overloads all resolve to the same include layout, with the default component used when
 * none is given.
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

import app.ui.adapter.click.CommunityItemAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;

import java.util.List;

public abstract class CommunityPictureNineBinding extends ViewDataBinding {
    @Bindable
    public List<String> pictures;
    @Bindable
    public CommunityItemAdapter.ItemListener listener;
    @Bindable
    public CommunityListItemBean item;
    @Bindable
    public boolean flag;

    /**
     * The local field count tells the base class how many observable fields a subclass will track.
     */
    public CommunityPictureNineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public CommunityListItemBean getItem() {
        return item;
    }

    public boolean getFlag() {
        return flag;
    }

    @Nullable
    public CommunityItemAdapter.ItemListener getListener() {
        return listener;
    }

    @Nullable
    public List<String> getPictures() {
        return pictures;
    }

    @NonNull
    public static CommunityPictureNineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityPictureNineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id must match the one in bind below, or the cast in bind fails for views
        // inflated here.
        return ViewDataBinding.<CommunityPictureNineBinding>inflateInternal(inflater, R.layout.layout_include_community_picture_9, root, attachToRoot, component);
    }

    @NonNull
    public static CommunityPictureNineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityPictureNineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommunityPictureNineBinding>inflateInternal(inflater, R.layout.layout_include_community_picture_9, null, false, component);
    }

    public static CommunityPictureNineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityPictureNineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the nine-picture layout.
        return (CommunityPictureNineBinding)bind(component, view, R.layout.layout_include_community_picture_9);
    }

    /**
     * Subclasses decide which dirty bits each setter marks; nothing here triggers a rebind.
     */
    public abstract void setItem(@Nullable CommunityListItemBean item);

    public abstract void setPictures(@Nullable List<String> pictures);

    public abstract void setFlag(boolean flag);

    public abstract void setListener(@Nullable CommunityItemAdapter.ItemListener listener);
}
