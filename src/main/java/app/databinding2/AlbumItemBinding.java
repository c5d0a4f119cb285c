/*
 * Holds typed references to the views of the album item layout together with the album value shown
 * in them, while concrete subclasses supply setAlbum and the binding logic. The static inflate
 * overloads build the views from R.layout.item_album through inflateInternal, and bind wraps a
 * view that was already inflated. Each overload that takes no component fills in DataBindingUtil's
 * default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AlbumBean;
import com.xiaomi.evrifen.widget.RectImageView;

public abstract class AlbumItemBinding extends ViewDataBinding {

    @NonNull
    public final RectImageView coverImage;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView statusIcon;

    @Bindable
    public AlbumBean mAlbum;

    /**
     * Each view argument is kept in a final field in the order the layout's binding passes them,
     * and the count of observed local fields goes to the superclass.
     */
    public AlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RectImageView coverImage, RelativeLayout container, TextView titleText,
        ImageView statusIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.container = container;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
    }

    /**
     * Implemented by the subclass, which stores the album in mAlbum and schedules a rebind.
     */
    public abstract void setAlbum(@Nullable AlbumBean album);

    @Nullable
    public AlbumBean getAlbum() {
        return mAlbum;
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new views are added to root; with false, root only supplies
        // layout parameters and the caller adds the view.
        return ViewDataBinding.<AlbumItemBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<AlbumItemBinding>inflateInternal(inflater, R.layout.item_album, null, false, component);
    }

    public static AlbumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_album layout.
        return (AlbumItemBinding)bind(component, view, R.layout.item_album);
    }
}
