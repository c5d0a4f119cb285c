/*
 * Binds one photo cell from a single Photo variable, with no observable fields to watch. setPhoto
 * records bit 1 and invalidateAll sets bit 2, and executeBindings does its work when either bit is
 * set. It then chooses between a camera tile and an image tile, hides the duration row unless the
 * duration is positive, and loads the photo path into the image with placeholder and error
 * drawables.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.Photo;
import com.xiaomi.evrifen.widget.RectImageView;

public class PhotoItemBinding extends ItemPhotoBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout container;
    /**
     * Bit 1 means the photo changed and bit 2 means a full rebind; the higher bits are written
     * only to executeBindings' local copy.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout timeLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // timeTv takes slot 5, the TextView passed to the superclass in the constructor.
        sparseIntArray.put(R.id.timeTv, 5);
    }

    public PhotoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots cover the tagged views 0 to 4 and timeTv at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PhotoItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 0 observable slots match onFieldChange, which ignores every notification.
        super(bindingComponent, root, 0, (RectImageView) views[1], (ImageView) views[4], (TextView) views[5]);
        this.dirtyFlags = -1;
        this.container = (FrameLayout) views[0];
        this.container.setTag(null);
        this.contentLayout = (LinearLayout) views[2];
        this.contentLayout.setTag(null);
        this.timeLayout = (RelativeLayout) views[3];
        this.timeLayout.setTag(null);
        this.image.setTag(null);
        this.selectIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 6 is accepted; any other id returns false so the caller can look
        // elsewhere.
        if (6 != variableId) {
            return false;
        }
        setPhoto((Photo) variable);
        return true;
    }

    @Override
    public void setPhoto(@Nullable Photo Photo) {
        this.photo = Photo;
        synchronized(this) {
            this.dirtyFlags |= 1;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String photoPath = null;
        Photo photo = this.photo;
        // Starts as 0 (VISIBLE), so the duration row is hidden only by the non-positive branch
        // below, or stays 0 when nothing changed.
        int timeLayoutVisibility = 0;
        int contentLayoutVisibility;
        int imageVisibility;
        if ((dirtyFlags & 3) != 0) {
            boolean isCamera;
            long duration;
            // A null photo gives a null path, not camera and duration 0: the image and select icon
            // are shown, while the camera content and the time row are GONE.
            if (photo != null) {
                photoPath = photo.getPath();
                isCamera = photo.isCamera();
                duration = photo.getDuration();
            } else {
                duration = 0;
                isCamera = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (isCamera) {
                    dirtyFlags |= 8 | 128;
                } else {
                    dirtyFlags |= 4 | 64;
                }
            }
            // A camera photo shows the content layout and hides the image and the select icon; any
            // other photo does the opposite.
            contentLayoutVisibility = isCamera ? View.VISIBLE : View.GONE;
            imageVisibility = isCamera ? View.GONE : View.VISIBLE;
            // A duration of 0 or less hides the time row; for example, 1500 shows it.
            boolean hasDuration = duration > 0;
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= hasDuration ? 32 : 16;
            }
            if (!hasDuration) {
                timeLayoutVisibility = View.GONE;
            }
        } else {
            contentLayoutVisibility = 0;
            imageVisibility = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.timeLayout.setVisibility(timeLayoutVisibility);
            this.image.setVisibility(imageVisibility);
            RectImageView rectImageView = this.image;
            // Loads the path, which may be null, with the placeholder and error drawables from
            // resources; the null arguments are passed through unchanged.
            RectImageView.loadImage(rectImageView, photoPath, null, getDrawableFromResource(rectImageView, R.drawable.icon_image_placeholder), getDrawableFromResource(this.image, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            // Stores the current path as the select icon's tag, replacing the null set in the
            // constructor.
            this.selectIcon.setTag(photoPath);
            this.selectIcon.setVisibility(imageVisibility);
        }
    }
}
