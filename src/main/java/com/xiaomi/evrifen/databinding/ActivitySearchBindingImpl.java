/*
 * Binds the search screen's layout. The public constructor walks the inflated view tree once and
 * collects sixteen views into an array by slot. It hands fifteen of them to the superclass fields
 * and keeps slot 0, the root LinearLayout, for itself. The layout declares no variables and
 * observes no fields. So the dirty-flag cycle (invalidateAll sets a bit, requestRebind schedules,
 * executeBindings clears) touches no view, and hasPendingBindings is true only between a mark and
 * the next executeBindings.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slots run 1 to 15
     * here and slot 0 is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_return, 1);
        sViewsWithIds.put(R.id.ll_search_content, 2);
        sViewsWithIds.put(R.id.edt_search_content, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.ll_search_result, 5);
        sViewsWithIds.put(R.id.tab_bar, 6);
        sViewsWithIds.put(R.id.vp_result, 7);
        sViewsWithIds.put(R.id.hsv_search_edit, 8);
        sViewsWithIds.put(R.id.ll_hot_word, 9);
        sViewsWithIds.put(R.id.iv_refresh, 10);
        sViewsWithIds.put(R.id.tfl_hot_list, 11);
        sViewsWithIds.put(R.id.ll_history_word, 12);
        sViewsWithIds.put(R.id.iv_delete, 13);
        sViewsWithIds.put(R.id.tfl_history_list, 14);
        sViewsWithIds.put(R.id.lrv_relatedword, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the largest slot in sViewsWithIds is 15, so the array covers slots
        // 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order, so bindings[3], the EditText, comes first; the 0 means no observed local fields,
        // in line with onFieldChange returning false.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (com.xiaomi.evrifen.widget.HeadNestedScrollView) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView) bindings[15]
                , (com.xiaomi.evrifen.view.viewpager.ViewPagerScrollTabBar) bindings[6]
                , (com.xiaomi.evrifen.widget.flowlayout.TagFlowLayout) bindings[14]
                , (com.xiaomi.evrifen.widget.flowlayout.TagFlowLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same instance lock that hasPendingBindings and
        // executeBindings use.
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock; nothing reads dirtyFlags afterwards, so a
            // rebind only empties the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
