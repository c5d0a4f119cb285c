/*
 * Binds a layout whose root FrameLayout holds a container that includes the ad_feed_standard_video
 * layout, and keeps that included binding in step with this one. The static tables tell
 * mapBindings where the include sits, and the constructor passes the mapped views to the
 * superclass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * this binding's own dirty flags and then forward to adVideoBinding. The layout has no variables
 * of its own, so a rebind here only runs the included binding's pending work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;

public class AdVideoFrameBinding extends ItemListTodayTypeAdVideoBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Sized 3 to match the binding array: index 0 is the root, 1 the container and 2 the
        // included binding. setIncludes(1, ...) says the include sits inside the view at index 1.
        includes = new IncludedLayouts(3);
        includes.setIncludes(1
            , new String[] {"ad_feed_standard_video"}
            , new int[] {2}
            , new int[] {R.layout.ad_feed_standard_video});
        // Null because no view here is found only by its resource id; the three views are located
        // through their layout tags.
        viewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public AdVideoFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public AdVideoFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (AdFeedStandardVideoBinding) bindings[2]
            );
        // Clears the marker tag that mapBindings used to find this view, so the view carries no
        // binding tag afterwards.
        this.adContainer.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links root to this binding, so a later bind or getBinding on the same root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag the map below lists as null, meaning everything is dirty.
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        adVideoBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so a caller waiting on this binding
        // also waits for the ad video views.
        if (adVideoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData expressions in the included layout follow the same
        // lifecycle as this one.
        adVideoBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here, and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one local field, declared by the count of 1 passed to the
                // superclass; its changes are read as changes in the included ad video binding.
                return onAdVideoChanged((AdFeedStandardVideoBinding) object, fieldId);
        }
        return false;
    }
    
    private boolean onAdVideoChanged(AdFeedStandardVideoBinding AdVideo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 sets flag 0x1. Returning true tells the base class that
                        // the change counted, so it requests a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change that arrives
            // during the bind sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now, so it updates in the same pass as this
        // one.
        executeBindingsOn(adVideoBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adVideo
        flag 1 (0x2L): null
    flag mapping end*/
}
