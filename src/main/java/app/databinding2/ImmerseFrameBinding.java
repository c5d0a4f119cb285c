/*
 * Concrete binding for a layout whose only bound view is an ImmerseFrameLayout at slot 0, with no
 * binding variables. Construction locates that view, clears its tag, marks the root and schedules
 * one pass. executeBindings only clears the dirty flags, because there is nothing to write.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout;

public class ImmerseFrameBinding extends ActivityLoginBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * No other view ids need mapping, so the table is null and mapBindings gets a one-slot array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImmerseFrameLayout immerseFrame;

    public long mDirtyFlags = -1L;

    public ImmerseFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ImmerseFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.immerseFrame = (ImmerseFrameLayout) bindings[0];
        this.immerseFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses, and it marks a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id returns true without anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock makes hasPendingBindings return false after the
            // pass.
            mDirtyFlags = 0;
        }
    }
}
