/*
 * Binds one local-video list item from two inputs: the item's own video and a shared observable
 * holding a selected video. The item's path and duration drive the cover image and the text, and
 * comparing the two paths picks the selection icon. The observable is registered in local field
 * slot 0, so a set() on it reaches onFieldChange, marks bit 1 and triggers a rebind.
 * executeBindings takes and clears the dirty bits under the lock and updates only the views those
 * bits affect.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.widget.RectImageView;

public class LocalVideoItemBinding extends ItemLocalVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 4. Bit 1
     * stands for the observable, bit 2 for the local video, and 8 to 64 record branches during a
     * pass.
     */
    public long mDirtyFlags = -1L;

    public LocalVideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // There are no includes and no id map, so mapBindings fills 4 slots purely from the
        // layout's binding tags.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public LocalVideoItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count is 1 to reserve slot 0 for the observable registered in
        // setLocalVideoObservable.
        super(bindingComponent, view, 1, (FrameLayout) bindings[0], (RectImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
        this.container.setTag(null);
        this.cover.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }


    @Override
    public void setLocalVideoObservable(@Nullable ObservableField<LocalVideo> mLocalVideoObservable) {
        // Moves the change listener from any earlier observable to this one, so later updates
        // inside it mark bit 1 through onFieldChange.
        this.updateRegistration(0, mLocalVideoObservable);
        this.mLocalVideoObservable = mLocalVideoObservable;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }


    @Override
    public void setLocalVideo(@Nullable LocalVideo localVideo) {
        this.mLocalVideo = localVideo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }


    private boolean onVideoFieldChange(ObservableField<LocalVideo> localVideoObservableField, int fieldId) {
        // Field id 0 is the only one treated as a change. Any other id returns false and leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableField<LocalVideo> localVideoObservableField = this.mLocalVideoObservable;
        LocalVideo localVideo = this.mLocalVideo;
        boolean localVideoInSelects = false;
        LocalVideo videoFromDeal = null;
        String videoThumbPath = null;
        String durationStr = null;
        boolean selectsContainVideo = false;
        Drawable localVideoContainsMapDrawableFromResource = null;


        // Mask 7 covers both inputs and invalidate-all, because the icon depends on both videos.
        if ((dirtyFlags & 7L) != 0L) {

            if (localVideoObservableField != null) {
                videoFromDeal = localVideoObservableField.get();
            }

            // Despite its name, this is true when the observable is null or currently holds no
            // video.
            localVideoInSelects = videoFromDeal == null;

            if ((dirtyFlags & 7L) != 0L) {
                if (localVideoInSelects) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        }

        // With a null local video, path and duration stay null and the cover and text are bound
        // with nulls.
        if ((dirtyFlags & 6L) != 0L && localVideo != null) {
            videoThumbPath = localVideo.getPath();
            durationStr = localVideo.getDurationStr();
        }


        if ((8L & dirtyFlags) != 0L) {
            String selectedVideoPath = videoFromDeal != null ? videoFromDeal.getPath() : null;
            String localVideoPath = localVideo != null ? localVideo.getPath() : null;

            // Bit 8 means a selected video exists; the result is false only when its non-null path
            // equals the item's path. For example, paths "/a.mp4" and "/a.mp4" give false, while
            // "/a.mp4" and "/b.mp4" give true.
            selectsContainVideo =
                    selectedVideoPath != null
                            ? !selectedVideoPath.equals(localVideoPath)
                            : true;
        }


        if ((dirtyFlags & 7L) != 0L) {
            if (localVideoInSelects) {
                // With no selected video, the item always counts as unselected.
                selectsContainVideo = true;
            }

            if ((dirtyFlags & 7L) != 0L) {
                if (selectsContainVideo) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }


            if (selectsContainVideo) {
                // true picks the "nor" icon, and false (the paths match) picks the "pre" icon.
                localVideoContainsMapDrawableFromResource = getDrawableFromResource(this.icon, R.drawable.icon_video_select_nor);
            } else {
                localVideoContainsMapDrawableFromResource = getDrawableFromResource(this.icon, R.drawable.icon_video_select_pre);
            }

        }


        if ((dirtyFlags & 6L) != 0L) {
            RectImageView rectImageView = this.cover;
            Drawable drawablePlaceholder = getDrawableFromResource(rectImageView, R.drawable.icon_image_placeholder);
            Drawable drawableError = getDrawableFromResource(this.cover, R.drawable.icon_image_error);
            // Loads the item's path into the cover, showing the placeholder while loading and the
            // error drawable on failure; the remaining options are left null.
            RectImageView.loadImage(rectImageView, videoThumbPath, null, drawablePlaceholder, drawableError, null, null, null, null, null, null, null);

            // The title view receives the duration string, not a name.
            TextViewBindingAdapter.setText(this.title, durationStr);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Applied on either input's change, since changing either video can flip the path
            // comparison.
            ImageViewBindingAdapter.setImageDrawable(this.icon, localVideoContainsMapDrawableFromResource);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 makes every mask check in executeBindings pass and drops stale bits.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        // Ids 5 and 6 are the same ids the two setters notify with.
        if (5 == id) {
            this.setLocalVideoObservable((ObservableField<LocalVideo>) variable);
            return true;
        } else if (6 == id) {
            this.setLocalVideo((LocalVideo) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the registered observable, is handled; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onVideoFieldChange((ObservableField<LocalVideo>) object, fieldId);
        }

        return false;
    }
}
