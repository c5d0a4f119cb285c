/*
 * Implements the all-comments binding. It maps the inflated views into an array, keeps a word of
 * dirty flags, and on each binding pass writes the cartoon's name into the title. setCartoonInfo,
 * which setVariable also calls, sets flag 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings then reads and clears the flags in one synchronized step and updates tvTitleName
 * when either bit was set.
 */
package com.xiaomi.evrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class ActivityAllCommentsBindingImpl extends ActivityAllCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are views found by id. Slot 0, the root, and slot 1, the title text, have
        // no id entry here and are found by the tags the constructor clears afterwards.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.iv_return, 3);
        sViewsWithIds.put(R.id.lrcv_comments_list, 4);
        sViewsWithIds.put(R.id.iv_to_write, 5);
        sViewsWithIds.put(R.id.elv_state, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAllCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array, and its indexes match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAllCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[2]
            , (com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitleName.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value with 0x2
        // and forces a first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only this one variable id, the same id that setCartoonInfo sends to
        // notifyPropertyChanged, is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (6 == variableId) {
            setCartoonInfo((com.xiaomi.evrifen.bean.CartoonInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartoonInfo(@Nullable com.xiaomi.evrifen.bean.CartoonInfo CartoonInfo) {
        // The object is stored before the flag is set, so any pass that sees the flag also sees
        // the new object.
        this.mCartoonInfo = CartoonInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.CartoonInfo cartoonInfo = mCartoonInfo;
        java.lang.String cartoonInfoName = null;

        // The mask 0x3 covers both flags. After invalidateAll alone (0x2) or after a setter (0x1)
        // the title is refreshed, and with flags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // When cartoonInfo is null, cartoonInfoName stays null and the title is given null
                // text.
                if (cartoonInfo != null) {
                    // read cartoonInfo.name
                    cartoonInfoName = cartoonInfo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, cartoonInfoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartoonInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
