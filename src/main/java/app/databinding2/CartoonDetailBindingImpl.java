/*
 * Binds one CartoonInfo to a comic detail screen through a bit mask of pending changes.
 * setCartoonInfo, invalidateAll and a change in the watched collect status each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes the mask, clears it, reads the
 * model and writes only the views whose mask matched. Bit 0x1 marks the collect status, 0x2 the
 * model and 0x4 a full refresh, while bits 0x8 and up are set locally during a pass to record
 * which branch a derived value took. The collect status observable is the only one watched, and it
 * is re-registered each pass under local field 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;

/**
 * Slots 0 to 6 of the bindings array hold the root and the views located by their tags, and the
 * constructor clears those tags; slots 7 to 19 hold views located by id through sViewsWithIds.
 */
public class CartoonDetailBindingImpl extends  ActivitySingleComicBinding {
    /**
     * There are no included layouts, so mapBindings gets null here and only id and tag lookups
     * fill the array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; for example R.id.close_iv lands in slot
     * 10, which the constructor passes to the parent as its second view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollView, 7);
sViewsWithIds.put(R.id.v_bg, 8);
sViewsWithIds.put(R.id.ll_content, 9);
sViewsWithIds.put(R.id.close_iv, 10);
sViewsWithIds.put(R.id.update_num_view, 11);
sViewsWithIds.put(R.id.to_cartoon_tv, 12);
sViewsWithIds.put(R.id.web_view_container, 13);
sViewsWithIds.put(R.id.bottom_ff, 14);
sViewsWithIds.put(R.id.collectLl, 15);
sViewsWithIds.put(R.id.next_tv, 16);
sViewsWithIds.put(R.id.top_ff, 17);
sViewsWithIds.put(R.id.title_close_iv, 18);
sViewsWithIds.put(R.id.title_to_cartoon_tv, 19);
    }
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView updateNumTv;
    @NonNull
    public final ImageView collectIv;
    @NonNull
    public final TextView nameTv;

    public CartoonDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indexes 0 through 19, the highest being title_to_cartoon_tv at 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public CartoonDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields; it sizes the listener table that
        // updateRegistration(0, ...) in executeBindings uses for the collect status.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (com.xiaomi.evrifen.widget.ReboundScrollView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            );
        // These tags served only to locate the views in mapBindings; each is cleared once the view
        // is held in a field.
        this.titleText.setTag(null);
        this.authorText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.updateNumTv = (android.widget.TextView) bindings[3];
        this.updateNumTv.setTag(null);
        this.collectIv = (android.widget.ImageView) bindings[4];
        this.collectIv.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[6];
        this.nameTv.setTag(null);
        this.updateText.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Marks every view dirty and schedules the first pass, so the views get their initial
        // values even before any CartoonInfo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it in is enough, because 0x4 passes both the 0x7
                // and the 0x6 masks in executeBindings, so every view is rewritten.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own bits, since it holds no nested bindings.
     */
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
        // 21 is the same id that setCartoonInfo notifies with. Any other id returns false and
        // leaves the binding unchanged, while a value for 21 that is not a CartoonInfo fails the
        // cast.
        if (21 == variableId) {
            setCartoonInfo((CartoonInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartoonInfo(@Nullable CartoonInfo CartoonInfo) {
        this.cartoonInfo = CartoonInfo;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // Property listeners learn of the change here, before the views are rewritten on the next
        // pass.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the collect status observable registered in executeBindings; a true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onCollectStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object change that ObservableInt reports on set, so any new status
     * sets bit 0x1. That bit passes only the 0x7 mask, so titleText and collectIv are rewritten
     * while the text views under 0x6 keep their text.
     */
    private boolean onCollectStatusChanged(androidx.databinding.ObservableInt CartoonInfoCollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cartoonInfoCollectStatusGet = 0;
        com.xiaomi.evrifen.bean.CartoonInfo cartoonInfo = this.cartoonInfo;
        androidx.databinding.ObservableInt cartoonInfoCollectStatus = null;
        java.lang.String cartoonInfoBrowsingRecordName = null;
        java.lang.String cartoonInfoIntro = null;
        int cartoonInfoChapterCount = 0;
        java.lang.String cartoonInfoName = null;
        boolean cartoonInfoBrowsingRecordNameEmpty = false;
        android.graphics.drawable.Drawable collectIvAndroidDrawableIconSingleCollectSelCollectIvAndroidDrawableIconSingleCollectNor = null;
        java.lang.String titleTextAndroidStringCommonHasCollectTitleTextAndroidStringCommonCollect = null;
        com.xiaomi.evrifen.bean.BrowsingRecord cartoonInfoBrowsingRecord = null;
        java.lang.String cartoonInforStringActivitySingleUpdateToCartoonInfoBrowsingRecordNameCartoonInfoChapterCount = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Bit 0x2 or 0x4 means the model's text fields are reread; a null model leaves them
            // all null, so those views are cleared.
            if ((dirtyFlags & 0x6L) != 0) {

                if (cartoonInfo != null) {
                    // read CartoonInfo.intro
                    cartoonInfoIntro = cartoonInfo.getIntro();
                    // read CartoonInfo.browsingRecord
                    cartoonInfoBrowsingRecord = cartoonInfo.getBrowsingRecord();
                    // read CartoonInfo.name
                    cartoonInfoName = cartoonInfo.getName();
                }


                // A missing browsing record leaves the record name null, which TextUtils.isEmpty
                // treats as empty.
                if (cartoonInfoBrowsingRecord != null) {
                    // read CartoonInfo.browsingRecord.name
                    cartoonInfoBrowsingRecordName = cartoonInfoBrowsingRecord.getName();
                }


                // read CartoonInfo.browsingRecord.name.empty
                cartoonInfoBrowsingRecordNameEmpty = android.text.TextUtils.isEmpty(cartoonInfoBrowsingRecordName);
            // The branch bit records whether the record name is empty, and only 0x8 is tested
            // later to decide whether the update string is formatted. For a name of "Ch 5" bit 0x8
            // is set; for null or "" bit 0x10 is set and formatting is skipped.
            if((dirtyFlags & 0x6L) != 0) {
                if(cartoonInfoBrowsingRecordNameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            }

                // The observable is read from the model whenever any of the low three bits is set,
                // even on a status-only change, so the listener follows whatever observable the
                // model currently holds.
                if (cartoonInfo != null) {
                    // read CartoonInfo.collectStatus
                    cartoonInfoCollectStatus = cartoonInfo.getCollectStatusObservable();
                }
                // Moves the local field 0 listener onto this observable and drops the previous
                // one; with a null model or observable nothing stays registered, so status changes
                // on an old model no longer trigger passes.
                updateRegistration(0, cartoonInfoCollectStatus);


                // Without an observable the status stays 0, which counts as not collected.
                if (cartoonInfoCollectStatus != null) {
                    // read CartoonInfo.collectStatus.get()
                    cartoonInfoCollectStatusGet = cartoonInfoCollectStatus.get();
                }
            // read (CartoonInfo.collectStatus.get()) == (1)
            boolean cartoonInfoCollectStatusGet1 = (cartoonInfoCollectStatusGet) == (1);
            // Only a status of exactly 1 counts as collected. Status 1 gives the sel drawable and
            // the common_has_collect text, while 0, 2 or any other value gives the nor drawable
            // and common_collect.
            if((dirtyFlags & 0x7L) != 0) {
                if(cartoonInfoCollectStatusGet1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read (CartoonInfo.collectStatus.get()) == (1) ? @drawable/icon_single_collect_sel : @drawable/icon_single_collect_nor
                collectIvAndroidDrawableIconSingleCollectSelCollectIvAndroidDrawableIconSingleCollectNor = cartoonInfoCollectStatusGet1 ? getDrawableFromResource(collectIv, R.drawable.icon_single_collect_sel) : getDrawableFromResource(collectIv, R.drawable.icon_single_collect_nor);
                // read (CartoonInfo.collectStatus.get()) == (1) ? @string/common_has_collect : @string/common_collect
                titleTextAndroidStringCommonHasCollectTitleTextAndroidStringCommonCollect = cartoonInfoCollectStatusGet1 ? titleText.getResources().getString(R.string.common_has_collect) : titleText.getResources().getString(R.string.common_collect);
        }
        // Reached only when bit 0x8 was set above, which needs a non-empty record name and so a
        // non-null model. For the name "Ch 5" and 120 chapters, activity_single_update_to is
        // formatted with the arguments "Ch 5" and 120.
        if ((dirtyFlags & 0x8L) != 0) {

                if (cartoonInfo != null) {
                    // read CartoonInfo.chapterCount
                    cartoonInfoChapterCount = cartoonInfo.getChapterCount();
                }

                // read @string/activity_single_update_to(CartoonInfo.browsingRecord.name, CartoonInfo.chapterCount)
                cartoonInforStringActivitySingleUpdateToCartoonInfoBrowsingRecordNameCartoonInfoChapterCount = updateNumTv.getResources().getString(R.string.activity_single_update_to, cartoonInfoBrowsingRecordName, cartoonInfoChapterCount);
        }

        // updateNumTv shows "" when the record name is empty and the formatted string otherwise;
        // the empty test comes first, so the branch that skipped formatting never uses the
        // unformatted null.
        java.lang.String cartoonInfoBrowsingRecordNameViewRcsStringActivitySingleHasUpdateToCartoonInfoBrowsingRecordNameCartoonInfoChapterCount = null;
        if ((dirtyFlags & 0x6L) != 0) {

            if(cartoonInfoBrowsingRecordNameEmpty) {
                    cartoonInfoBrowsingRecordNameViewRcsStringActivitySingleHasUpdateToCartoonInfoBrowsingRecordNameCartoonInfoChapterCount = "";
            }
            else {
                    cartoonInfoBrowsingRecordNameViewRcsStringActivitySingleHasUpdateToCartoonInfoBrowsingRecordNameCartoonInfoChapterCount = cartoonInforStringActivitySingleUpdateToCartoonInfoBrowsingRecordNameCartoonInfoChapterCount;
            }
        }
        // Views tied to the collect status are written when any of bits 0x1, 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringCommonHasCollectTitleTextAndroidStringCommonCollect);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.collectIv, collectIvAndroidDrawableIconSingleCollectSelCollectIvAndroidDrawableIconSingleCollectNor);
        }
        // Text views tied to the model are written only on 0x2 or 0x4, so a status-only pass
        // leaves their last text in place.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, cartoonInfoIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateNumTv, cartoonInfoBrowsingRecordNameViewRcsStringActivitySingleHasUpdateToCartoonInfoBrowsingRecordNameCartoonInfoChapterCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, cartoonInfoBrowsingRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateText, cartoonInfoName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): cartoonInfo.collectStatus
        flag 1 (0x2L): cartoonInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): cartoonInfo.browsingRecord.name is not empty
        flag 4 (0x10L): cartoonInfo.browsingRecord.name is empty
        flag 5 (0x20L): (CartoonInfo.collectStatus.get()) != (1) ? @drawable/icon_single_collect_nor
        flag 6 (0x40L): (CartoonInfo.collectStatus.get()) == (1) ? @drawable/icon_single_collect_sel
        flag 7 (0x80L): (CartoonInfo.collectStatus.get()) != (1) ? @string/common_collect
        flag 8 (0x100L): (CartoonInfo.collectStatus.get()) == (1) ? @string/common_has_collect
    flag mapping end*/
}
