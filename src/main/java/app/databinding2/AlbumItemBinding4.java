/*
 * Binds the item_list_album layout to an AlbumBean held in the bindable mAlbum field. A concrete
 * subclass supplies setAlbum, and getAlbum only reads back whatever was last stored there. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with this layout, while bind
 * wraps a view that is already inflated.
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
import com.xiaomi.evrifen.bean.AlbumBean;

public abstract class AlbumItemBinding4 extends ViewDataBinding {

    @Bindable
    public AlbumBean mAlbum;

    public AlbumItemBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract, so storing the bean and scheduling a rebind are left to the subclass that
     * implements it.
     */
    public abstract void setAlbum(@Nullable AlbumBean Album);
    @Nullable
    public AlbumBean getAlbum() {
        return mAlbum;
    }
    @NonNull
    public static AlbumItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default DataBindingComponent from DataBindingUtil, which is
        // null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlbumItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlbumItemBinding4>inflateInternal(inflater, R.layout.item_list_album, root, attachToRoot, component);
    }
    @NonNull
    public static AlbumItemBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlbumItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view is returned unattached, and the root
        // element's XML layout params are not applied because there is no parent to build them.
        return ViewDataBinding.<AlbumItemBinding4>inflateInternal(inflater, R.layout.item_list_album, null, false, component);
    }
    public static AlbumItemBinding4 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AlbumItemBinding4 bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for item_list_album through the library and casts the result to
        // this type.
        return (AlbumItemBinding4)bind(component, view, R.layout.item_list_album);
    }
}
