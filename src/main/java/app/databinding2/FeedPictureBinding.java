/*
 * Wraps one included ad_feed_standard_picturelist_two layout inside a FrameLayout container and
 * holds no variables of its own. The constructor maps three slots, passes the container and the
 * included binding to the superclass and schedules a first bind. After that, executeBindings only
 * clears the local flags and runs the included binding, while invalidateAll, hasPendingBindings
 * and setLifecycleOwner forward to that binding.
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

public class FeedPictureBinding extends SearchResultAdPictureTwoBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 marks a change reported by the included binding and bit 2 a full invalidate; neither
     * bit changes what this class writes to views.
     */
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(3);
        includedLayouts = includedLayouts2;
        // Slot 1 is the parent of the include tag, and its binding lands in slot 2; no views are
        // looked up by id.
        includedLayouts2.setIncludes(1, new String[]{"ad_feed_standard_picturelist_two"}, new int[]{2}, new int[]{R.layout.ad_feed_standard_picturelist_two});
        viewIdMap = null;
    }

    public FeedPictureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public FeedPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[1], (AdFeedPictureListBinding) bindings[2]);
        // All bits stay set until invalidateAll, called at the end of the constructor, narrows
        // them to 2.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are reset under the lock even though this layout binds no expressions, so
            // hasPendingBindings returns false again afterwards unless the child still has work.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.adInfoBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.adInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.adInfoBinding.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; returning true asks the framework for a rebind.
        switch (localFieldId) {
            case 0:
                return onPictureListChanged((AdFeedPictureListBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onPictureListChanged(AdFeedPictureListBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.adInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
