/*
 * Binds one upload-picture item: it maps a FrameLayout container, a RectImageView and a delete
 * ImageView, and loads the picture data's path into the image when the data is set or everything
 * is invalidated. setPictureData marks bit 0x1 and requests a rebind; executeBindings takes and
 * clears the flags and, when 0x1 or the full-rebind bit 0x2 is present, calls
 * RectImageView.loadImage with placeholder and error drawables.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.UploadPicData;
import com.xiaomi.evrifen.widget.RectImageView;

public class ItemUploadPicBinding extends ItemPicturesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included; only the delete icon is located by id, at slot 2, making three
        // slots with the container at 0 and the picture at 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteIv, 2);
    }
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RectImageView pictureImage;
    public long mDirtyFlags = -1L;

    public ItemUploadPicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemUploadPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.pictureImage = (RectImageView) bindings[1];
        this.pictureImage.setTag(null);
        setRootTag(root);
        // Full invalidation here makes the first pass load the image, with a null path if no data
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; 0x1 is the picture data.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable; any other id returns false, and a value that is not
        // UploadPicData fails the cast.
        if (6 == variableId) {
            setPictureData((UploadPicData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPictureData(@Nullable UploadPicData PictureData) {
        this.mPictureData = PictureData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadPicData pictureData = mPictureData;
        String path = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null pictureData leaves path null, which is still passed to loadImage.
                if (pictureData != null) {
                    // read pictureData.path
                    path = pictureData.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Placeholder and error drawables are resolved from resources on every load.
            RectImageView.loadImage(this.pictureImage, path, null, getDrawableFromResource(this.pictureImage, R.drawable.icon_image_placeholder), getDrawableFromResource(this.pictureImage, R.drawable.icon_image_error), null, null, null, null, null, null, null);
        }
    }
}
