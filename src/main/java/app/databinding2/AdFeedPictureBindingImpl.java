/*
 * Binds a layout with a root FrameLayout, a LinearLayout content view that includes
 * ad_feed_standard_picture_cover, and a view found by the id v_line. mapBindings fills four slots
 * from the static tables, and the constructor hands them to the base class. The base constructor
 * takes them in a different order from the slots. State is a dirty-flag word kept under the
 * instance lock. The binding has no variables of its own, so invalidation, pending checks,
 * lifecycle owner and bind passes are all forwarded to the included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;

public class AdFeedPictureBindingImpl extends CommunityAdCoverItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the LinearLayout content, 2 is the included binding and
        // 3 is the v_line view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"ad_feed_standard_picture_cover"},
            new int[] {2},
            new int[] {R.layout.ad_feed_standard_picture_cover});
        // v_line is found by its id rather than by a tag, and it lands in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 3);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public AdFeedPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AdFeedPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes slot 2, then slot 1, then slot 3; swapping these casts would
        // throw ClassCastException.
        super(bindingComponent, root, 1
            , (AdCoverContentBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[3]
            );
        // Only views found through tags are cleared here; the id-located view in slot 3 is left as
        // it is.
        this.content.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything must rebind; it is assigned, which drops any other
                // bits.
                mDirtyFlags = 0x2L;
        }
        // The child rebinds its own views, so it must be invalidated too.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // hasPendingBindings returns true if either this binding or the child still has work.
        if (includedBinding.hasPendingBindings()) {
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
        // The child gets the same lifecycle owner as this binding.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id reports no change.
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
        // Snapshot and clear under the lock, so changes made during the bind are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bind pass consists only of running the included binding.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
