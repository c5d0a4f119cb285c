/*
 * Keeps the item_collect row in step with its record and edit flag by tracking what changed in a
 * bit mask and rebuilding only the affected views when a rebind runs. setData, setEdit and a
 * change to the record's observable checked flag each set one bit and request a rebind.
 * executeBindings then takes and clears the mask under the object lock, derives texts, visibility
 * and the checkbox state, and writes them to the views. Bit 0x1 stands for checked, 0x2 for the
 * record, 0x4 for the edit flag and 0x8 for a full refresh, so the masks 0xb, 0xa and 0xc select
 * what depends on each.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class ItemCollectBindingImpl extends ItemCollectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Starts with every bit set; the constructor then narrows it to the full-refresh bit 0x8
     * through invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ItemCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected by index: the root at 0, the cover at 1, a plain view toggled
        // with edit mode at 2, the checkbox at 3, tvName at 4 and tvIntro at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved, used for the record's checked flag.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (com.xiaomi.evrifen.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears each resolved view's tag, then marks the root with this binding.
        this.deleteCb.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvIntro.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces the first rebind to refresh every view even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: 0x8 alone passes every dependency test in
                // executeBindings, since 0xb, 0xa and 0xc all contain it.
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
        // Id 3 routes to setData and id 19 to setEdit; any other id leaves state unchanged and
        // reports false, so the caller can tell the variable does not belong to this layout.
        if (3 == variableId) {
            setData((com.xiaomi.evrifen.bean.BrowsingRecordList) variable);
        }
        else if (19 == variableId) {
            setEdit((Boolean) variable);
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
            mDirtyFlags |= 0x2L;
        }
        // Announces property 3 and schedules a rebind; the views only change later in
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEdit(@Nullable Boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field; it holds data.checked, registered during
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataChecked(androidx.databinding.ObservableBoolean DataChecked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks only the checked bit, so the next rebind refreshes the checkbox
                        // without reloading the cover or texts.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: changes made while the views are being written
            // set fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataBrowsingRecordChapterNumString = null;
        java.lang.String dataCover = null;
        com.xiaomi.evrifen.bean.BrowsingRecordInfo dataBrowsingRecord = null;
        int editViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean dataChecked1 = null;
        java.lang.String infoText = null;
        boolean dataChecked = false;
        com.xiaomi.evrifen.bean.BrowsingRecordList data = mData;
        int dataChapterCount = 0;
        java.lang.String endText = null;
        java.lang.Boolean edit = mEdit;
        int dataEnd = 0;
        java.lang.String javaLangStringDataName = null;
        boolean dataBrowsingRecordBoolean = false;
        int dataBrowsingRecordChapterNum = 0;

        // Any of checked, record or full refresh means the checked flag must be re-read and
        // re-registered.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // A null record leaves every value at its default, so the row shows a null name,
                // the unread label, a chapter count of 0 and no end text.
                if (data != null) {
                    // read data.cover
                    dataCover = data.getCoverY();
                    // read data.browsingRecord
                    dataBrowsingRecord = data.getBrowsingRecord();
                    // read data.chapterCount
                    dataChapterCount = data.getChapterCount();
                    // read data.end
                    dataEnd = data.getEnd();
                    // read data.name
                    javaLangStringDataName = data.getName();
                }
                // read data.browsingRecord == null
                dataBrowsingRecordBoolean = dataBrowsingRecord == null;
                // read data.end == 1
                boolean dataEndInt1 = dataEnd == 1;
                // Bits above 0x8 exist only in this local copy and record which branch was taken;
                // 0x40, meaning a browsing record is present, later triggers the read of its
                // chapter number.
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataBrowsingRecordBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataEndInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Only an end value of exactly 1 adds the collection_end text; 0, 2 or any other
                // value yields an empty string.
                endText = dataEndInt1 ? tvIntro.getResources().getString(R.string.collection_end) : "";
            }
            if (data != null) {
                // read data.checked
                dataChecked1 = data.checked;
            }
            // Moves the slot-0 listener to the current record's checked flag, or drops it when
            // there is none, so toggling a replaced record's flag no longer marks this row dirty.
            updateRegistration(0, dataChecked1);
            if (dataChecked1 != null) {
                // read data.checked.get()
                dataChecked = dataChecked1.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null edit flag unboxes to false, so the checkbox and the view at index 2 stay GONE
            // until edit is explicitly true.
            boolean safeUnboxEdit = androidx.databinding.ViewDataBinding.safeUnbox(edit);
            if((dirtyFlags & 0xcL) != 0) {
                if(safeUnboxEdit) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            editViewVISIBLEViewGONE = safeUnboxEdit ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs only when the record and its browsing record are both present; for example, a
        // chapterNum of 12 becomes the string "12".
        if ((dirtyFlags & 0x40L) != 0) {
                if (dataBrowsingRecord != null) {
                    // read data.browsingRecord.chapterNum
                    dataBrowsingRecordChapterNum = dataBrowsingRecord.getChapterNum();
                }
                dataBrowsingRecordChapterNumString = java.lang.String.valueOf(dataBrowsingRecordChapterNum);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // For example, a browsing record at chapter 12 of a 30-chapter record with end 1
                // formats collection_info with "12", 30 and the collection_end text; with no
                // browsing record the first argument is the un_read text.
                java.lang.String unreadOrChapterNum = dataBrowsingRecordBoolean
                        ? tvIntro.getResources().getString(R.string.un_read) : dataBrowsingRecordChapterNumString;
                infoText = tvIntro.getResources().getString(R.string.collection_info, unreadOrChapterNum, java.lang.Integer.valueOf(dataChapterCount), endText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Also reached when only the checked flag changed, keeping the checkbox in step with
            // data.checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.deleteCb, dataChecked);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // GONE removes both views from the layout, so outside edit mode they take no space in
            // the row.
            this.deleteCb.setVisibility(editViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(editViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passes the placeholder drawable and the view_dimen_10 dimension, leaving the other
            // loader options null; a null cover is still handed to the loader.
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.ivCover, dataCover, getDrawableFromResource(this.ivCover, R.drawable.icon_image_placeholder), (android.graphics.drawable.Drawable)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, this.ivCover.getResources().getDimension(R.dimen.view_dimen_10), (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, infoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringDataName);
        }
    }
}
