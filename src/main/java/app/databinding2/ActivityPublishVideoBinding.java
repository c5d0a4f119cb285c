/*
 * Gives typed access to the views of the activity_publish_video layout and to six bindable values
 * shown on it: an album, a status, a video, a title, a progress and a video type. Callers get an
 * instance through the static inflate or bind methods, which resolve the layout resource and hand
 * the view tree to the data binding runtime. A concrete subclass then supplies the abstract
 * setters. Getters return the m-fields directly, so a value read back is whatever the subclass
 * last stored there, or null until then. The nested settingsBinding is attached as a contained
 * binding of this one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AlbumBean;
import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.widget.CustomLabelView;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.TopicSelectView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public abstract class ActivityPublishVideoBinding extends ViewDataBinding {
    @NonNull
    public final CustomLabelView labelView;
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final EditText descInput;
    @NonNull
    public final FrameLayout coverContainer;
    @NonNull
    public final FrameLayout topicContainer;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final ImmerseLinearLayout rootLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final RectImageView videoCover;
    @NonNull
    public final RectImageView albumCover;
    @NonNull
    public final LinearLayout albumLayout;
    @NonNull
    public final AlbumItemBinding settingsBinding;
    @NonNull
    public final TopicSelectView topicView;
    @NonNull
    public final TextView titleCount;
    @NonNull
    public final TextView descCount;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView albumText;
    @NonNull
    public final TextView topicText;
    /**
     * Bindable values start as null, and status, progress and video type are Integer rather than
     * int, so they can stay unset; code reading them through the getters must handle null.
     */
    @Bindable
    public AlbumBean mAlbum;
    @Bindable
    public Integer mStatus;
    @Bindable
    public LocalVideo mVideo;
    @Bindable
    public String mTitle;
    @Bindable
    public Integer mProgress;
    @Bindable
    public Integer mVideoType;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
     * from it; every view argument is stored exactly as passed.
     */
    public ActivityPublishVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomLabelView labelView, EditText titleInput, EditText descInput, FrameLayout coverContainer,
            FrameLayout topicContainer, FrameLayout videoContainer, ImmerseLinearLayout rootLayout,
            ImageView coverImage, RectImageView videoCover, RectImageView albumCover, LinearLayout albumLayout,
            AlbumItemBinding settingsBinding, TopicSelectView topicView, TextView titleCount, TextView descCount,
            TextView tipText, TextView albumText, TextView topicText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.titleInput = titleInput;
        this.descInput = descInput;
        this.coverContainer = coverContainer;
        this.topicContainer = topicContainer;
        this.videoContainer = videoContainer;
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.videoCover = videoCover;
        this.albumCover = albumCover;
        this.albumLayout = albumLayout;
        this.settingsBinding = settingsBinding;
        // Registering the included binding makes this binding its container, so the child's rebind
        // requests are routed through this one instead of being scheduled on their own.
        setContainedBinding(this.settingsBinding);
        this.topicView = topicView;
        this.titleCount = titleCount;
        this.descCount = descCount;
        this.tipText = tipText;
        this.albumText = albumText;
        this.topicText = topicText;
    }

    /**
     * This setter has no body here; the subclass decides how a new album is stored and which views
     * it marks for rebinding.
     */
    public abstract void setAlbum(@Nullable AlbumBean album);

    public abstract void setVideo(@Nullable LocalVideo video);

    public abstract void setVideoType(@Nullable Integer videoType);

    @Nullable
    public AlbumBean getAlbum() {
        return mAlbum;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setStatus(@Nullable Integer status);

    @Nullable
    public Integer getStatus() {
        return mStatus;
    }

    @Nullable
    public LocalVideo getVideo() {
        return mVideo;
    }

    public abstract void setProgress(@Nullable Integer progress);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public Integer getProgress() {
        return mProgress;
    }

    @Nullable
    public Integer getVideoType() {
        return mVideoType;
    }

    /**
     * Passes the default component from DataBindingUtil and delegates to the four-argument
     * overload, so both paths inflate the same layout resource.
     */
    @NonNull
    public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_publish_video under root, attaching the result only
        // when attachToRoot is true, and returns the binding tied to that view tree.
        return ViewDataBinding.<ActivityPublishVideoBinding>inflateInternal(inflater, R.layout.activity_publish_video, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false the new tree is left detached, so the caller
        // must add binding.getRoot() to a container itself.
        return ViewDataBinding.<ActivityPublishVideoBinding>inflateInternal(inflater, R.layout.activity_publish_video, null, false, component);
    }

    public static ActivityPublishVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublishVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from activity_publish_video and casts the
        // runtime's result to this type.
        return (ActivityPublishVideoBinding)bind(component, view, R.layout.activity_publish_video);
    }
}
