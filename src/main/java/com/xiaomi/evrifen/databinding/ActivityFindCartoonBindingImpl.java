/*
 * Concrete binding for activity_find_cartoon. Its constructor walks the inflated tree once through
 * mapBindings, which fills an array using the id-to-slot map in sViewsWithIds, and passes those
 * slots to the parent's constructor. A single dirty flag is read and written only under
 * synchronized(this). It starts as all ones, is set to 1 by invalidateAll in the constructor along
 * with a rebind request, and is zeroed by executeBindings. setVariable and onFieldChange store and
 * observe nothing.
 */
package com.xiaomi.evrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class ActivityFindCartoonBindingImpl extends ActivityFindCartoonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root layout, which is why mapBindings is told
        // 12 slots for these 11 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_return, 1);
        sViewsWithIds.put(R.id.fl_to_search, 2);
        sViewsWithIds.put(R.id.iv_to_search, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.nscv_all_content, 5);
        sViewsWithIds.put(R.id.ll_header, 6);
        sViewsWithIds.put(R.id.rcy_kinds, 7);
        sViewsWithIds.put(R.id.tbl_order, 8);
        sViewsWithIds.put(R.id.vp_order_list, 9);
        sViewsWithIds.put(R.id.tv_select_kinds, 10);
        sViewsWithIds.put(R.id.elv_state, 11);
    }
    // views
    @NonNull
    private final com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout mboundView0;

    public ActivityFindCartoonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFindCartoonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Each cast reads the slot the static map gave that id;
        // e.g. elv_state was put at 11, so bindings[11] becomes elvState.
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.xiaomi.evrifen.widget.HeadNestedScrollView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the same lock that executeBindings uses means a
                // concurrent read-and-clear cannot drop it. requestRebind runs after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no rebind is needed; with zero local fields there is no observed
        // object to report.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen together under the lock, so an invalidateAll arriving
            // afterwards schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
