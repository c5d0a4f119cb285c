/*
 * Binds a layout whose FrameLayout root holds one included child layout, which the parent class
 * exposes as adBinding. The constructor maps both views into a two-slot bindings array, then marks
 * everything dirty. Dirty state lives in mDirtyFlags and is guarded by this object's lock.
 * invalidateAll, hasPendingBindings and setLifecycleOwner pass through to the child. onFieldChange
 * turns a change reported by the child into bit 0x1, and executeBindings clears the flags and then
 * runs the child's pending bindings.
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

public class AdFeedBinding extends DiscoverAdPictureItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The table has two slots, one per entry of the bindings array. Slot 0, the root, declares
        // one include, which mapBindings stores at bindings index 1 using the named layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"ad_feed_standard_picturelist_one"},
            new int[] {1},
            new int[] {R.layout.ad_feed_standard_picturelist_one});
        // With no id lookup table, only the root (index 0) and the include (index 1) fill the
        // array.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final FrameLayout mboundView0;

    public AdFeedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the Object[] that mapBindings returns, and the second constructor
        // reads both slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AdFeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field gives observable slot 0, which onFieldChange maps to the included child.
        super(bindingComponent, root, 1
            , (AdFeedStandardPictureListOneBinding) bindings[1]
        );
        this.mboundView0 =
            (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh, so hasPendingBindings reports true until
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so that its own pending state is part of the next
        // rebind.
        adBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are read under the lock; the child is asked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the included binding, so the object is cast back to its type.
                return onChildChanged((AdFeedStandardPictureListOneBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing the flags under the lock means any change that arrives
            // during binding sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(adBinding);
    }

    private boolean onChildChanged(AdFeedStandardPictureListOneBinding child, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field 0 of the child sets bit 0x1 and returns true, which tells the caller
                    // that a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
