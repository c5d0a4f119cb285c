/*
 * Binds a layout whose root FrameLayout holds a LinearLayout that includes the
 * ad_feed_standard_video layout, plus a separate view found by the id v_line. The static tables
 * give mapBindings a four-slot layout of the hierarchy, and the constructor passes slots 1 to 3 to
 * the superclass. Invalidation, pending checks, lifecycle and execution are all forwarded to
 * adVideoBinding after this binding's own flags are handled. There are no variables, so each
 * rebind only drives the included binding.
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

public class AdVideoLineBinding extends ItemListCommunityTypeAdVideoBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Four slots: 0 the root, 1 the LinearLayout holding the include, 2 the included binding
        // and 3 the v_line view.
        includes = new IncludedLayouts(4);
        includes.setIncludes(1
            , new String[] {"ad_feed_standard_video"}
            , new int[] {2}
            , new int[] {R.layout.ad_feed_standard_video});
        viewsWithIds = new SparseIntArray();
        // v_line carries no binding tag, so mapBindings finds it by id and stores it at index 3.
        viewsWithIds.put(R.id.v_line, 3);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;

    public AdVideoLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public AdVideoLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in a different order from the array indices (2, then 1,
        // then 3). A cast here fails if the layout's view types change.
        super(bindingComponent, root, 1
            , (AdFeedStandardVideoBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Removes the marker tag that was used during mapping from the container view.
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty; the included binding is invalidated as well, so both
                // redraw on the next pass.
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
        // The binding also counts as pending while the included ad view still has work queued.
        if (adVideoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout's LiveData observers on the same lifecycle owner as this
        // binding.
        adVideoBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is answered with true, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 stands for the included ad video binding; any other slot is
                // ignored.
                return onAdVideoChanged((AdFeedStandardVideoBinding) object, fieldId);
        }
        return false;
    }
    
    private boolean onAdVideoChanged(AdFeedStandardVideoBinding AdVideo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets flag 0x1. A true result makes the base class schedule a
                        // rebind.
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
            // Copies and resets the flags together under the lock, so concurrent changes are
            // queued for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Drives the included binding's own executeBindings from within this pass.
        executeBindingsOn(adVideoBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adVideo
        flag 1 (0x2L): null
    flag mapping end*/
}
