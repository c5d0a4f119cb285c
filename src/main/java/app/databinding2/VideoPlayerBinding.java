/*
 * Binds a video preview item: a RelativeLayout root and a video player view that receives the
 * current video path. setVideoPath, or setVariable with id 6, stores the path, sets dirty bit 1
 * and queues a rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags,
 * and when either bit is set it hands the path to VideoPlayerBindingAdapters.bindVideoPlayer.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.VideoPlayerBindingAdapters;
import com.xiaomi.evrifen.video.VideoPlayerView;

public class VideoPlayerBinding extends UploadPreviewItemVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // bit 1: video path changed, bit 2: full rebind requested
    public long mDirtyFlags = -1L;

    public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public VideoPlayerBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (VideoPlayerView) bindings[1]);
        this.previewLayout.setTag(null);
        this.videoPlayer.setTag(null);
        setRootTag(root);
        // Queues the first bind; the path it uses is whatever is stored when the bind actually
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the binding variable id of the video path
        if (6 == variableId) {
            // A non-String value throws ClassCastException at this cast.
            setVideoPath((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoPath(@Nullable String VideoPath) {
        this.mVideoPath = VideoPath;
        synchronized (this) {
            // ORed so that a pending full rebind, bit 2, is kept.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a path set during binding sets bit 1 again and causes
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String videoPathGet = mVideoPath;
        // After setVideoPath the flags are 1, and 1 & 3 = 1, so the player is rebound; flags of 0
        // skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same path is passed in two argument positions, together with the fixed values 0,
            // null and false.
            VideoPlayerBindingAdapters.bindVideoPlayer(this.videoPlayer, videoPathGet, videoPathGet, 0, null, false);
        }
    }
}
