/*
 * Binds one BlockCartoon to a row of views: the block's title and icon, plus up to six entries of
 * its list, each with a cover image, a name, an intro and a collect icon. setData stores the block
 * and raises bit 0x40 in mDirtyFlags, invalidateAll sets 0x80, and each entry's collectStatus
 * ObservableInt is watched through listener slots 0 to 5, which raise bits 0x1 to 0x20 through
 * onFieldChange. executeBindings takes and clears the bits under the lock, recomputes only the
 * values those bits touch, and then writes them to the views. So a collect-status change redraws
 * just that entry's icon, while a new block or a full invalidation rewrites every bound view.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

/**
 * Holds the views that have no field in the base class, plus the dirty bits that decide which of
 * them the next executeBindings pass rewrites.
 */
public class ItemListDiscoverTypeCartoon6BindingImpl extends ItemListDiscoverTypeCartoon6Binding  {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has nothing
     * to resolve for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 35 to 41 of the bindings array, so mapBindings can find these
        // views by id; the other slots, 0 to 34, hold the views the layout binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_more, 35);
        sViewsWithIds.put(R.id.fl_one, 36);
        sViewsWithIds.put(R.id.fl_two, 37);
        sViewsWithIds.put(R.id.fl_three, 38);
        sViewsWithIds.put(R.id.fl_four, 39);
        sViewsWithIds.put(R.id.fl_five, 40);
        sViewsWithIds.put(R.id.fl_six, 41);
    }
    /**
     * Root of the row; it gets the same GONE/VISIBLE value as mboundView3, so the whole row
     * collapses when the block has no entries.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.xiaomi.evrifen.widget.RectImageView mboundView1;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shown only when the list has more than three entries; otherwise it is GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Shown when the list is non-null and has at least one entry; otherwise it is GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Bits 0x1 to 0x20 flag a collectStatus change for list entries 5, 4, 0, 1, 3 and 2 in that
     * order, 0x40 flags a new data block, and 0x80 flags a full rebind. Starting at -1L sets every
     * bit, so pending work is reported even before the constructor narrows the flags to 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root and fills an array of 42 slots, indices 0 to
     * 41, with the views found by tag or by the id table above.
     */
    public ItemListDiscoverTypeCartoon6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must match the layout's slot numbering: each index is cast to a fixed
     * view type, and a mismatch fails with a ClassCastException here.
     */
    private ItemListDiscoverTypeCartoon6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable listener slots. It matches the six cases in
        // onFieldChange and the slot ids passed to updateRegistration. The views that follow are
        // handed to the base class in the order its constructor declares them.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clearing the tags that mapBindings used to locate these views leaves their tag field
        // free for other code.
        this.ivFiveCollect.setTag(null);
        this.ivFourCollect.setTag(null);
        this.ivOneCollect.setTag(null);
        this.ivSixCollect.setTag(null);
        this.ivThreeCollect.setTag(null);
        this.ivTwoCollect.setTag(null);
        this.llFive.setTag(null);
        this.llFour.setTag(null);
        this.llOne.setTag(null);
        this.llSix.setTag(null);
        this.llThree.setTag(null);
        this.llTwo.setTag(null);
        // Each bound view kept only by this class is cast from its slot and has its lookup tag
        // cleared in the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xiaomi.evrifen.widget.RectImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView5 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    /**
     * Forces every bound view to be recomputed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bits are replaced by 0x80, which every mask
                // in executeBindings includes, so nothing is lost by dropping them.
                mDirtyFlags = 0x80L;
        }
        // The rebind is only requested here; executeBindings runs later, when the base class
        // schedules it.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, meaning a data or status change has not yet reached
     * the views.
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

    /**
     * Routes a generic variable set by id; 3 is the only id this layout accepts. Any other id
     * returns false so the caller can tell it was not handled. A value of the wrong type throws a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((BlockCartoon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the whole block. Bit 0x40 falls inside every mask in executeBindings, so title,
     * icon, all six entries, their visibilities and the listener registrations are all redone.
     * Null is accepted: the pass then empties the texts, shows the unselected icons and hides the
     * row.
     */
    @Override
    public void setData(@Nullable BlockCartoon Data) {
        this.mData = Data;
        synchronized(this) {
            // Ors rather than assigns, so collect-status bits that are already pending survive.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 3 changed before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called by the base class when a watched ObservableInt fires. localFieldId is the slot given
     * to updateRegistration, so slot 0 is entry 5, slot 1 entry 4, slot 2 entry 0, slot 3 entry 1,
     * slot 4 entry 3 and slot 5 entry 2. A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot outside 0 to 5 falls through to false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataList5CollectStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataList4CollectStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataList0CollectStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataList1CollectStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDataList3CollectStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeDataList2CollectStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Marks entry 5's collect icon stale with bit 0x1. Bit 0x1 is tested only by the 0xc1 masks,
     * so the next pass recomputes and applies only ivSixCollect.
     */
    private boolean onChangeDataList5CollectStatus(androidx.databinding.ObservableInt DataList5CollectStatus, int fieldId) {
        // ObservableInt.set reports property id 0. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 4's status maps to bit 0x2, which drives only ivFiveCollect through the 0xc2 masks.
     */
    private boolean onChangeDataList4CollectStatus(androidx.databinding.ObservableInt DataList4CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 0's status maps to bit 0x4, which drives only ivOneCollect through the 0xc4 masks.
     */
    private boolean onChangeDataList0CollectStatus(androidx.databinding.ObservableInt DataList0CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 1's status maps to bit 0x8, which drives only ivTwoCollect through the 0xc8 masks.
     */
    private boolean onChangeDataList1CollectStatus(androidx.databinding.ObservableInt DataList1CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 3's status maps to bit 0x10, which drives only ivFourCollect through the 0xd0 masks.
     */
    private boolean onChangeDataList3CollectStatus(androidx.databinding.ObservableInt DataList3CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 2's status maps to bit 0x20, which drives only ivThreeCollect through the 0xe0 masks.
     */
    private boolean onChangeDataList2CollectStatus(androidx.databinding.ObservableInt DataList2CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it computes local values for every group whose
     * mask meets the dirty bits, then it writes to the views under the same masks. Locals left at
     * their defaults, null strings, 0 or false, stand for a missing block, list or entry.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the field under one lock means a change arriving
        // mid-pass raises fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when data, the list or an entry is null; for
        // example a null entry gives a collect status of 0.
        int dataList5CollectStatusGet = 0;
        androidx.databinding.ObservableInt dataList5CollectStatus = null;
        java.lang.String dataList1CoverY = null;
        java.lang.String dataList2Intro = null;
        com.xiaomi.evrifen.bean.CartoonInfo dataList1 = null;
        boolean hasDataList1 = false;
        boolean dataList1CollectStatusEquals1 = false;
        java.util.List<com.xiaomi.evrifen.bean.CartoonInfo> dataList = null;
        int dataList1VISIBLEVISGONE = 0;
        androidx.databinding.ObservableInt dataList4CollectStatus = null;
        java.lang.String dataList5CoverY = null;
        int dataList5VISIBLEVISGONE = 0;
        boolean dataList4Collect = false;
        com.xiaomi.evrifen.bean.CartoonInfo dataList4 = null;
        int dataList4CollectStatusGet = 0;
        java.lang.String dataIcon = null;
        java.lang.String dataList4CoverY = null;
        boolean hasDataList3 = false;
        int dataList3VISIBLEVISGONE = 0;
        boolean hasDataList4 = false;
        boolean hasDataList2 = false;
        boolean hasDataList5 = false;
        boolean hasDataList0 = false;
        boolean hasDataList = false;
        java.lang.String dataList3Intro = null;
        java.lang.String dataList5Intro = null;
        java.lang.String dataList1Intro = null;
        int dataList0VISIBLEVISGONE = 0;
        android.graphics.drawable.Drawable dataList5CollectStatusEquals1CollectInt = null;
        java.lang.String dataList0CoverY = null;
        int dataList4VISIBLEVISGONE = 0;
        boolean dataList0Collect = false;
        com.xiaomi.evrifen.bean.CartoonInfo dataList2 = null;
        android.graphics.drawable.Drawable dataList0CollectStatusEquals1CollectInt = null;
        android.graphics.drawable.Drawable dataList2CollectStatusEquals1CollectInt = null;
        java.lang.String dataTitle = null;
        androidx.databinding.ObservableInt dataList0CollectStatus = null;
        int dataList0CollectStatusGet = 0;
        java.lang.String dataList3CoverY = null;
        java.lang.String dataList0Intro = null;
        androidx.databinding.ObservableInt dataList1CollectStatus = null;
        androidx.databinding.ObservableInt dataList2CollectStatus = null;
        androidx.databinding.ObservableInt dataList3CollectStatus = null;
        int dataListSize = 0;
        com.xiaomi.evrifen.bean.CartoonInfo dataList5 = null;
        java.lang.String dataList4Intro = null;
        boolean dataListSizeGreaterThan0 = false;
        int dataList2CollectStatusGet = 0;
        // Reads the field once, so a setData on another thread during this pass cannot mix two
        // blocks in one bind.
        com.xiaomi.evrifen.bean.block.BlockCartoon data = mData;
        int dataList3CollectStatusGet = 0;
        int item0VISIBLEVISGONE = 0;
        android.graphics.drawable.Drawable dataList3CollectStatusEquals1CollectInt = null;
        int dataList2VISIBLEVISGONE = 0;
        java.lang.String dataList0Name = null;
        boolean dataListSizeGreaterThan3 = false;
        int item3VISIBLEVISGONE = 0;
        int dataList1CollectStatusGet = 0;
        android.graphics.drawable.Drawable dataList1CollectStatusEquals1CollectInt = null;
        boolean dataList2Collect = false;
        java.lang.String dataList1Name = null;
        java.lang.String dataList2CoverY = null;
        java.lang.String dataList2Name = null;
        android.graphics.drawable.Drawable dataList4CollectStatusEquals1CollectInt = null;
        java.lang.String dataList5Name = null;
        boolean dataList3Collect = false;
        com.xiaomi.evrifen.bean.CartoonInfo dataList0 = null;
        java.lang.String dataList4Name = null;
        com.xiaomi.evrifen.bean.CartoonInfo dataList3 = null;
        java.lang.String dataList3Name = null;
        boolean dataList5Collect = false;

        // 0xff covers all eight input bits. When none is set, every later mask also fails and the
        // pass changes nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // Title and icon depend only on the block itself, so only bit 0x40 or 0x80 refreshes
            // them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.icon
                        dataIcon = data.getIcon();
                    }
            }
                // The list is read whenever any input bit is set, including a lone status change,
                // because each entry group below fetches its entry again.
                if (data != null) {
                    // read data.list
                    dataList = data.getList();
                }


                // Entry 1's group. Example: if only slot 3 fired, the flags are 0x8, so 0x8 & 0xc8
                // is non-zero and this group runs. The inner 0xc0 test then fails, so name, intro,
                // cover and visibility are skipped, and only the collect drawable is recomputed
                // and later applied.
                if ((dirtyFlags & 0xc8L) != 0) {


                        // The base class's getFromList yields null for an index past the end of
                        // the list. A list of two entries therefore leaves entries 2 to 5 null
                        // instead of throwing.
                        if (dataList != null) {
                            // read data.list.get(1)
                            dataList1 = getFromList(dataList, 1);
                        }


                        // Text, cover and card visibility change only with a new block or a full
                        // rebind, never with a status change.
                        if ((dirtyFlags & 0xc0L) != 0) {

                                if (dataList1 != null) {
                                    // read data.list.get(1).cover_y
                                    dataList1CoverY = dataList1.getCover_y();
                                    // read data.list.get(1).intro
                                    dataList1Intro = dataList1.getIntro();
                                    // read data.list.get(1).name
                                    dataList1Name = dataList1.getName();
                                }


                                // read data.list.get(1) != null
                                hasDataList1 = (dataList1) != (null);
                            // Records which branch was taken in the local copy only. mDirtyFlags
                            // is already cleared and is not touched here.
                            if((dirtyFlags & 0xc0L) != 0) {
                                if(hasDataList1) {
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                }
                            }
                        // A missing entry makes its card INVISIBLE rather than GONE, so the card
                        // still keeps its space in the layout.
                        if(hasDataList1) {
                            dataList1VISIBLEVISGONE = android.view.View.VISIBLE;
                        } else {
                            dataList1VISIBLEVISGONE = android.view.View.INVISIBLE;
                        }
                        }


                        // A null entry leaves this ObservableInt null.
                        if (dataList1 != null) {
                            // read data.list.get(1).collectStatus
                            dataList1CollectStatus = dataList1.getCollectStatus();
                        }
                        // Points slot 3's listener at the current entry's status, replacing
                        // whatever the slot watched before. A null status clears the slot, so an
                        // old entry can no longer trigger rebinds of this row.
                        updateRegistration(3, dataList1CollectStatus);


                        // A null status reads as 0, which later selects the unselected icon.
                        if (dataList1CollectStatus != null) {
                            // read data.list.get(1).collectStatus.get()
                            dataList1CollectStatusGet = dataList1CollectStatus.get();
                        }


                        // read data.list.get(1).collectStatus.get() == 1
                        dataList1CollectStatusEquals1 = (dataList1CollectStatusGet) == (1);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(dataList1CollectStatusEquals1) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                // The drawable is resolved on every pass of this group: icon_discover_collect_sel
                // when the status is exactly 1, and icon_discover_collect_nor1 for any other
                // value, including 0 from a missing entry.
                if(dataList1CollectStatusEquals1) {
                    dataList1CollectStatusEquals1CollectInt = getDrawableFromResource(ivTwoCollect, R.drawable.icon_discover_collect_sel);
                } else {
                    dataList1CollectStatusEquals1CollectInt = getDrawableFromResource(ivTwoCollect, R.drawable.icon_discover_collect_nor1);
                }
                }
                // Entry 4's group. Here the collect icon is computed before the text and
                // visibility values, but the outcome matches the other groups: a status-only pass
                // (bit 0x2) skips the nested 0xc0 part.
                if ((dirtyFlags & 0xc2L) != 0) {


                        // Index 4 exists only when the list has at least five entries; otherwise
                        // entry 4 is null and its card ends up INVISIBLE.
                        if (dataList != null) {
                            // read data.list.get(4)
                            dataList4 = getFromList(dataList, 4);
                        }


                        // Entry 4's status is read and watched under slot 1.
                        if (dataList4 != null) {
                            // read data.list.get(4).collectStatus
                            dataList4CollectStatus = dataList4.getCollectStatus();
                        }
                        // Re-registering on every pass of this group keeps slot 1 on whichever
                        // entry now sits at index 4.
                        updateRegistration(1, dataList4CollectStatus);


                        if (dataList4CollectStatus != null) {
                            // read data.list.get(4).collectStatus.get()
                            dataList4CollectStatusGet = dataList4CollectStatus.get();
                        }


                        // read data.list.get(4).collectStatus.get() == 1
                        dataList4Collect = (dataList4CollectStatusGet) == (1);
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(dataList4Collect) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                // Status 1 selects icon_discover_collect_sel for ivFiveCollect; anything else
                // selects icon_discover_collect_nor1.
                if(dataList4Collect) {
                    dataList4CollectStatusEquals1CollectInt = getDrawableFromResource(ivFiveCollect, R.drawable.icon_discover_collect_sel);
                } else {
                    dataList4CollectStatusEquals1CollectInt = getDrawableFromResource(ivFiveCollect, R.drawable.icon_discover_collect_nor1);
                }

                    // Cover, intro and name for entry 4 are read only on a block change or a full
                    // rebind.
                    if ((dirtyFlags & 0xc0L) != 0) {

                            if (dataList4 != null) {
                                // read data.list.get(4).cover_y
                                dataList4CoverY = dataList4.getCover_y();
                                // read data.list.get(4).intro
                                dataList4Intro = dataList4.getIntro();
                                // read data.list.get(4).name
                                dataList4Name = dataList4.getName();
                            }


                            // read data.list.get(4) != null
                            hasDataList4 = (dataList4) != (null);
                        if((dirtyFlags & 0xc0L) != 0) {
                            if(hasDataList4) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }
                    // A null entry 4 leaves its card INVISIBLE, so the space it takes is kept.
                    if(hasDataList4) {
                        dataList4VISIBLEVISGONE = android.view.View.VISIBLE;
                    } else {
                        dataList4VISIBLEVISGONE = android.view.View.INVISIBLE;
                    }
                    }
                }
                // Entry 2's group, triggered by slot 5's bit 0x20 or by 0x40 or 0x80.
                if ((dirtyFlags & 0xe0L) != 0) {


                        // Index 2 needs a list of at least three entries; a shorter list gives
                        // null here.
                        if (dataList != null) {
                            // read data.list.get(2)
                            dataList2 = getFromList(dataList, 2);
                        }


                        if ((dirtyFlags & 0xc0L) != 0) {

                                if (dataList2 != null) {
                                    // read data.list.get(2).intro
                                    dataList2Intro = dataList2.getIntro();
                                    // read data.list.get(2).cover_y
                                    dataList2CoverY = dataList2.getCover_y();
                                    // read data.list.get(2).name
                                    dataList2Name = dataList2.getName();
                                }


                                // read data.list.get(2) != null
                                hasDataList2 = (dataList2) != (null);
                            if((dirtyFlags & 0xc0L) != 0) {
                                if(hasDataList2) {
                                        dirtyFlags |= 0x2000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000000000L;
                                }
                            }
                        if(hasDataList2) {
                            dataList2VISIBLEVISGONE = android.view.View.VISIBLE;
                        } else {
                            dataList2VISIBLEVISGONE = android.view.View.INVISIBLE;
                        }
                        }


                        if (dataList2 != null) {
                            // read data.list.get(2).collectStatus
                            dataList2CollectStatus = dataList2.getCollectStatus();
                        }
                        // Slot 5 follows entry 2's status from now on; a null status clears the
                        // slot.
                        updateRegistration(5, dataList2CollectStatus);


                        if (dataList2CollectStatus != null) {
                            // read data.list.get(2).collectStatus.get()
                            dataList2CollectStatusGet = dataList2CollectStatus.get();
                        }


                        // read data.list.get(2).collectStatus.get() == 1
                        dataList2Collect = (dataList2CollectStatusGet) == (1);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(dataList2Collect) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                // Status 1 selects the selected icon for ivThreeCollect, and any other value
                // selects the unselected one.
                if(dataList2Collect) {
                    dataList2CollectStatusEquals1CollectInt = getDrawableFromResource(ivThreeCollect, R.drawable.icon_discover_collect_sel);
                } else {
                    dataList2CollectStatusEquals1CollectInt = getDrawableFromResource(ivThreeCollect, R.drawable.icon_discover_collect_nor1);
                }
                }
                // Entry 5's group, triggered by slot 0's bit 0x1 or by 0x40 or 0x80.
                if ((dirtyFlags & 0xc1L) != 0) {


                        if (dataList != null) {
                            // read data.list.get(5)
                            dataList5 = getFromList(dataList, 5);
                        }


                        if (dataList5 != null) {
                            // read data.list.get(5).collectStatus
                            dataList5CollectStatus = dataList5.getCollectStatus();
                        }
                        // Slot 0 follows the status of the entry at index 5, which exists only in
                        // a list of six or more entries.
                        updateRegistration(0, dataList5CollectStatus);


                        if (dataList5CollectStatus != null) {
                            // read data.list.get(5).collectStatus.get()
                            dataList5CollectStatusGet = dataList5CollectStatus.get();
                        }


                        // read data.list.get(5).collectStatus.get() == 1
                        dataList5Collect = (dataList5CollectStatusGet) == (1);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(dataList5Collect) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                // Status 1 selects the selected icon for ivSixCollect, and any other value,
                // including 0 from a missing entry, selects the unselected one.
                if(dataList5Collect) {
                    dataList5CollectStatusEquals1CollectInt = getDrawableFromResource(ivSixCollect, R.drawable.icon_discover_collect_sel);
                } else {
                    dataList5CollectStatusEquals1CollectInt = getDrawableFromResource(ivSixCollect, R.drawable.icon_discover_collect_nor1);
                }

                    // Here the presence test comes before the field reads, the reverse of the
                    // other groups; both depend only on whether entry 5 is null, so the order has
                    // no effect on the result.
                    if ((dirtyFlags & 0xc0L) != 0) {


                        // read data.list.get(5) != null
                        hasDataList5 = (dataList5) != (null);
                        if((dirtyFlags & 0xc0L) != 0) {
                            if(hasDataList5) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                            // Cover, intro and name stay null for a missing entry 5, so its texts
                            // are cleared and its cover gets a null address.
                            if (dataList5 != null) {
                                // read data.list.get(5).cover_y
                                dataList5CoverY = dataList5.getCover_y();
                                // read data.list.get(5).intro
                                dataList5Intro = dataList5.getIntro();
                                // read data.list.get(5).name
                                dataList5Name = dataList5.getName();
                            }
                        if(hasDataList5) {
                            dataList5VISIBLEVISGONE = android.view.View.VISIBLE;
                        } else {
                            dataList5VISIBLEVISGONE = android.view.View.INVISIBLE;
                        }
                    }
                }
                // Entry 0's group, triggered by slot 2's bit 0x4 or by 0x40 or 0x80.
                if ((dirtyFlags & 0xc4L) != 0) {


                        if (dataList != null) {
                            // read data.list.get(0)
                            dataList0 = getFromList(dataList, 0);
                        }


                        if ((dirtyFlags & 0xc0L) != 0) {

                                if (dataList0 != null) {
                                    // read data.list.get(0).cover_y
                                    dataList0CoverY = dataList0.getCover_y();
                                    // read data.list.get(0).intro
                                    dataList0Intro = dataList0.getIntro();
                                    // read data.list.get(0).name
                                    dataList0Name = dataList0.getName();
                                }


                                // read data.list.get(0) != null
                                hasDataList0 = (dataList0) != (null);
                            if((dirtyFlags & 0xc0L) != 0) {
                                if(hasDataList0) {
                                        dirtyFlags |= 0x20000L;
                                }
                                else {
                                        dirtyFlags |= 0x10000L;
                                }
                            }
                        if(hasDataList0) {
                            dataList0VISIBLEVISGONE = android.view.View.VISIBLE;
                        } else {
                            dataList0VISIBLEVISGONE = android.view.View.INVISIBLE;
                        }
                        }


                        if (dataList0 != null) {
                            // read data.list.get(0).collectStatus
                            dataList0CollectStatus = dataList0.getCollectStatus();
                        }
                        // Slot 2 watches entry 0's status, so toggling the first entry's collect
                        // state redraws only ivOneCollect.
                        updateRegistration(2, dataList0CollectStatus);


                        if (dataList0CollectStatus != null) {
                            // read data.list.get(0).collectStatus.get()
                            dataList0CollectStatusGet = dataList0CollectStatus.get();
                        }


                        // read data.list.get(0).collectStatus.get() == 1
                        dataList0Collect = (dataList0CollectStatusGet) == (1);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(dataList0Collect) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                // Status 1 selects the selected icon for ivOneCollect, and any other value selects
                // the unselected one.
                if(dataList0Collect) {
                    dataList0CollectStatusEquals1CollectInt = getDrawableFromResource(ivOneCollect, R.drawable.icon_discover_collect_sel);
                } else {
                    dataList0CollectStatusEquals1CollectInt = getDrawableFromResource(ivOneCollect, R.drawable.icon_discover_collect_nor1);
                }
                }
                // Entry 3's group, triggered by slot 4's bit 0x10 or by 0x40 or 0x80.
                if ((dirtyFlags & 0xd0L) != 0) {


                        if (dataList != null) {
                            // read data.list.get(3)
                            dataList3 = getFromList(dataList, 3);
                        }


                        if ((dirtyFlags & 0xc0L) != 0) {

                                if (dataList3 != null) {
                                    // read data.list.get(3).intro
                                    dataList3Intro = dataList3.getIntro();
                                    // read data.list.get(3).cover_y
                                    dataList3CoverY = dataList3.getCover_y();
                                    // read data.list.get(3).name
                                    dataList3Name = dataList3.getName();
                                }


                                // read data.list.get(3) != null
                                hasDataList3 = (dataList3) != (null);
                            if((dirtyFlags & 0xc0L) != 0) {
                                if(hasDataList3) {
                                        dirtyFlags |= 0x8000000L;
                                }
                                else {
                                        dirtyFlags |= 0x4000000L;
                                }
                            }
                        if(hasDataList3) {
                            dataList3VISIBLEVISGONE = android.view.View.VISIBLE;
                        } else {
                            dataList3VISIBLEVISGONE = android.view.View.INVISIBLE;
                        }
                        }


                        if (dataList3 != null) {
                            // read data.list.get(3).collectStatus
                            dataList3CollectStatus = dataList3.getCollectStatus();
                        }
                        // Slot 4 watches entry 3's status; a list of three or fewer entries leaves
                        // it cleared.
                        updateRegistration(4, dataList3CollectStatus);


                        if (dataList3CollectStatus != null) {
                            // read data.list.get(3).collectStatus.get()
                            dataList3CollectStatusGet = dataList3CollectStatus.get();
                        }


                        // read data.list.get(3).collectStatus.get() == 1
                        dataList3Collect = (dataList3CollectStatusGet) == (1);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(dataList3Collect) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                if(dataList3Collect) {
                    dataList3CollectStatusEquals1CollectInt = getDrawableFromResource(ivFourCollect, R.drawable.icon_discover_collect_sel);
                } else {
                    dataList3CollectStatusEquals1CollectInt = getDrawableFromResource(ivFourCollect, R.drawable.icon_discover_collect_nor1);
                }
                }
                // Only a block change or a full rebind touches the size-based visibilities.
                if ((dirtyFlags & 0xc0L) != 0) {


                        // read data.list != null
                        hasDataList = (dataList) != (null);
                        // 0x2000000 and 0x200000000 are set only when the list is non-null. They
                        // gate the size read below, so size() is never called on a missing list.
                        if((dirtyFlags & 0xc0L) != 0) {
                            if(hasDataList) {
                                    dirtyFlags |= 0x2000000L;
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                                    dirtyFlags |= 0x100000000L;
                            }
                        }
                }
        }

            // When the list is null this group is skipped, and dataListSize stays 0.
            if ((dirtyFlags & 0x202000000L) != 0) {

                    if (dataList != null) {
                        // read data.list.size()
                        dataListSize = dataList.size();
                    }


                    // Decides the visibility of mboundView0 and mboundView3.
                    if ((dirtyFlags & 0x2000000L) != 0) {
                        // read data.list.size() > 0
                        dataListSizeGreaterThan0 = (dataListSize) > (0);
                    }
                    // Decides the visibility of mboundView19. Example: a list of four entries
                    // gives size 4, so 4 > 3 is true and that view is VISIBLE.
                    if ((dirtyFlags & 0x200000000L) != 0) {
                        // read data.list.size() > 3
                        dataListSizeGreaterThan3 = (dataListSize) > (3);
                    }
            }
                // Guards again on list presence, so a null list counts the same as an empty one:
                // both give false for both checks.
                if ((dirtyFlags & 0xc0L) != 0) {

                        // read data.list != null ? data.list.size() > 0 : false
                        boolean hasDataListSizeGreaterThan0 = hasDataList ? dataListSizeGreaterThan0 : false;
                        // read data.list != null ? data.list.size() > 3 : false
                        boolean hasDataListSizeGreaterThan3 = hasDataList ? dataListSizeGreaterThan3 : false;
            // As with the other branch records, these bits change only the local copy.
            if((dirtyFlags & 0xc0L) != 0) {
            if(hasDataListSizeGreaterThan0) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
            }
            if((dirtyFlags & 0xc0L) != 0) {
            if(hasDataListSizeGreaterThan3) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
            }
                        // Unlike the per-entry cards, these groups use GONE and take no space.
                        // Example: a list of two entries gives size 2, so this is VISIBLE and
                        // item3 is GONE. An empty list, a null list or null data gives GONE for
                        // both.
                        item0VISIBLEVISGONE = hasDataListSizeGreaterThan0 ? android.view.View.VISIBLE : android.view.View.GONE;
                        // Entries 3 to 5 depend on this value: with a list of four entries
                        // mboundView19 shows, and the cards for entries 4 and 5 are INVISIBLE
                        // because those entries are null.
                        item3VISIBLEVISGONE = hasDataListSizeGreaterThan3 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        // The view writes reuse the same masks as the computing phase, so each collect icon is set
        // only when its own status bit, 0x40 or 0x80 was raised.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFiveCollect, dataList4CollectStatusEquals1CollectInt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFourCollect, dataList3CollectStatusEquals1CollectInt);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOneCollect, dataList0CollectStatusEquals1CollectInt);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSixCollect, dataList5CollectStatusEquals1CollectInt);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivThreeCollect, dataList2CollectStatusEquals1CollectInt);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTwoCollect, dataList1CollectStatusEquals1CollectInt);
        }
        // Everything below depends only on the block, so it is rewritten when bit 0x40 or 0x80 is
        // set and left alone on a status-only pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            // Each card wrapper takes the VISIBLE or INVISIBLE value computed from whether its
            // entry exists.
            this.llFive.setVisibility(dataList4VISIBLEVISGONE);
            this.llFour.setVisibility(dataList3VISIBLEVISGONE);
            this.llOne.setVisibility(dataList0VISIBLEVISGONE);
            this.llSix.setVisibility(dataList5VISIBLEVISGONE);
            this.llThree.setVisibility(dataList2VISIBLEVISGONE);
            this.llTwo.setVisibility(dataList1VISIBLEVISGONE);
            // The root and mboundView3 share the size-greater-than-0 result, so an empty block
            // hides the whole row.
            this.mboundView0.setVisibility(item0VISIBLEVISGONE);
            // Loads the block's icon from its address, with icon_discover_more_title passed in
            // both drawable positions and every other option left null. This call passes fewer
            // arguments than the cover loads below, so it uses a different overload of loadImage.
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView1, dataIcon, getDrawableFromResource(this.mboundView1, R.drawable.icon_discover_more_title), getDrawableFromResource(this.mboundView1, R.drawable.icon_discover_more_title), (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Boolean) null
                , (java.lang.String) null
                , (java.lang.String) null);
            // Loads entry 1's cover_y with icon_image_placeholder in both drawable positions, plus
            // the view_dimen_10 dimension, which getDimension returns in pixels. All five covers
            // use the same arguments and differ only in the view and the entry.
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView10, dataList1CoverY, getDrawableFromResource(this.mboundView10, R.drawable.icon_image_placeholder), getDrawableFromResource(this.mboundView10, R.drawable.icon_image_placeholder), (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , this.mboundView10.getResources().getDimension(R.dimen.view_dimen_10)
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (android.graphics.drawable.Drawable) null);
            // Name and intro come from the same entry as the cover above; a missing entry passes
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataList1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataList1Intro);
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView15, dataList2CoverY, getDrawableFromResource(this.mboundView15, R.drawable.icon_image_placeholder), getDrawableFromResource(this.mboundView15, R.drawable.icon_image_placeholder), (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , this.mboundView15.getResources().getDimension(R.dimen.view_dimen_10)
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, dataList2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataList2Intro);
            // mboundView19 gets the size-greater-than-3 result, so it is GONE for lists of three
            // or fewer entries.
            this.mboundView19.setVisibility(item3VISIBLEVISGONE);
            // A null block leaves dataTitle null, so the title text is emptied rather than kept
            // from an earlier block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView21, dataList3CoverY, getDrawableFromResource(this.mboundView21, R.drawable.icon_image_placeholder), getDrawableFromResource(this.mboundView21, R.drawable.icon_image_placeholder), (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , this.mboundView21.getResources().getDimension(R.dimen.view_dimen_10)
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, dataList3Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, dataList3Intro);
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView26, dataList4CoverY, getDrawableFromResource(this.mboundView26, R.drawable.icon_image_placeholder), getDrawableFromResource(this.mboundView26, R.drawable.icon_image_placeholder), (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , this.mboundView26.getResources().getDimension(R.dimen.view_dimen_10)
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, dataList4Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, dataList4Intro);
            // Receives the same visibility as the root, mboundView0.
            this.mboundView3.setVisibility(item0VISIBLEVISGONE);
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView31, dataList5CoverY, getDrawableFromResource(this.mboundView31, R.drawable.icon_image_placeholder), getDrawableFromResource(this.mboundView31, R.drawable.icon_image_placeholder), (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , this.mboundView31.getResources().getDimension(R.dimen.view_dimen_10)
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, dataList5Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, dataList5Intro);
            // Entry 0's cover goes to mboundView5, the view inside the first card; its name and
            // intro go to mboundView7 and mboundView8.
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView5, dataList0CoverY, getDrawableFromResource(this.mboundView5, R.drawable.icon_image_placeholder), getDrawableFromResource(this.mboundView5, R.drawable.icon_image_placeholder), (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , (java.lang.Float) null
                , this.mboundView5.getResources().getDimension(R.dimen.view_dimen_10)
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (java.lang.Boolean) null
                , (android.graphics.drawable.Drawable) null);
            // These are the last writes of the pass. The flags were cleared at its start, so
            // hasPendingBindings stays false unless a new change arrived while the pass was
            // running.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataList0Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataList0Intro);
        }
    }
}
