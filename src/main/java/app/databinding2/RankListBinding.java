/*
 * Connects the rank list fragment's views to its binding superclass. Ids in sViewsWithIds map to
 * slots 1 to 6, mapBindings fills a seven-slot array from the root, and the constructor passes
 * those slots to the superclass while keeping the root LinearLayout as mboundView0. There are no
 * variables or observables, so the dirty flag only records whether a no-op executeBindings is
 * still pending.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class RankListBinding extends FragmentCommunityTagBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The constructor reads slot 6 as the loading view, 2 and 4 as images, 1 and 3 as layouts
        // and 5 as the list, so ids and casts must change together.
        sViewsWithIds.put(R.id.ll_rank_hot, 1);
        sViewsWithIds.put(R.id.iv_rank_hot, 2);
        sViewsWithIds.put(R.id.ll_rank_last, 3);
        sViewsWithIds.put(R.id.iv_rank_last, 4);
        sViewsWithIds.put(R.id.rcv_list, 5);
        sViewsWithIds.put(R.id.elv_state, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public RankListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers the root in slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RankListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView) bindings[5]
        );
        // The root is not passed to the superclass, so this class keeps its own reference to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single flag makes hasPendingBindings true until the next executeBindings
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
        // Any variable id reports success while nothing is stored, because the layout declares no
        // variables.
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
        synchronized (this) {
            // Clearing under the lock keeps a concurrent invalidateAll from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
