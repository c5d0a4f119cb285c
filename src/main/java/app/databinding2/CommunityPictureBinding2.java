/*
 * Declares the abstract binding for the layout_include_community_picture_2 layout, holding an
 * item, a selected flag, an item listener and a tag list as bindable fields. The getters read
 * those fields directly, while each setter is abstract and left to the concrete subclass. Every
 * static inflate and bind overload funnels into inflateInternal or bind with that one layout,
 * using the default component when none is given, and casts the result to this type.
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

import app.ui.adapter.click.CommunityListAdapter;

public abstract class CommunityPictureBinding2 extends ViewDataBinding {
    @Bindable
    public CommunityListItemBean mItem;
    @Bindable
    public boolean mSelected;
    @Bindable
    public CommunityListAdapter.ItemViewListener mListener;
    @Bindable
    public List<String> mTags;

    /**
     * No views are stored here; _localFieldCount sizes the observed-field slots the subclass uses.
     */
    public CommunityPictureBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable CommunityListItemBean item);

    @Nullable
    public CommunityListItemBean getItem() {
        return mItem;
    }

    public abstract void setSelected(boolean selected);

    public boolean isSelected() {
        return mSelected;
    }

    public abstract void setListener(@Nullable CommunityListAdapter.ItemViewListener listener);

    @Nullable
    public CommunityListAdapter.ItemViewListener getListener() {
        return mListener;
    }

    public abstract void setTags(@Nullable List<String> tags);

    @Nullable
    public List<String> getTags() {
        return mTags;
    }

    /**
     * attachToRoot is passed straight through, so the parent is used for layout params and is
     * attached to only when it is true.
     */
    @NonNull
    public static CommunityPictureBinding2 inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityPictureBinding2 inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        return (CommunityPictureBinding2)inflateInternal(inflater, R.layout.layout_include_community_picture_2, root, attachToRoot, component);
    }

    /**
     * With no parent the layout is inflated detached, with a null root and attachToRoot false.
     */
    @NonNull
    public static CommunityPictureBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommunityPictureBinding2 inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return (CommunityPictureBinding2)inflateInternal(inflater, R.layout.layout_include_community_picture_2, null, false, component);
    }

    /**
     * bind wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static CommunityPictureBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityPictureBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (CommunityPictureBinding2)bind(component, view, R.layout.layout_include_community_picture_2);
    }
}
