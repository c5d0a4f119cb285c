/*
 * Binds one browsing-history row. A BrowsingRecordList supplies the cover, title, chapter texts
 * and a checked state, and a Boolean edit flag switches the row between reading mode and delete
 * mode. Four dirty bits track what changed: data.checked 0x1, data 0x2, edit 0x4 and
 * invalidate-all 0x8. Setters and the observable callback OR in their bit and request a rebind,
 * and executeBindings reads the bits once to choose which views to touch. Each pass that sees bit
 * 0x1, 0x2 or 0x8 registers data.checked in local slot 0, so later changes to it arrive through
 * onFieldChange.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class ItemHistoryBindingImpl extends ItemHistoryBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one per view; no view is found by id alone, so each is found by its tag,
        // and slot 0 is the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the data.checked observable registered during
        // binding.
        super(bindingComponent, root, 1
            , (com.xiaomi.evrifen.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.banner.setTag(null);
        this.continueTv.setTag(null);
        this.deleteCb.setTag(null);
        this.deleteLayer.setTag(null);
        this.itemView.setTag(null);
        this.titleTv.setTag(null);
        this.updateNumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough because every branch mask in executeBindings (0xb,
                // 0xa, 0xc) includes it.
                mDirtyFlags = 0x8L;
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
        // 3 and 19 are the ids this class passes to notifyPropertyChanged for data and edit;
        // unmatched ids return false.
        if (3 == variableId) {
            setData((com.xiaomi.evrifen.bean.BrowsingRecordList) variable);
        }
        else if (19 == variableId) {
            setEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.xiaomi.evrifen.bean.BrowsingRecordList Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside both 0xa and 0xb, so a new record rereads every data-derived
            // value and registers its own data.checked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEdit(@Nullable java.lang.Boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            // Bit 0x4 reaches only the 0xc branch, so changing edit updates visibility without
            // rereading data or resetting the check box.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataChecked(androidx.databinding.ObservableBoolean DataChecked, int fieldId) {
        // Only a whole-object notification counts. Marking 0x1 and returning true leads to a pass
        // that refreshes the check box alone.
        if (fieldId == com.xiaomi.evrifen.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while views are written
        // queues a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCover = null;
        int dataChapterCount = 0;
        java.lang.String continueTvAndroidStringsHistoryContinueReadDataBrowsingRecordChapterNum = null;
        java.lang.String updateNumViewAndroidStringsUpdateToDataChapterCount = null;
        boolean dataCheckedGet = false;
        com.xiaomi.evrifen.bean.BrowsingRecordInfo dataBrowsingRecord = null;
        int dataBrowsingRecordChapterNum = 0;
        androidx.databinding.ObservableBoolean dataChecked = null;
        java.lang.String dataName = null;
        int editViewVISIBLEViewGONE = 0;
        int editViewGONEViewVISIBLE = 0;
        java.lang.Boolean edit = mEdit;
        boolean editAndroidxDatabindingViewDataBindingSafeUnboxEdit = false;
        com.xiaomi.evrifen.bean.BrowsingRecordList data = mData;

        // Example: a change to data.checked alone sets 0x1. That bit enters this block but skips
        // the inner 0xa part, so texts and the banner keep their values and only the checked state
        // is read again.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {



                if (data != null) {
                    // read data.cover_y
                    dataCover = data.getCoverY();
                    // read data.browsingRecord
                    dataBrowsingRecord = data.getBrowsingRecord();
                    // read data.chapterCount
                    dataChapterCount = data.getChapterCount();
                    // read data.name
                    dataName = data.getName();
                }

                // A missing browsingRecord leaves chapterNum at 0, and missing data leaves
                // chapterCount at 0. Both strings are still formatted with 0 rather than left
                // null.
                if (dataBrowsingRecord != null) {
                    // read data.browsingRecord.chapterNum
                    dataBrowsingRecordChapterNum = dataBrowsingRecord.getChapterNum();
                }

                // read @string/history_continue_read[data.browsingRecord.chapterNum]
                continueTvAndroidStringsHistoryContinueReadDataBrowsingRecordChapterNum = continueTv.getResources().getString(R.string.history_continue_read, dataBrowsingRecordChapterNum);
                // read @string/update_to[data.chapterCount]
                updateNumViewAndroidStringsUpdateToDataChapterCount = updateNumView.getResources().getString(R.string.update_to, dataChapterCount);
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (data != null) {
                        // read data.checked
                        dataChecked = data.checked;
                    }
                    // Runs even when dataChecked is null, which drops the earlier listener; a new
                    // record's ObservableBoolean replaces the old one in slot 0.
                    updateRegistration(0, dataChecked);


                if (dataChecked != null) {
                    // read data.checked.get()
                    dataCheckedGet = dataChecked.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read safeUnbox(edit)
            editAndroidxDatabindingViewDataBindingSafeUnboxEdit = androidx.databinding.ViewDataBinding.safeUnbox(edit);
            if((dirtyFlags & 0xcL) != 0) {
                if(editAndroidxDatabindingViewDataBindingSafeUnboxEdit) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        // read safeUnbox(edit) ? View.VISIBLE : View.GONE
        editViewVISIBLEViewGONE = ((editAndroidxDatabindingViewDataBindingSafeUnboxEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read safeUnbox(edit) ? View.GONE : View.VISIBLE
        editViewGONEViewVISIBLE = ((editAndroidxDatabindingViewDataBindingSafeUnboxEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null cover still reaches the loader along with the placeholder drawable.
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.banner, dataCover, getDrawableFromResource(this.banner, R.drawable.icon_image_placeholder), (android.graphics.drawable.Drawable) null, this.banner.getResources().getDimension(R.dimen.view_dimen_240), this.banner.getResources().getDimension(R.dimen.view_dimen_320), (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, this.banner.getResources().getDimension(R.dimen.view_dimen_10), (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueTv, continueTvAndroidStringsHistoryContinueReadDataBrowsingRecordChapterNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateNumView, updateNumViewAndroidStringsUpdateToDataChapterCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: edit true hides continueTv and shows both delete views; edit false or null
            // does the reverse.
            this.continueTv.setVisibility(editViewGONEViewVISIBLE);
            this.deleteCb.setVisibility(editViewVISIBLEViewGONE);
            this.deleteLayer.setVisibility(editViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs on 0x1, 0x2 or 0x8; with null data or a null checked field, dataCheckedGet
            // stays false and the box is cleared.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.deleteCb, dataCheckedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.checked
        flag 1 (0x2L): data
        flag 2 (0x4L): edit
        flag 3 (0x8L): null
    flag mapping end*/
}
