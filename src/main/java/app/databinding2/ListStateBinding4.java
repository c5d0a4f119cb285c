/*
 * Concrete binding for a FrameLayout that holds a LinearRecyclerView and an EmptyLoadingView, with
 * no variables, no includes and no observed fields. The constructor locates the two views by id,
 * hands them to the inherited constructor and marks the single invalidate-all bit. executeBindings
 * then only clears that bit, because no view is bound from data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public class ListStateBinding4 extends CommunityNewsFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; lrcv_data and elv_state go to slots 1 and 2, and the root
        // takes slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lrcv_data, 1);
        sViewsWithIds.put(R.id.elv_state, 2);
    }

    // views
    @NonNull
    public final FrameLayout root;

    public ListStateBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots to match those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ListStateBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing observable is registered.
        super(bindingComponent, root, 0
                , (EmptyLoadingView) bindings[2]
                , (LinearRecyclerView) bindings[1]
        );
        this.root = (FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only flag, and hasPendingBindings stays true until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every field change reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the only effect of this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
