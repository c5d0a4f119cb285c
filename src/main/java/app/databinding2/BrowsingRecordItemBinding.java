/*
 * Binds one browsing-record row (cover, name, continue-reading text, update-to text, check box and
 * divider) to a BrowsingRecordList and a nullable Boolean selection flag. The setters, and changes
 * to the record's checked ObservableBoolean reported through onFieldChange, only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later copies and clears
 * those bits, recomputes only the groups they mark, and pushes the results to the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.BrowsingRecordInfo;
import com.xiaomi.evrifen.bean.BrowsingRecordList;
import com.xiaomi.evrifen.widget.RoundImageView;

public class BrowsingRecordItemBinding extends BrowsingHistoryItemBinding {

    /**
     * Both tables are null: the layout includes no other layouts and locates no view only by its
     * ID.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public BrowsingRecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: slot 0 is the root LinearLayout and slots 1 to 6 are the
        // child views handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public BrowsingRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding watches, the checked ObservableBoolean
        // at local id 0.
        super(bindingComponent, root, 1
            , (com.xiaomi.evrifen.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared once the views are mapped; setRootTag then links the root back to this
        // binding, and invalidateAll schedules the first full bind.
        this.cover.setTag(null);
        this.titleView.setTag(null);
        this.checkBox.setTag(null);
        this.divider.setTag(null);
        this.itemLayout.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with every bit set and is narrowed here to 0x8, a bit
                // included in the masks 0xb, 0xa and 0xc in executeBindings, so one invalidation
                // refreshes every view.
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
        // Id 6 takes a BrowsingRecordList and id 25 a Boolean, and a value of another type throws
        // ClassCastException at the cast; any other id returns false.
        if (6 == variableId) {
            setBrowsingRecord((com.xiaomi.evrifen.bean.BrowsingRecordList) variable);
        }
        else if (25 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrowsingRecord(@Nullable com.xiaomi.evrifen.bean.BrowsingRecordList browsingRecord) {
        // The field is written before the flag, and the flag is set under the lock executeBindings
        // uses to read and clear it, so the next pass sees the new record.
        this.mBrowsingRecord = browsingRecord;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean selected) {
        // Null is allowed and is read as false in executeBindings through safeUnbox.
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean CheckedRecord, int fieldId) {
        // Field id 0 is the whole-value notice ObservableBoolean sends on set; marking bit 0x1 and
        // returning true makes the framework schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass marks a fresh
        // rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrowsingRecordList browsingRecord = this.mBrowsingRecord;
        java.lang.Boolean selected = this.mSelected;
        int selectedViewVISIBLEViewGONE = 0;
        java.lang.String continueReadText;
        boolean browsingRecordChecked;
        java.lang.String updateToText;
        java.lang.String browsingRecordCoverY;
        java.lang.String browsingRecordName;

        // 0x1: checked state, 0x2: browsingRecord, 0x4: selected
        if ((dirtyFlags & 0xbL) != 0) {
            // The outer mask 0xb is 0x1|0x2|0x8; this inner mask 0xa is 0x2|0x8, so a check toggle
            // alone skips the text and cover work.
            if ((dirtyFlags & 0xaL) != 0) {
                BrowsingRecordInfo browsingRecordInfo;
                int browsingRecordChapterCount;
                if (browsingRecord != null) {
                    browsingRecordCoverY = browsingRecord.getCoverY();
                    browsingRecordInfo = browsingRecord.getBrowsingRecord();
                    browsingRecordChapterCount = browsingRecord.getChapterCount();
                    browsingRecordName = browsingRecord.getName();
                }
                else {
                    // A null record leaves every text input null and the chapter count 0, so
                    // update_to is formatted with 0.
                    browsingRecordCoverY = null;
                    browsingRecordInfo = null;
                    browsingRecordChapterCount = 0;
                    browsingRecordName = null;
                }
                // Worked case: getChapterCount() of 12 formats update_to with 12, and a nested
                // record at chapter 5 formats history_continue_read with 5.
                updateToText = this.timeView.getResources().getString(R.string.update_to, Integer.valueOf(browsingRecordChapterCount));
                int browsingRecordChapterNum = browsingRecordInfo != null ? browsingRecordInfo.getChapterNum() : 0;
                continueReadText = this.titleView.getResources().getString(R.string.history_continue_read, Integer.valueOf(browsingRecordChapterNum));
            }
            else {
                // Reached only when 0x1 alone is dirty; these nulls are never applied because the
                // text block below needs 0xa.
                continueReadText = null;
                updateToText = null;
                browsingRecordCoverY = null;
                browsingRecordName = null;
            }
            ObservableBoolean checkedObservable;
            if (browsingRecord != null) {
                checkedObservable = browsingRecord.getCheckedObservable();
            }
            else {
                checkedObservable = null;
            }
            // Registration follows the current record: a new record moves the listener to its
            // observable, and null drops it.
            updateRegistration(0, checkedObservable);
            if (checkedObservable != null) {
                browsingRecordChecked = checkedObservable.get();
            }
            else {
                browsingRecordChecked = false;
            }
        }
        else {
            browsingRecordChecked = false;
            continueReadText = null;
            browsingRecordName = null;
            updateToText = null;
            browsingRecordCoverY = null;
        }
        // Mask 0xc is 0x4|0x8: visibilities are recomputed only when the selection changed or all
        // was invalidated.
        long selectedDirtyFlags = dirtyFlags & 0xcL;
        int selectedViewGONEViewVISIBLE;
        if (selectedDirtyFlags != 0) {
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if (selectedDirtyFlags != 0) {
                if (selectedValue) {
                    dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }
            // Worked case: TRUE gives title GONE with check box and divider at the preset 0,
            // View.VISIBLE; null or FALSE gives title VISIBLE and both GONE.
            selectedViewGONEViewVISIBLE = selectedValue ? View.GONE : View.VISIBLE;
            if (!selectedValue) {
                selectedViewVISIBLEViewGONE = View.GONE;
            }
        }
        else {
            selectedViewGONEViewVISIBLE = 0;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The cover URL from getCoverY goes to RoundImageView.loadImage with the image
            // placeholder and image error drawables read from the cover view.
            RoundImageView.loadImage(this.cover, browsingRecordCoverY, null, getDrawableFromResource(this.cover, R.drawable.icon_image_placeholder), getDrawableFromResource(this.cover, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, continueReadText);
            TextViewBindingAdapter.setText(this.nameView, browsingRecordName);
            TextViewBindingAdapter.setText(this.timeView, updateToText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleView.setVisibility(selectedViewGONEViewVISIBLE);
            this.checkBox.setVisibility(selectedViewVISIBLEViewGONE);
            this.divider.setVisibility(selectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // This mask includes 0x1, so toggling the record's checked observable updates only the
            // check box.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, browsingRecordChecked);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
