/*
 * Loads an image URL into a RoundImageView held inside an ExposeFrameLayout. setImageUrl, called
 * directly or through setVariable with id 73, stores the URL, sets bit 0x1, notifies listeners and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings hands the URL to
 * RoundImageView.loadImage whenever either bit is set, together with placeholder and error
 * drawables from resources.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.RoundImageView;

public class RoundImageBinding extends AbstractRoundImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public RoundImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Two slots are filled through layout tags alone: the frame at 0 and the image view at
            // 1.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RoundImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeFrameLayout) bindings[0]
            , (com.xiaomi.evrifen.widget.RoundImageView) bindings[1]
            );
        this.exposeFrame.setTag(null);
        this.roundImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the all bit. Together with 0x1 from setImageUrl, the mask 0x3 in
            // executeBindings covers both reasons to reload.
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
        // Any other id returns false, meaning the variable is not part of this layout.
        if (73 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        // imageUrl is the superclass field that executeBindings reads back.
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        // Only schedules the work, so repeated URL changes before the next frame cause a single
        // load with the latest URL.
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
        // A null URL is passed on to loadImage unchanged.
        java.lang.String imageUrl = this.imageUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the URL, the placeholder and the error drawable are supplied, and every other
            // loadImage argument is null. The drawables are resolved against roundImage's context
            // on each pass.
            RoundImageView.loadImage(this.roundImage, imageUrl, null, getDrawableFromResource(roundImage, R.drawable.icon_image_placeholder), getDrawableFromResource(roundImage, R.drawable.icon_image_error), null, null, null, null, null, null, null);
        }
    }
}
