/*
 * Binds a feed ad layout in which a root FrameLayout wraps an ad container FrameLayout holding an
 * included picture-list ad binding; all visible binding happens inside that included binding.
 * Views are mapped into three slots and passed to the parent. invalidateAll then marks both
 * bindings dirty and schedules a rebind. executeBindings clears this binding's dirty bits before
 * it runs the included binding, while hasPendingBindings and setLifecycleOwner consult or forward
 * to it, so the pair acts as one unit.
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

public class AdFeedStandardFrameBinding extends TodayAdPictureOneBinding{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);

    static {
        // The include lives inside the view in slot 1, and its binding goes into slot 2.
        includes.setIncludes(1, new String[]{"ad_feed_standard_picturelist_one"}, new int[]{2}, new int[]{R.layout.ad_feed_standard_picturelist_one});
        // No views are mapped by id alone, so nothing beyond the three slots is looked up.
        viewsWithIds = null;
    }

    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final FrameLayout root;

    // bit 1: included ad binding changed, bit 2: full rebind requested
    public long mDirtyFlags = -1L;

    public AdFeedStandardFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, AdFeedStandardFrameBinding.includes, AdFeedStandardFrameBinding.viewsWithIds));
    }

    public AdFeedStandardFrameBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 1 leaves field 0 for the included binding; the parent receives
        // the container before the included binding.
        super(bindingComponent, root, 1, (FrameLayout) bindings[1], (AdFeedStandardPictureListOneBinding) bindings[2]);
        this.adContainer.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);

        // Queues the first bind for both bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets rather than ORs, so an earlier bit 1 is absorbed into the full-rebind
            // state.
            mDirtyFlags = 2L;
        }
        this.adContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the included binding has work, even if this binding's own flags
        // are clear.
        if (adContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Field 0 is the included ad binding.
                return onIncludedChanged((AdFeedStandardPictureListOneBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onIncludedChanged(AdFeedStandardPictureListOneBinding included, int fieldId) {
        // field id 0 means that the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Only a whole-object change, field id 0, marks bit 1; returning true lets a
                // rebind be scheduled.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen under one lock, so changes that arrive during
            // binding are kept for the next pass.
            mDirtyFlags = 0;
        }

        // The included binding is executed on every pass, whatever the snapshot holds.
        ViewDataBinding.executeBindingsOn(adContent);
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included layout's lifecycle-aware bindings on the same
        // owner.
        adContent.setLifecycleOwner(lifecycleOwner);
    }
}
