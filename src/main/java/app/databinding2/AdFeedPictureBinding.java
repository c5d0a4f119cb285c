/*
 * Binds a FrameLayout item whose only content is an included ad picture-list layout, so most
 * binding steps here are forwarded to that included binding. The static tables tell mapBindings
 * where the include sits. The constructor passes the mapped views and the included binding to the
 * superclass. Invalidation, pending checks, the lifecycle owner and execution are then passed down
 * to includeBinding, while mDirtyFlags tracks this level's own state under a lock.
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

public class AdFeedPictureBinding extends SearchResultAdPictureThreeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three mapped slots: slot 0 is the root, slot 1 (the container FrameLayout) hosts the
        // included layout, and the included layout's binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1,
                new String[]{"ad_feed_standard_picturelist_three"},
                new int[]{2},
                new int[]{R.layout.ad_feed_standard_picturelist_three});
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a change reported by the included binding and 0x2 a full invalidate. Starting
     * at -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout container4;

    public AdFeedPictureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[0] is the root FrameLayout, kept as container4. bindings[1] is the container,
     * passed up together with the included binding from bindings[2]. The 1 is the single
     * observable slot, used for the include.
     */
    public AdFeedPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[1]
                , (Ad997Data) bindings[2]
        );
        // Tags are cleared after mapping so the layout's binding tags do not stay on the views.
        this.container.setTag(null);
        this.container4 = (android.widget.FrameLayout) bindings[0];
        this.container4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates the included binding as well, so the next pass refreshes both levels.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includeBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this level or the included binding has any.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBinding.hasPendingBindings()) {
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
        includeBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included binding. A fieldId of 0 means the whole object changed, which
     * sets bit 0x1 and returns true so a rebind is scheduled; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((Ad997Data) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(Ad997Data Include, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared under the lock first so a change arriving during this pass schedules
        // another one; then the included binding's pending bindings run.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includeBinding);
    }
}
