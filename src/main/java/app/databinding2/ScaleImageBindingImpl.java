/*
 * Binds an image path string to a SubsamplingScaleImageView inside a RelativeLayout root through
 * ScaleImageBindingAdapters.bindScaleImage. Calling setVariable with id 6, or setImagePath
 * directly, stores the path, sets bit 0x1 and queues a rebind. executeBindings passes the current
 * path to the adapter whenever bit 0x1 or the full-rebind bit 0x2 is set. Dirty bits are read and
 * written under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ScaleImageBindingAdapters;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ScaleImageBindingImpl extends PicturePreviewItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ScaleImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the RelativeLayout root and 1 is the preview image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ScaleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the image first and the root second, the reverse of slot
        // order.
        super(bindingComponent, root, 0
            , (SubsamplingScaleImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.previewImage.setTag(null);
        // this.root is the base class's RelativeLayout field; the unqualified root is the View
        // passed in.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6 is the variable id of the image path
        if (6 == variableId) {
            // A value that is not a String makes this cast throw ClassCastException.
            setImagePath((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagePath(@Nullable String ImagePath) {
        this.mImagePath = ImagePath;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full rebind is not lost when the path changes.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 6 are told before the rebind is queued.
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
        // The path is read outside the lock, so the bind uses whatever value is current at this
        // moment.
        String imagePath = this.mImagePath;
        // Example: setImagePath leaves 0x1, and 0x1 & 0x3 = 1, so the adapter runs. With no change
        // since the last pass the flags are 0 and the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the view and the path are supplied; the other four adapter arguments are null.
            ScaleImageBindingAdapters.bindScaleImage(this.previewImage, imagePath, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imagePath
        flag 1 (0x2L): null
    flag mapping end*/
}
