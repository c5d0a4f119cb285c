/*
 * Binds a layout whose root FrameLayout holds an ad container with one included picture-list
 * layout, and keeps the included child binding in step with this one. Construction maps three
 * binding slots, then invalidateAll marks everything dirty and asks for a rebind.
 * hasPendingBindings checks the parent's dirty flags and the child's pending state together, and
 * executeBindings clears the parent flags before running the child's bindings. A change reported
 * by the child on local field 0 sets bit 0x1, and lifecycle owners are passed down to the child.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

/**
 * Binding for a FrameLayout root that wraps one included ad_feed_standard_picturelist_one layout,
 * exposed as adContent.
 */
public class AdFeedPictureListBinding5 extends AdPictureOneItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root FrameLayout, 1 is the container view and 2 is the
        // included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Declares that the view in slot 1 contains an include of ad_feed_standard_picturelist_one
        // whose binding goes in slot 2, so mapBindings creates the child binding for that layout
        // id.
        sIncludes.setIncludes(1,
                new String[] {"ad_feed_standard_picturelist_one"},
                new int[] {2},
                new int[] {R.layout.ad_feed_standard_picturelist_one});
        // Null because no view here is looked up by id; every slot is found through its binding
        // tag.
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout mboundView0;

    public AdFeedPictureListBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the bindings array first so the second constructor can hand its entries to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdFeedPictureListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: field 0, the included binding, whose changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (AdFeedStandardPictureListOneBinding) bindings[2]
            );
        // Clearing these tags removes the markers mapBindings used to find the views.
        this.adContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and the child is invalidated too so both rebind
                // together.
                mDirtyFlags = 0x2L;
        }
        adContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs the
        // child's bindings.
        if (adContent.hasPendingBindings()) {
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
        // Forwarding makes the child use the same lifecycle owner as this binding.
        adContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayout((AdFeedStandardPictureListOneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayout(AdFeedStandardPictureListOneBinding Layout, int fieldId) {
        // Field id 0 means the child as a whole changed; bit 0x1 then keeps hasPendingBindings
        // true until the next executeBindings.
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
        long dirtyFlags = 0;
        // Flags are read and reset under the lock, so a flag set by another thread during binding
        // is kept for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(adContent);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
