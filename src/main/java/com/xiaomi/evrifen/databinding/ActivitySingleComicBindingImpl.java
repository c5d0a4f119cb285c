/*
 * Binds a CartoonInfo to the text views of the single-comic screen. It fills the name, intro,
 * reading-record and update lines, and switches the collect label on the collect status. Each
 * change marks bits in mDirtyFlags: 0x1 means the collect status changed, 0x2 means info was
 * replaced, and 0x4 means everything is invalid. requestRebind later runs executeBindings, which
 * snapshots and clears those bits and recomputes only the texts whose masks they hit. The collect
 * status is the only value watched for changes; other CartoonInfo fields are reread only after
 * setInfo or invalidateAll.
 */
package com.xiaomi.evrifen.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class ActivitySingleComicBindingImpl extends ActivitySingleComicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are looked up by id and stored at fixed slots 6 to 17
        // of the bindings array. Slots 0 to 5 hold the root and the five bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.v_bg, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.close_iv, 9);
        sViewsWithIds.put(R.id.update_num_view, 10);
        sViewsWithIds.put(R.id.to_cartoon_tv, 11);
        sViewsWithIds.put(R.id.web_view_container, 12);
        sViewsWithIds.put(R.id.bottom_ff, 13);
        sViewsWithIds.put(R.id.next_tv, 14);
        sViewsWithIds.put(R.id.top_ff, 15);
        sViewsWithIds.put(R.id.title_close_iv, 16);
        sViewsWithIds.put(R.id.title_to_cartoon_tv, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * These bound text views are kept only here and are filled from slots 3 and 5 in the
     * constructor.
     */
    @NonNull
    private final android.widget.TextView updateTv;
    @NonNull
    private final android.widget.TextView recordNameTv;

    public ActivitySingleComicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 passed to mapBindings is the array size, one more than the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySingleComicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and the collect status uses it. The casts must
        // keep the superclass parameter order, each taking the slot its view was mapped to.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.xiaomi.evrifen.widget.ReboundScrollView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            );
        // Resets the tags that mapBindings used to find the bound views.
        this.collectTv.setTag(null);
        this.introTv.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.updateTv = (android.widget.TextView) bindings[3];
        this.updateTv.setTag(null);
        this.recordNameTv = (android.widget.TextView) bindings[5];
        this.recordNameTv.setTag(null);
        this.nameTv.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Sets bit 0x4, which falls inside every mask checked in executeBindings. Without it, no
        // text would be set until setInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, because bit 0x4 alone already forces
                // every branch of executeBindings.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever a change is marked but executeBindings has not yet cleared the flags.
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
        // 16 is the variable id for info. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (16 == variableId) {
            setInfo((com.xiaomi.evrifen.bean.CartoonInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.xiaomi.evrifen.bean.CartoonInfo Info) {
        // Stores the reference without watching the CartoonInfo itself; only its collect status
        // observable gets a listener, in executeBindings.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear about property 16 before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the collect status observable registered by updateRegistration(0, ...).
        // Returning true asks the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoCollectStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoCollectStatus(androidx.databinding.ObservableInt InfoCollectStatus, int fieldId) {
        // Field id 0 means the whole ObservableInt changed. Marking only 0x1 recomputes just the
        // collect label, since the 0x6 branches are skipped.
        if (fieldId == 0) {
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
        // The flags are read and zeroed together under the lock. A change that arrives during
        // binding then sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoBrowsingRecordName = null;
        java.lang.String updateTvText = null;
        com.xiaomi.evrifen.bean.CartoonInfo info = mInfo;
        boolean infoIsBrowsingEmpty = false;
        androidx.databinding.ObservableInt infoCollectStatus = null;
        int infoChapterCount = 0;
        java.lang.String infoIntro = null;
        com.xiaomi.evrifen.bean.BrowsingRecord infoBrowsingRecord = null;
        java.lang.String updateTvResourcesGetStringActivitySingleUpdateToInfoBrowsingRecordNameInfoChapterCount = null;
        int infoCollectStatusGet = 0;
        java.lang.String infoName = null;
        java.lang.String collectTvAndroidStringCommonCollectCollectTvAndroidStringCommonHasCollect = null;

        // Runs on any of 0x1, 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {

                if (info != null) {
                    // read info.collectStatus
                    infoCollectStatus = info.getCollectStatus();
                }
                // Moves the listener in slot 0 onto the current collect status and drops any
                // earlier one. A null info passes null, so nothing is watched.
                updateRegistration(0, infoCollectStatus);

                // With a null info or null status the value stays 0, and the label reads as not
                // collected.
                if( infoCollectStatus != null) {
                    // read info.collectStatus.get()
                    infoCollectStatusGet = infoCollectStatus.get();
                }

                // read (info.collectStatus.get()) == (1)
                boolean infoIsCollected = (infoCollectStatusGet) == (1);
                // Branch bits 0x40 (collected) and 0x20 (not collected) go into the local copy
                // only, never into mDirtyFlags.
                if((dirtyFlags & 0x7L) != 0) {
                    if(infoIsCollected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read ((info.collectStatus.get()) == (1))?@string/common_has_collect:@string/common_collect
                collectTvAndroidStringCommonCollectCollectTvAndroidStringCommonHasCollect = ((android.content.res.Resources)collectTv.getResources()).getString((infoIsCollected) ? (R.string.common_has_collect) : (R.string.common_collect));

                // Name, intro and record are reread only when info is replaced or everything is
                // invalid; a collect status change alone skips this block.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (info != null) {
                            // read info.intro
                            infoIntro = info.getIntro();
                            // read info.browsingRecord
                            infoBrowsingRecord = info.getBrowsingRecord();
                            // read info.name
                            infoName = info.getName();
                        }
                        // A null record leaves the name null, which TextUtils.isEmpty counts as
                        // empty.
                        if (infoBrowsingRecord != null) {
                            // read info.browsingRecord.name
                            infoBrowsingRecordName = infoBrowsingRecord.getName();
                        }
                        // read TextUtils.isEmpty(info.browsingRecord.name)
                        infoIsBrowsingEmpty = TextUtils.isEmpty(infoBrowsingRecordName);
                        // 0x8 marks a non-empty record name and gates the formatting step below;
                        // 0x10 marks an empty one.
                        if((dirtyFlags & 0x6L) != 0) {
                            if(infoIsBrowsingEmpty) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }
                }
        }
        // the update text is only formatted when a browsing record name is present
        if ((dirtyFlags & 0x8L) != 0) {

                // A null info leaves the count at 0. Example: record name "Ch 5" with 30 chapters
                // gives getString(R.string.activity_single_update_to, "Ch 5", 30).
                if (info != null) {
                    // read info.chapterCount
                    infoChapterCount = info.getChapterCount();
                }

                // read updateTv.getResources().getString(R.string.activity_single_update_to, info.browsingRecord.name, info.chapterCount)
                updateTvResourcesGetStringActivitySingleUpdateToInfoBrowsingRecordNameInfoChapterCount = ((android.content.res.Resources)updateTv.getResources()).getString(R.string.activity_single_update_to, infoBrowsingRecordName, infoChapterCount);
        }
        // An empty record name gives "", so updateTv is cleared rather than keeping an older
        // update line.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(info.browsingRecord.name)?"":updateTv.getResources().getString(...)
                updateTvText = (infoIsBrowsingEmpty) ? "" : updateTvResourcesGetStringActivitySingleUpdateToInfoBrowsingRecordNameInfoChapterCount;
        }
        // The collect label is written on any of the three change bits, so a status change alone
        // still refreshes it.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectTv, collectTvAndroidStringCommonCollectCollectTvAndroidStringCommonHasCollect);
        }
        // When info is null, all four texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introTv, infoIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateTv, updateTvText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordNameTv, infoBrowsingRecordName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, infoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
