/*
 * Fills one chapter-directory row from a ChapterInfo. The text is name followed by title, and the
 * pay icon shows a lock or an unlock and is visible only when isPay() is true. The observable
 * selected flag sets the text colour and whether the chapter icon is shown. setData sets flag 0x2,
 * a change to data.selected (local field 0) sets 0x1, and invalidateAll sets 0x4, and each of them
 * schedules a rebind. executeBindings takes and clears the flags under the instance lock, then
 * updates only the views covered by a dirty mask: 0x6 for text and pay icon, 0x7 for selection.
 */
package com.xiaomi.evrifen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.ChapterInfo;

public class ItemCartoonChapterDirectoryBindingImpl extends ItemCartoonChapterDirectoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id table, the four views are found only through the slots
        // mapBindings takes from the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemCartoonChapterDirectoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCartoonChapterDirectoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 description text, 3 chapter icon, 2 pay icon, and the one local field is
        // data.selected.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            );
        this.chapterDescTv.setTag(null);
        this.chapterIconIv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payIconIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x6 and 0x7, so the next pass refreshes every view.
                mDirtyFlags = 0x4L;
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
        // 3 is the id of the data variable; any other id is rejected by returning false.
        if (3 == variableId) {
            setData((ChapterInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ChapterInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 is in both masks, so a new item rewrites the text, the pay icon and the
            // selection views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSelected(ObservableBoolean DataSelected, int fieldId) {
        // Field id 0 is the catch-all change that an ObservableBoolean reports when it is set.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is only in mask 0x7, so toggling selection redoes the colour and the
                    // icon visibility but not the text or the pay icon.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        String dataDescName = null;
        boolean dataHasPaid = false;
        ObservableBoolean dataSelected = null;
        boolean dataSelectedGet = false;
        boolean dataIsPay = false;
        ChapterInfo data = mData;
        String dataNameTitle = null;
        int dataSelectedViewVISIBLEViewGONE = 0;
        Drawable dataHasPayMboundView2AndroidDrawableIconUnlockMboundView2AndroidDrawableIconLock = null;
        int dataIsPayViewVISIBLEViewGONE = 0;

        // Example: after only a selection change the flags are 0x1, 0x1 & 0x6 is 0, and this block
        // is skipped; after setData (0x2) it runs.
        if ((dirtyFlags & 0x6L) != 0) {

                // read data.title
                dataTitle = ((data) != null) ? data.title : null;
                // read data.hasPaid
                dataHasPaid = ((data) != null) ? data.hasPaid : false;
                // read data.isPay()
                dataIsPay = ((data) != null) ? data.isPay() : false;
                // read data.name
                dataDescName = ((data) != null) ? data.name : null;


                if((dirtyFlags & 0x6L) != 0) {
                    if(dataHasPaid) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataIsPay) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read data.hasPaid ? @drawable/icon_unlock : @drawable/icon_lock
                dataHasPayMboundView2AndroidDrawableIconUnlockMboundView2AndroidDrawableIconLock = dataHasPaid ? getDrawableFromResource(payIconIv, R.drawable.icon_unlock) : getDrawableFromResource(payIconIv, R.drawable.icon_lock);
                // read data.isPay() ? View.VISIBLE : View.GONE
                dataIsPayViewVISIBLEViewGONE = (dataIsPay) ? View.VISIBLE : View.GONE;

                // read (data.name) + (data.title)
                dataNameTitle = (dataDescName) + (dataTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.selected
                    dataSelected = data.selected;
                }
                // Moves the listener on local field 0 to the current item's observable and drops
                // the previous one, so a reused row stops reacting to the old item; null just
                // unregisters it.
                updateRegistration(0, dataSelected);


                if (dataSelected != null) {
                    // read data.selected.get()
                    dataSelectedGet = dataSelected.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataSelectedGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.selected.get() ? View.VISIBLE : View.GONE
                dataSelectedViewVISIBLEViewGONE = (dataSelectedGet) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Selected rows use color_A775F4 and others use white.
            this.chapterDescTv.setTextColor(dataSelectedGet ? getColorFromResource(chapterDescTv, R.color.color_A775F4) : getColorFromResource(chapterDescTv, R.color.white));
            this.chapterIconIv.setVisibility(dataSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.chapterDescTv, dataNameTitle);
            ImageViewBindingAdapter.setImageDrawable(this.payIconIv, dataHasPayMboundView2AndroidDrawableIconUnlockMboundView2AndroidDrawableIconLock);
            this.payIconIv.setVisibility(dataIsPayViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
