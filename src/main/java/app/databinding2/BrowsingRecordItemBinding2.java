/*
 * Binds one browsing-record list row to a BrowsingRecordList and a nullable checked flag. Each
 * setter, and each change to the list's checked observable, sets a bit in dirtyFlags and requests
 * a rebind. executeBindings takes and clears those bits under the lock, derives the texts, cover
 * URL and visibilities, and writes only to the views whose input bits are set. The checkbox's
 * checked state follows the list's observable, while the checkbox and divider visibility follow
 * the separate checked flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * 浏览记录界面列表的item
 */
public class BrowsingRecordItemBinding2 extends BrowsingRecordItemBindingBase {

    /**
     * Passed as null to mapBindings, so this row has no included layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Passed as null to mapBindings, so no view id is mapped to a slot of the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIdsMap = null;

    // bit 0: checked observable, bit 1: record list, bit 2: checked, bit 3: invalidate all
    public long dirtyFlags;
    /**
     * Shown and hidden together with the checkbox, according to the checked flag.
     */
    @NonNull
    public final View divider;
    /**
     * Shows the chapter count plus the optional end text that executeBindings formats.
     */
    @NonNull
    public final TextView infoText;

    /**
     * Collects the row's views into a 7-slot array, which the other constructor then splits by
     * index.
     */
    public BrowsingRecordItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                includedLayouts, viewIdsMap));
    }

    public BrowsingRecordItemBinding2(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot, index 0, that
        // executeBindings registers for the checked observable.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (CheckBox) bindings[3]
                , (RoundImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // All bits are set until invalidateAll below narrows the value to 8.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find each view.
        this.itemLayout.setTag(null);
        this.checkBox.setTag(null);
        this.coverImage.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.infoText = (TextView) bindings[6];
        this.infoText.setTag(null);
        this.progressText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Bit 3 is part of every mask used in executeBindings (0xb, 0xa, 0xc), so the first pass
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 3 alone already selects every update.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set by an observable change, means executeBindings still
            // has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 6 and 25 are the two variables of this row. Any other id returns false, and a value
        // of the wrong type fails the cast.
        if (6 == variableId) {
            setBrowsingRecordList((BrowsingRecordList) variable);
        }
        else if (25 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBrowsingRecordList(@Nullable BrowsingRecordList BrowsingRecordList) {
        // The field is stored before the bit is raised, so the pass that sees bit 1 reads the new
        // list.
        this.browsingRecordList = BrowsingRecordList;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding about variable 6, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the checked observable registered in executeBindings, is watched.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBrowsingRecordListCheckedObservable((ObservableBoolean) object, fieldId);
    }

    private boolean onChangeBrowsingRecordListCheckedObservable(ObservableBoolean checkedObservable, int fieldId) {
        // ObservableBoolean reports its changes with field id 0. Bit 0 is inside mask 0xb only, so
        // the pass refreshes the checkbox's checked state without reformatting the texts.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and clears them inside the lock, so a change made during binding raises
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BrowsingRecordList browsingRecordList = this.browsingRecordList;
        Boolean checked = this.checked;
        boolean browsingRecordListBrowsingRecordJavaLangObjectNull;
        String browsingRecordListChapterCountInfoText;
        BrowsingRecordInfo browsingRecordListBrowsingRecord;
        boolean browsingRecordListCheckedObservableGet;
        String browsingRecordListCoverY;
        String browsingRecordListName;

        // Mask 0xb covers bit 0 (observable), bit 1 (list) and bit 3 (all).
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xa covers a new list or a full invalidate; a change to the observable alone
            // skips this block.
            if ((dirtyFlags & 0xaL) != 0) {
                int browsingRecordListChapterCount;
                int browsingRecordListEnd;
                // A null list yields end 0, chapter count 0 and null strings, so the row shows
                // empty text and a count of 0.
                if (browsingRecordList != null) {
                    browsingRecordListCoverY = browsingRecordList.getCoverY();
                    browsingRecordListBrowsingRecord = browsingRecordList.getBrowsingRecord();
                    browsingRecordListChapterCount = browsingRecordList.getChapterCount();
                    browsingRecordListEnd = browsingRecordList.getEnd();
                    browsingRecordListName = browsingRecordList.getName();
                } else {
                    browsingRecordListEnd = 0;
                    browsingRecordListChapterCount = 0;
                    browsingRecordListCoverY = null;
                    browsingRecordListBrowsingRecord = null;
                    browsingRecordListName = null;
                }
                browsingRecordListBrowsingRecordJavaLangObjectNull = browsingRecordListBrowsingRecord == null;
                // Only an end value of exactly 1 adds the collection_end text.
                boolean browsingRecordListEndJavaLangStringEnd = browsingRecordListEnd == 1;
                // Bit 0x100 (a record exists) is the derived bit read later to build the
                // chapter-number progress text.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (browsingRecordListBrowsingRecordJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (browsingRecordListEndJavaLangStringEnd) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                String browsingRecordListEndText = browsingRecordListEndJavaLangStringEnd
                        ? infoText.getResources().getString(R.string.collection_end) : "";
                // Example: a chapter count of 12 and an end of 1 fill collection_info with 12 and
                // the collection_end text; with an end of 0 the second argument is "".
                browsingRecordListChapterCountInfoText = infoText.getResources().getString(R.string.collection_info,
                        Integer.valueOf(browsingRecordListChapterCount), browsingRecordListEndText);
            } else {
                browsingRecordListChapterCountInfoText = null;
                browsingRecordListBrowsingRecord = null;
                browsingRecordListCoverY = null;
                browsingRecordListName = null;
                browsingRecordListBrowsingRecordJavaLangObjectNull = false;
            }
            // The observable is looked up again on every 0xb pass, so a new list's observable
            // replaces the old one.
            ObservableBoolean browsingRecordListCheckedObservable = null;
            if (browsingRecordList != null) {
                browsingRecordListCheckedObservable = browsingRecordList.getCheckedObservable();
            }
            // Moves the slot-0 listener to the current observable; passing null removes the
            // registration.
            updateRegistration(0, browsingRecordListCheckedObservable);
            browsingRecordListCheckedObservableGet = false;
            if (browsingRecordListCheckedObservable != null) {
                browsingRecordListCheckedObservableGet = browsingRecordListCheckedObservable.get();
            }
        } else {
            browsingRecordListCheckedObservableGet = false;
            browsingRecordListChapterCountInfoText = null;
            browsingRecordListName = null;
            browsingRecordListBrowsingRecord = null;
            browsingRecordListBrowsingRecordJavaLangObjectNull = false;
            browsingRecordListCoverY = null;
        }

        // 0 is View.VISIBLE, but the value is applied only when mask 0xc matches.
        int checkedVisibility = 0;
        // Mask 0xc covers a changed checked flag (bit 2) or a full invalidate (bit 3).
        if ((dirtyFlags & 0xcL) != 0) {
            // A null checked value unboxes to false, which hides the checkbox and the divider.
            boolean checkedSafeUnbox = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0xcL) != 0) {
                if (checkedSafeUnbox) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            checkedVisibility = checkedSafeUnbox ? View.VISIBLE : View.GONE;
        }

        String browsingRecordListBrowsingRecordReadInfo = null;
        // Runs only when a record exists. Example: chapter number 5 gives "5/".
        if ((dirtyFlags & 0x100L) != 0) {
            int browsingRecordListBrowsingRecordChapterNum = 0;
            if (browsingRecordListBrowsingRecord != null) {
                browsingRecordListBrowsingRecordChapterNum = browsingRecordListBrowsingRecord.getChapterNum();
            }
            browsingRecordListBrowsingRecordReadInfo = String.valueOf(browsingRecordListBrowsingRecordChapterNum) + "/";
        }
        // When the list and the full-invalidate bits are clear, the progress text is dropped, and
        // the setText call below is skipped as well.
        if ((dirtyFlags & 0xaL) != 0) {
            // no reading record yet: show "unread" instead of a chapter number
            if (browsingRecordListBrowsingRecordJavaLangObjectNull) {
                browsingRecordListBrowsingRecordReadInfo = progressText.getResources().getString(R.string.un_read) + "/";
            }
        } else {
            browsingRecordListBrowsingRecordReadInfo = null;
        }

        // With a null list or a null observable, the checkbox is set to unchecked.
        if ((dirtyFlags & 0xbL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, browsingRecordListCheckedObservableGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The checkbox and the divider always share one visibility.
            this.checkBox.setVisibility(checkedVisibility);
            this.divider.setVisibility(checkedVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The cover URL is null when the list is null. The two drawables are given as the
            // placeholder and error images.
            RoundImageView.loadImage(this.coverImage, browsingRecordListCoverY, null, ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.infoText, browsingRecordListChapterCountInfoText);
            TextViewBindingAdapter.setText(this.progressText, browsingRecordListBrowsingRecordReadInfo);
            TextViewBindingAdapter.setText(this.nameText, browsingRecordListName);
        }
    }
}
