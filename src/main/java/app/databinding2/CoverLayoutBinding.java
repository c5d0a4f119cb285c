/*
 * Concrete binding for a cover layout with six identified child views and no variables, built on
 * AdCoverContentBinding. The one-argument constructor gathers the views into an array through
 * mapBindings and hands them to the superclass in its parameter order. invalidateAll,
 * hasPendingBindings and executeBindings then share mDirtyFlags, and each touches it only under a
 * lock on this.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.RoundImageView;

public class CoverLayoutBinding extends AdCoverContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // is why mapBindings is asked for seven entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_iv_picture_cover, 1);
        sViewsWithIds.put(R.id.cover_tv_title, 2);
        sViewsWithIds.put(R.id.cover_tv_ad_close, 3);
        sViewsWithIds.put(R.id.cover_iv_platform, 4);
        sViewsWithIds.put(R.id.cover_tv_platform, 5);
        sViewsWithIds.put(R.id.cover_ll_download, 6);
    }

    public CoverLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CoverLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the superclass constructor's parameters. For example, slot 1
        // holds cover_iv_picture_cover as a RoundImageView, and slot 0, the root, is passed last
        // as a LinearLayout.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag that data binding left on container during inflation, before setRootTag
        // records this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty; requestRebind then schedules a
                // binding pass.
                mDirtyFlags = 0x1L;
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

    /**
     * Returns true for every id without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so an invalidateAll from another thread
        // lands either before the reset or in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
