/*
 * Gives typed access to a video preview item, which has a layout, a video player view and the
 * video path to show. setVideoPath is left to subclasses, which store the path in mVideoPath and
 * bind it, and getVideoPath reads it back. The inflate overloads build the views from
 * upload_preview_item_video through inflateInternal, bind wraps an existing root, and the
 * overloads without a component use the default one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.video.VideoPlayerView;

public abstract class UploadPreviewItemVideoBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout previewLayout;
    @NonNull
    public final VideoPlayerView videoPlayer;

    @Bindable
    public String mVideoPath;

    /**
     * The views are stored as passed, and the local field count goes to the superclass for
     * observable tracking.
     */
    public UploadPreviewItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout previewLayout, VideoPlayerView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewLayout = previewLayout;
        this.videoPlayer = videoPlayer;
    }

    public abstract void setVideoPath(@Nullable String videoPath);

    @Nullable
    public String getVideoPath() {
        return mVideoPath;
    }

    @NonNull
    public static UploadPreviewItemVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UploadPreviewItemVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the item is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<UploadPreviewItemVideoBinding>inflateInternal(inflater, R.layout.upload_preview_item_video, root, attachToRoot, component);
    }

    @NonNull
    public static UploadPreviewItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UploadPreviewItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the item is returned detached and the caller must add it.
        return ViewDataBinding.<UploadPreviewItemVideoBinding>inflateInternal(inflater, R.layout.upload_preview_item_video, null, false, component);
    }

    public static UploadPreviewItemVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UploadPreviewItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of upload_preview_item_video.
        return (UploadPreviewItemVideoBinding)bind(component, view, R.layout.upload_preview_item_video);
    }
}
