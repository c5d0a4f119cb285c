/*
 * Base binding for a local-video list row. It holds the container, cover, title and icon views
 * passed in by a subclass, plus two bindable variables, a plain video and an observable wrapper,
 * whose setters subclasses implement. All static inflate and bind methods resolve to the
 * item_list_local_video layout. The overloads without a component fill in the data-binding default
 * component before delegating.
 */
package app.databinding2;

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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.widget.RectImageView;

public abstract class ItemLocalVideoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RectImageView cover;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView icon;
    /**
     * The view references are final and set once here. _localFieldCount goes to the superclass
     * unchanged as the number of observable slots the subclass uses.
     */
    public ItemLocalVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, RectImageView cover, TextView title, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cover = cover;
        this.title = title;
        this.icon = icon;
    }
    public abstract void setLocalVideo(@Nullable LocalVideo localVideo);
    /**
     * Returns whatever the subclass setter last stored, or null before any set.
     */
    @Nullable
    public LocalVideo getLocalVideo() {
        return mLocalVideo;
    }

    public abstract void setLocalVideoObservable(@Nullable ObservableField<LocalVideo> localVideoObservable);
    @Nullable
    public ObservableField<LocalVideo> getLocalVideoObservable() {
        return mLocalVideoObservable;
    }

    // variables
    @Bindable
    public LocalVideo mLocalVideo;
    @Bindable
    public ObservableField<LocalVideo> mLocalVideoObservable;
    @NonNull
    public static ItemLocalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLocalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemLocalVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_local_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLocalVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemLocalVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_list_local_video, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component.
     */
    public static ItemLocalVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLocalVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must come from the item_list_local_video
        // layout.
        return (ItemLocalVideoBinding)bind(bindingComponent, view, R.layout.item_list_local_video);
    }
}
