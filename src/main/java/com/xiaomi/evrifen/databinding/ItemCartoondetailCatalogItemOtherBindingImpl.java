/*
 * Binds one CartoonChapter to a catalog row by showing or hiding the ImageView at binding slot 1
 * and choosing its lock or unlock drawable. setData stores the chapter and sets dirty bit 0x1, and
 * invalidateAll replaces the flags with 0x2. Either way requestRebind is called, and
 * executeBindings later copies and clears the flags under the lock and reapplies the icon whenever
 * either of those two bits is set. The chapter TextView and the chapter-state ImageView are only
 * looked up by id and are never written here.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class ItemCartoondetailCatalogItemOtherBindingImpl extends ItemCartoondetailCatalogItemOtherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slots 2 and 3 are found by id, while slot 0
     * (the root LinearLayout) and slot 1 (the lock icon) are the views this class writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_chapter, 2);
        sViewsWithIds.put(R.id.iv_chapter_state, 3);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemCartoondetailCatalogItemOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, match the highest slot (3) used in sViewsWithIds and in the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCartoondetailCatalogItemOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.llItemContent.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Binds once at creation even before setData: with null data is_pay reads as 0, so the
        // icon starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value of mDirtyFlags is
                // replaced by the single full-rebind bit.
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
        // Only variable id 3, the same id setData notifies with, is accepted; any other id returns
        // false so the caller knows the value was not taken.
        if (3 == variableId) {
            setData((com.xiaomi.evrifen.bean.CartoonChapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.xiaomi.evrifen.bean.CartoonChapter Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setData that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Data_is_pay = 0;
        boolean dataIs_pay1 = false;
        boolean dataHasPaid = false;
        int dataIsPayVisibility = 0;
        android.graphics.drawable.Drawable dataLockDrawable = null;
        com.xiaomi.evrifen.bean.CartoonChapter Data = mData;

        // Mask 0x3 covers both triggers, a new chapter (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                    if (Data != null) {
                        // read Data.is_pay
                        Data_is_pay = Data.getIs_pay();
                    }
                    // read Data.is_pay == 1
                    dataIs_pay1 = (Data_is_pay) == (1);
            // Bit 0x20 marks the is_pay == 1 branch and is the only one of these four bits read
            // later; it gates reading hasPaid.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIs_pay1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


                // read Data.is_pay == 1 ? View.VISIBLE : View.GONE
                dataIsPayVisibility = ((dataIs_pay1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // hasPaid is read only for chapters with is_pay == 1; otherwise it stays false.
        if ((dirtyFlags & 0x20L) != 0) {


                    if (Data != null) {
                        // read Data.hasPaid
                        dataHasPaid = Data.isHasPaid();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read Data.is_pay == 1
                boolean dataIs_pay = dataIs_pay1;
                // read Data.hasPaid
                boolean DatahasPaid = dataHasPaid;
                // read Data.is_pay == 1 ? Data.hasPaid : false
                boolean dataIsPayHasPaid = ((dataIs_pay) ? (DatahasPaid) : (false));
            // Example: with is_pay 1 and hasPaid false, the icon is VISIBLE with the lock
            // drawable; with is_pay 0 it is GONE, and the lock drawable is still set.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsPayHasPaid) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


                // read Data.is_pay == 1 && Data.hasPaid ? @drawable/icon_unlock : @drawable/icon_lock
                dataLockDrawable = getDrawableFromResource(mboundView1, ((dataIsPayHasPaid) ? (R.drawable.icon_unlock) : (R.drawable.icon_lock)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, dataLockDrawable);
            this.mboundView1.setVisibility(dataIsPayVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
