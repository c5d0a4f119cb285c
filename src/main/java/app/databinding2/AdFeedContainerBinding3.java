/*
 * Ties a layout whose root FrameLayout hosts one included picture-list layout to that layout's
 * child binding. The static block records the include, and the constructor pulls the mapped views
 * into fields and clears their tags. invalidateAll, hasPendingBindings and setLifecycleOwner act
 * on this binding's own dirty bits and also forward to includedItemBinding. A change reported by
 * the child only sets bit 0x1, and executeBindings then has the child rebind itself.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdFeedContainerBinding3 extends TodayAdPictureTwoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout mboundView1;

    static {
        // Sized for the three slots that mapBindings fills below; slot 1 is declared to hold the
        // include, whose layout index is 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"ad_feed_standard_picturelist_two"},
            new int[] {2},
            new int[] { com.xiaomi.evrifen.R.layout.ad_feed_standard_picturelist_two});
        sViewsWithIds = null;
    }

    public AdFeedContainerBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdFeedContainerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            , (AdFeedPictureListBinding) bindings[2]
            );
        // Clearing the tag stops the view from being found again as an unmapped bound view.
        this.includedItem.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initializers run before this line, so it replaces the all-ones start value of
        // mDirtyFlags with the full-refresh bit 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh here also refreshes the included
        // views.
        includedItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers that wait on
        // this binding also wait for the child.
        if (includedItemBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedItem((AdFeedPictureListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedItem(AdFeedPictureListBinding IncludedItem, int fieldId) {
        // 0: every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags under the lock means a change that arrives during binding
        // sets a fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedItemBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedItemBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
