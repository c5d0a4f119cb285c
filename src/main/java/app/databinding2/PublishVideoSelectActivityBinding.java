/*
 * Holds the views of the publish-video selection screen and one bindable LocalVideo. The
 * constructor takes the seven views already found by a concrete subclass and stores them in final
 * fields. Callers obtain an instance through the inflate or bind overloads, which all target the
 * same activity layout. Setting the video goes through the abstract setLocalVideo, so the subclass
 * controls when the views refresh.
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
import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.video.VideoPlayerView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public abstract class PublishVideoSelectActivityBinding extends ViewDataBinding {
    /**
     * This field is public and mutable, but writing it directly skips setLocalVideo, so no rebind
     * is scheduled.
     */
    @Bindable
    public LocalVideo localVideo;
    @NonNull
    public final EmptyLoadingView emptyView;
    @NonNull
    public final ImmerseLinearLayout immerseLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearRecyclerView recyclerView;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final VideoPlayerView videoPlayerView;

    /**
     * Each view argument is stored in the field of the same type and position; the subclass must
     * pass them in this order.
     */
    public PublishVideoSelectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLoadingView emptyView,
            ImmerseLinearLayout immerseLayout, ImageView imageView, LinearRecyclerView recyclerView, TextView firstTextView,
            TextView secondTextView, VideoPlayerView videoPlayerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.immerseLayout = immerseLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.videoPlayerView = videoPlayerView;
    }

    @Nullable
    public LocalVideo getLocalVideo() {
        // Returns the last value stored in the field, which is null until a video is set.
        return localVideo;
    }

    @NonNull
    public static PublishVideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublishVideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attach flag go to the inflater unchanged, so with attachToRoot true the
        // view is added to root immediately.
        return ViewDataBinding.<PublishVideoSelectActivityBinding>inflateInternal(inflater, R.layout.activity_publish_video_select, root, attachToRoot, component);
    }

    @NonNull
    public static PublishVideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublishVideoSelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated without parent layout params; this suits cases such
        // as setting it as an activity's content view.
        return ViewDataBinding.<PublishVideoSelectActivityBinding>inflateInternal(inflater, R.layout.activity_publish_video_select, null, false, component);
    }

    public static PublishVideoSelectActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublishVideoSelectActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from the activity layout used above.
        return (PublishVideoSelectActivityBinding)bind(component, view, R.layout.activity_publish_video_select);
    }

    /**
     * The subclass must store the value, mark its dirty bit and request a rebind for the views to
     * follow.
     */
    public abstract void setLocalVideo(@Nullable LocalVideo localVideo);
}
