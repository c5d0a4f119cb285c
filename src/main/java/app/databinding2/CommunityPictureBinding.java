/*
 * Declares the binding type for the layout_include_community_picture_1 layout, with four bindable
 * inputs: an item bean, an enabled flag, an item listener and a string list. Getters return the
 * fields directly, while the setters are abstract, so a concrete subclass decides how a new value
 * is stored and when views rebind. The static inflate and bind helpers go through ViewDataBinding
 * and use the default component when the caller passes none.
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

import app.ui.adapter.click.CommunityListAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;

import java.util.List;

public abstract class CommunityPictureBinding extends ViewDataBinding {
    /**
     * Public fields let a subclass setter store values; assigning one directly bypasses that
     * setter and whatever rebinding it requests.
     */
    @Bindable
    public CommunityListItemBean mItem;

    @Bindable
    public boolean mEnabled;

    @Bindable
    public CommunityListAdapter.ItemViewListener mListener;

    @Bindable
    public List<String> mList;

    /**
     * _localFieldCount is the number of observable fields the concrete binding tracks through
     * ViewDataBinding.
     */
    public CommunityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setList(@Nullable List<String> list);

    @Nullable
    public CommunityListItemBean getItem() {
        return mItem;
    }

    public abstract void setListener(@Nullable CommunityListAdapter.ItemViewListener listener);

    public abstract void setEnabled(boolean enabled);

    @Nullable
    public CommunityListAdapter.ItemViewListener getListener() {
        return mListener;
    }

    public abstract void setItem(@Nullable CommunityListItemBean item);

    public boolean getEnabled() {
        return mEnabled;
    }

    @Nullable
    public List<String> getList() {
        return mList;
    }

    @NonNull
    public static CommunityPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and no parent layout params are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityPictureBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<CommunityPictureBinding>inflateInternal(inflater, R.layout.layout_include_community_picture_1, null, false, component);
    }

    @NonNull
    public static CommunityPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Forwards to the four-argument form with the default component; with attachToRoot true
        // the new root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityPictureBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommunityPictureBinding>inflateInternal(inflater, R.layout.layout_include_community_picture_1, root, attachToRoot, component);
    }

    public static CommunityPictureBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses this layout id, and the result is cast to this abstract type.
        return (CommunityPictureBinding) bind(component, view, R.layout.layout_include_community_picture_1);
    }
}
