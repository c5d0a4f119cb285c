/*
 * Declares the photo-item binding, holding a nullable photo variable and the image, selection icon
 * and duration text views. Static inflate and bind methods map the item photo layout to an
 * instance of this type. The overloads without a component delegate to the deprecated ones using
 * the default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.Photo;
import com.xiaomi.evrifen.widget.RectImageView;

public abstract class ItemPhotoBinding extends ViewDataBinding {

    /**
     * Written by the concrete setPhoto implementation; getPhoto reads it back directly.
     */
    @Bindable
    public Photo photo;

    @NonNull
    public final RectImageView image;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final TextView durationText;

    /**
     * Stores the views a concrete subclass located; nothing is bound until a photo is set and a
     * binding pass runs.
     */
    public ItemPhotoBinding(Object bindingComponent, View view, int localFieldCount, RectImageView image, ImageView selectIcon, TextView durationText) {
        super(bindingComponent, view, localFieldCount);
        this.image = image;
        this.selectIcon = selectIcon;
        this.durationText = durationText;
    }

    /**
     * Left abstract, so the subclass decides how a new photo marks itself dirty and reaches the
     * views.
     */
    public abstract void setPhoto(@Nullable Photo photo);

    @Nullable
    public Photo getPhoto() {
        return photo;
    }

    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemPhotoBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's root and attach flag through to layout inflation.
        return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemPhotoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, as list adapters usually need for item
        // views.
        return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo_layout, null, false, component);
    }

    public static ItemPhotoBinding bind(@NonNull View view) {
        return ItemPhotoBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that the base class associates with the item layout for an existing
        // view.
        return (ItemPhotoBinding)bind(component, view, R.layout.item_photo_layout);
    }
}
