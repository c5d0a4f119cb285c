/*
 * Concrete binding for a screen made of a toolbar include, a LinearRecyclerView and an
 * EmptyLoadingView under a LinearLayout root, with no variables of its own. The static tables tell
 * mapBindings where the include and the id-only views sit in the bindings array. Invalidation,
 * pending-binding checks, binding passes and the lifecycle owner are all passed on to
 * includedBinding, keeping the included layout in step with this one. executeBindings sets no
 * views itself; it only clears the flags and runs the included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public class EmptyStateListBinding extends QualityGoodsActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the included view_toolbar at 1, and the two id-only views at
        // 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 0 is the view that holds the include, and slot 1 receives the binding of the
        // included layout.
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // These views are found by resource id rather than by a binding tag, and they go into
        // slots 2 and 3.
        sViewsWithIds.put(R.id.lrcv_data, 2);
        sViewsWithIds.put(R.id.elv_state, 3);
    }

    // views
    @NonNull
    public final LinearLayout root;

    public EmptyStateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public EmptyStateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0, which onFieldChange treats as a ToolbarBinding.
        super(bindingComponent, root, 1
                , (EmptyLoadingView) bindings[3]
                , (LinearRecyclerView) bindings[2]
                , (ToolbarBinding) bindings[1]
        );
        this.root = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh of this binding's own state.
            mDirtyFlags = 0x2L;
        }
        // Also invalidates includedBinding, so a full refresh reaches the included layout too.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in includedBinding as well, even when this binding's own flags are
        // clear.
        if (includedBinding.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is cast to ToolbarBinding; a change with fieldId 0 marks bit 0x1, and
                // other ids are ignored.
                return onStateChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onStateChanged(ToolbarBinding state, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken only to clear the flags, since no view in this layout is set
            // from them.
            mDirtyFlags = 0;
        }
        // Runs the pending work of includedBinding as part of this pass.
        executeBindingsOn(includedBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding works with the same lifecycle as this one.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): included toolbar binding
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
