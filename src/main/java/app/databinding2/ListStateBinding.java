/*
 * Binds a layout with a frame root that holds a data list and an empty or loading state view, and
 * has no variables to bind. The list and state views are located by id and handed to the
 * superclass, the root is found by tag, and executeBindings only clears the dirty flags.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class ListStateBinding extends SearchResultAnimationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // lrcv_data goes to slot 1 and elv_state to slot 2; slot 0 is the tagged root, which gives
        // the 3 passed to mapBindings.
        sViewsWithIds.put(R.id.lrcv_data, 1);
        sViewsWithIds.put(R.id.elv_state, 2);
    }
    @NonNull
    public final android.widget.FrameLayout root;

    public ListStateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the state view from slot 2 before the list from slot 1, so the
        // argument order does not follow slot order.
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[2]
            , (com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView) bindings[1]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With nothing bound, bit 0x1 only marks the binding as pending until the next
                // pass clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
