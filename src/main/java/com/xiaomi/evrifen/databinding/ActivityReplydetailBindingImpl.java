/*
 * Concrete binding for activity_replydetail. Its constructor runs mapBindings once over the
 * inflated tree, filling an array by the id-to-slot map in sViewsWithIds, and passes those slots
 * to the parent's constructor. One dirty flag, accessed only under synchronized(this), starts as
 * all ones. invalidateAll in the constructor sets it to 1 and requests a rebind, and
 * executeBindings zeroes it.
 */
package com.xiaomi.evrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class ActivityReplydetailBindingImpl extends ActivityReplydetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root LinearLayout, so ids start at 1 and mapBindings gets 8 slots for
        // these 7 ids. The id tvReplyOne is written in camel case, unlike the others.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.iv_return, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.lrcv_data, 4);
        sViewsWithIds.put(R.id.ll_reply_one, 5);
        sViewsWithIds.put(R.id.tvReplyOne, 6);
        sViewsWithIds.put(R.id.elv_state, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReplydetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReplydetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. Each cast reads the slot the static map assigned; e.g.
        // lrcv_data was put at 4, so bindings[4] becomes lrcvData.
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[1]
            , (com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the lock that executeBindings also uses keeps a
                // concurrent clear from losing it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, means a pass is pending.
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
        // Returning false requests no rebind; no local field exists to change.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a later invalidateAll triggers a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
