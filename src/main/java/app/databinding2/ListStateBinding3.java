/*
 * Binds a layout whose LinearLayout root, in slot 0, holds a recycler list in slot 1 and an
 * empty/loading view in slot 2, both found by id. It declares no observed fields, and
 * executeBindings writes no views, so a pass only clears the dirty flags and hasPendingBindings is
 * false until invalidateAll runs again.
 */
package app.databinding2;

import android.view.View;

public class ListStateBinding3 extends SearchResultPersonBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.lrcv_data, 1);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.elv_state, 2);
    }
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public ListStateBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root from its tag and the other two from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListStateBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[2]
            , (com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until the next pass clears it.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Clearing the flags under the lock is the whole pass, since this layout has no bound views to
     * write.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by invalidateAll in the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
