/*
 * Binds a layout whose root FrameLayout holds a container that includes
 * ad_feed_standard_picture_cover as a child binding. The static tables tell mapBindings where that
 * include sits. The constructor passes the found views to the base class and queues a first full
 * bind, and all later bind work goes to the child binding. Dirty bits are read and written under
 * the instance lock: invalidateAll and onChangeAdCover set them, hasPendingBindings checks them
 * along with the child, and executeBindings clears them before running the child.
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

public class AdFeedCoverBindingImpl extends TodayAdCoverBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 is the container and 2 is the included layout's
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"ad_feed_standard_picture_cover"},
            new int[] {2},
            new int[] {R.layout.ad_feed_standard_picture_cover});
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout mboundView0;

    public AdFeedCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdFeedCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field; onFieldChange matches it as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (AdCoverContentBinding) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
        this.container.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit right after the super call; invalidateAll replaces
        // that with 0x2 and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-rebind bit 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because its views are bound by its own
        // executeBindings.
        adCover.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (adCover.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adCover.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdCover((AdCoverContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdCover(AdCoverContentBinding AdCover, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already set, such as 0x2 from invalidateAll.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so bits set during the bind stay for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No variables are bound here, so the whole pass is handed to the included binding.
        executeBindingsOn(adCover);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adCover
        flag 1 (0x2L): null
    flag mapping end*/
}
