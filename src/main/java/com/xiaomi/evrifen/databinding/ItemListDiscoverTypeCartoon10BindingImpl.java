/*
 * Binds a BlockCartoon block to a list item that shows a header icon and title plus up to four
 * cartoon entries, each with a cover, name, intro and collect icon. Callers pass the block in
 * through setData or setVariable. Each change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose bits are set.
 * The collect status of each of the first four entries is an ObservableInt registered through
 * updateRegistration, so a status change arrives in onFieldChange, sets that entry's own bit and
 * redraws only its collect icon; every method here that touches mDirtyFlags does so inside a
 * synchronized block on this object.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

/**
 * Views that the parent binding has no field for are kept as mboundView fields, numbered by the
 * same slot indexes mapBindings fills, so executeBindings can write to them directly.
 */
public class ItemListDiscoverTypeCartoon10BindingImpl extends ItemListDiscoverTypeCartoon10Binding {

    /**
     * No included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 24 to 27, for views found by id; slots 0 to 23 make up the
     * rest of the 28-slot array built in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_more, 24);
        sViewsWithIds.put(R.id.fl_two, 25);
        sViewsWithIds.put(R.id.fl_three, 26);
        sViewsWithIds.put(R.id.fl_four, 27);
    }
    // views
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
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Collects the layout's views into a 28-element array with mapBindings, using sIncludes and
     * sViewsWithIds, then hands that array to the private constructor.
     */
    public ItemListDiscoverTypeCartoon10BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemListDiscoverTypeCartoon10BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding tracks, matching local field ids 0 to 3
        // used by updateRegistration and onFieldChange. The cast slots go to the parent, whose
        // fields such as llOne, ivOneCollect and rivOne this class uses below.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.xiaomi.evrifen.widget.RoundImageView) bindings[4]
            );
        // Each bound view's tag is reset to null once the view has been found and stored.
        this.ivFourCollect.setTag(null);
        this.ivOneCollect.setTag(null);
        this.ivThreeCollect.setTag(null);
        this.ivTwoCollect.setTag(null);
        this.llFour.setTag(null);
        this.llOne.setTag(null);
        this.llOtherContent.setTag(null);
        this.llThree.setTag(null);
        this.llTwo.setTag(null);
        // Views not passed to the parent are stored here; the slot index matches the field suffix,
        // for example slot 12 is mboundView12.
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
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rivOne.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even if
        // setData is never called.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x20, the full-rebind bit. That bit lies inside every mask
     * executeBindings tests (0x30, 0x31, 0x32, 0x34, 0x38, 0x3f), so every section runs on the
     * next pass. Assigning rather than OR-ing also replaces the field's all-ones start value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a rebind is still owed; executeBindings sets the
     * field back to zero when it runs.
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
     * Only variable id 3 is accepted, and it is routed to setData with a cast. A value that is not
     * a BlockCartoon throws ClassCastException; null is allowed. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setData((com.xiaomi.evrifen.bean.block.BlockCartoon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the block, sets bit 0x10 and schedules a rebind. Because 0x10 is inside mask 0x30,
     * the next pass recomputes the title, icon, all four entries, the visibilities and every
     * collect icon.
     */
    @Override
    public void setData(@Nullable com.xiaomi.evrifen.bean.block.BlockCartoon Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Property id 3 is the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered ObservableInt by its local field id. The ids follow
     * the updateRegistration calls in executeBindings: 0 is entry 0, 1 is entry 1, 2 is entry 3
     * and 3 is entry 2. Ids 2 and 3 therefore cross over relative to entry order. An unknown id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataList0CollectStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDataList1CollectStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataList3CollectStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataList2CollectStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id for a change of the whole value, marks entry 0 dirty with bit 0x1 and
     * returns true. Any other fieldId returns false and sets no bit.
     */
    private boolean onChangeDataList0CollectStatus(androidx.databinding.ObservableInt DataList0CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for entry 1: bit 0x2, which selects the 0x32 section of executeBindings.
     */
    private boolean onChangeDataList1CollectStatus(androidx.databinding.ObservableInt DataList1CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 3 uses bit 0x4 and the 0x34 section, although its local field id is 2.
     */
    private boolean onChangeDataList3CollectStatus(androidx.databinding.ObservableInt DataList3CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Entry 2 uses bit 0x8 and the 0x38 section, although its local field id is 3.
     */
    private boolean onChangeDataList2CollectStatus(androidx.databinding.ObservableInt DataList2CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns dirty bits into view updates. Bits 0x10 (data) and 0x20 (invalidateAll) form mask 0x30
     * and redo everything. Bits 0x1, 0x2, 0x8 and 0x4 each redo only the collect icon of entry 0,
     * 1, 2 or 3. Bits from 0x40 up are set only on the local copy, to note which side of a
     * condition was taken, and are never written back to mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setData or status change that arrives during
        // this pass sets fresh bits, which trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. If data or an entry is missing, views therefore
        // get null text, INVISIBLE or GONE, and the unselected collect icon.
        com.xiaomi.evrifen.bean.block.BlockCartoon data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataIcon = null;
        java.util.List<com.xiaomi.evrifen.bean.CartoonInfo> dataList = null;
        boolean dataListNotNull = false;
        int dataListSize = 0;
        boolean dataListSizeGtZero = false;
        boolean dataListSizeGtOne = false;
        int dataListSizeGtZeroVisibility = 0;
        int dataListSizeGtOneVisibility = 0;
        com.xiaomi.evrifen.bean.CartoonInfo dataList0 = null;
        java.lang.String dataList0Cover_x = null;
        java.lang.String dataList0Name = null;
        java.lang.String dataList0Intro = null;
        androidx.databinding.ObservableInt DataList0CollectStatus = null;
        int DataList0CollectStatusGet = 0;
        android.graphics.drawable.Drawable ivOneCollectDrawable = null;
        com.xiaomi.evrifen.bean.CartoonInfo dataList1 = null;
        java.lang.String dataList1Cover_y = null;
        java.lang.String dataList1Name = null;
        java.lang.String dataList1Intro = null;
        int dataList1Visibility = 0;
        androidx.databinding.ObservableInt DataList1CollectStatus = null;
        int DataList1CollectStatusGet = 0;
        android.graphics.drawable.Drawable ivTwoCollectDrawable = null;
        com.xiaomi.evrifen.bean.CartoonInfo dataList2 = null;
        java.lang.String dataList2Cover_y = null;
        java.lang.String dataList2Name = null;
        java.lang.String dataList2Intro = null;
        int dataList2Visibility = 0;
        androidx.databinding.ObservableInt DataList2CollectStatus = null;
        int DataList2CollectStatusGet = 0;
        android.graphics.drawable.Drawable ivThreeCollectDrawable = null;
        com.xiaomi.evrifen.bean.CartoonInfo dataList3 = null;
        java.lang.String dataList3Cover_y = null;
        java.lang.String dataList3Name = null;
        java.lang.String dataList3Intro = null;
        int dataList3Visibility = 0;
        androidx.databinding.ObservableInt DataList3CollectStatus = null;
        int DataList3CollectStatusGet = 0;
        android.graphics.drawable.Drawable ivFourCollectDrawable = null;

        // Nothing below is read unless at least one of the six request bits 0x1 to 0x20 is set.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Title and icon feed only the 0x30 view writes, so they are read only on a data
                // change or a full rebind.
                if ((dirtyFlags & 0x30L) != 0 && data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
                // The list is read on every pass that has data. Each collect-status section needs
                // it to find its entry, even when only that entry's bit is set.
                if (data != null) {
                    // read data.list
                    dataList = data.getList();
                }
            // Entry 1 section, run for bit 0x2 or a full rebind.
            if ((dirtyFlags & 0x32L) != 0) {


                    // getFromList yields null for a null list or an index past the end. For
                    // example, a list of size 1 leaves dataList1 null here.
                    if (dataList != null) {
                        // read data.list[1]
                        dataList1 = getFromList(dataList, 1);
                    }
                // Text, cover and visibility are needed only when the 0x30 views are written, so a
                // status-only change skips them.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (dataList1 != null) {
                        dataList1Cover_y = dataList1.getCover_y();
                        dataList1Intro = dataList1.getIntro();
                        dataList1Name = dataList1.getName();
                    }
                    // A missing entry 1 makes llTwo INVISIBLE rather than GONE, so it keeps its
                    // space in the row.
                    boolean dataList1NotNull = dataList1 != null;
                    if((dirtyFlags & 0x30L) != 0) {
                        if(dataList1NotNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read data.list[1] != null ? View.VISIBLE : View.INVISIBLE
                    dataList1Visibility = ((dataList1NotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                    if (dataList1 != null) {
                        // read collectStatus
                        DataList1CollectStatus = dataList1.getCollectStatus();
                    }
                    // Registering under local id 1 moves the listener onto the current entry's
                    // ObservableInt, so later changes return through onFieldChange as id 1.
                    // Passing null, when there is no entry or no status, leaves nothing registered
                    // for that id.
                    updateRegistration(1, DataList1CollectStatus);
                    // Only a status of exactly 1 counts as collected. A status of 0, any other
                    // value, or a missing status gives icon_discover_collect_nor1.
                    if (DataList1CollectStatus != null) {
                        // read collectStatus.get()
                        DataList1CollectStatusGet = DataList1CollectStatus.get();
                    }


                    // read (collectStatus.get()) == (1)
                    boolean dataList1Collected = (DataList1CollectStatusGet) == (1);
                // The branch bits 0x1000 and 0x2000 are recorded on the local copy only; no later
                // check in this method reads them.
                if((dirtyFlags & 0x32L) != 0) {
                    if(dataList1Collected) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (collectStatus.get()) == (1) ? @drawable/icon_discover_collect_sel : @drawable/icon_discover_collect_nor1
                    ivTwoCollectDrawable = dataList1Collected ? getDrawableFromResource(ivTwoCollect, R.drawable.icon_discover_collect_sel) : getDrawableFromResource(ivTwoCollect, R.drawable.icon_discover_collect_nor1);
            }
            // Entry 2 section, run for bit 0x8 or a full rebind. It mirrors entry 1 but registers
            // under local id 3.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (dataList != null) {
                        // read data.list[2]
                        dataList2 = getFromList(dataList, 2);
                    }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (dataList2 != null) {
                        dataList2Intro = dataList2.getIntro();
                        dataList2Cover_y = dataList2.getCover_y();
                        dataList2Name = dataList2.getName();
                    }
                    boolean dataList2NotNull = dataList2 != null;
                    if((dirtyFlags & 0x30L) != 0) {
                        if(dataList2NotNull) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // read data.list[2] != null ? View.VISIBLE : View.INVISIBLE
                    dataList2Visibility = ((dataList2NotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                    if (dataList2 != null) {
                        // read collectStatus
                        DataList2CollectStatus = dataList2.getCollectStatus();
                    }
                    // Local id 3 matches case 3 in onFieldChange, which sets 0x8 and so reruns
                    // this section.
                    updateRegistration(3, DataList2CollectStatus);
                    if (DataList2CollectStatus != null) {
                        // read collectStatus.get()
                        DataList2CollectStatusGet = DataList2CollectStatus.get();
                    }


                    // read (collectStatus.get()) == (1)
                    boolean dataList2Collected = (DataList2CollectStatusGet) == (1);
                if((dirtyFlags & 0x38L) != 0) {
                    if(dataList2Collected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (collectStatus.get()) == (1) ? @drawable/icon_discover_collect_sel : @drawable/icon_discover_collect_nor1
                    ivThreeCollectDrawable = dataList2Collected ? getDrawableFromResource(ivThreeCollect, R.drawable.icon_discover_collect_sel) : getDrawableFromResource(ivThreeCollect, R.drawable.icon_discover_collect_nor1);
            }
            // Entry 0 section, run for bit 0x1 or a full rebind. Unlike entries 1 to 3, it reads
            // cover_x instead of cover_y, computes no visibility of its own, and falls back to
            // icon_discover_collect_nor rather than nor1.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (dataList != null) {
                        // read data.list[0]
                        dataList0 = getFromList(dataList, 0);
                    }
                    // Combined check: name, intro and cover are read only on a full rebind, and
                    // only when entry 0 exists.
                    if ((dirtyFlags & 0x30L) != 0 && dataList0 != null) {
                        dataList0Cover_x = dataList0.getCover_x();
                        dataList0Intro = dataList0.getIntro();
                        dataList0Name = dataList0.getName();
                    }
                    if (dataList0 != null) {
                        // read collectStatus
                        DataList0CollectStatus = dataList0.getCollectStatus();
                    }
                    // Local id 0 ties this status to case 0 in onFieldChange and bit 0x1.
                    updateRegistration(0, DataList0CollectStatus);
                    if (DataList0CollectStatus != null) {
                        // read collectStatus.get()
                        DataList0CollectStatusGet = DataList0CollectStatus.get();
                    }


                    // read (collectStatus.get()) == (1)
                    boolean dataList0Collected = (DataList0CollectStatusGet) == (1);
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataList0Collected) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read (collectStatus.get()) == (1) ? @drawable/icon_discover_collect_sel : @drawable/icon_discover_collect_nor
                    ivOneCollectDrawable = dataList0Collected ? getDrawableFromResource(ivOneCollect, R.drawable.icon_discover_collect_sel) : getDrawableFromResource(ivOneCollect, R.drawable.icon_discover_collect_nor);
            }
            // Entry 3 section, run for bit 0x4 or a full rebind. It registers under local id 2.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (dataList != null) {
                        // read data.list[3]
                        dataList3 = getFromList(dataList, 3);
                    }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (dataList3 != null) {
                        dataList3Intro = dataList3.getIntro();
                        dataList3Cover_y = dataList3.getCover_y();
                        dataList3Name = dataList3.getName();
                    }
                    // Example: with a list of three entries getFromList returns null here, so
                    // llFour becomes INVISIBLE while llTwo and llThree stay VISIBLE.
                    boolean dataList3NotNull = dataList3 != null;
                    if((dirtyFlags & 0x30L) != 0) {
                        if(dataList3NotNull) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read data.list[3] != null ? View.VISIBLE : View.INVISIBLE
                    dataList3Visibility = ((dataList3NotNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                    if (dataList3 != null) {
                        // read collectStatus
                        DataList3CollectStatus = dataList3.getCollectStatus();
                    }
                    // Local id 2 maps to case 2 in onFieldChange and bit 0x4.
                    updateRegistration(2, DataList3CollectStatus);
                    if (DataList3CollectStatus != null) {
                        // read collectStatus.get()
                        DataList3CollectStatusGet = DataList3CollectStatus.get();
                    }


                    // read (collectStatus.get()) == (1)
                    boolean dataList3Collected = (DataList3CollectStatusGet) == (1);
                if((dirtyFlags & 0x34L) != 0) {
                    if(dataList3Collected) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read (collectStatus.get()) == (1) ? @drawable/icon_discover_collect_sel : @drawable/icon_discover_collect_nor1
                    ivFourCollectDrawable = dataList3Collected ? getDrawableFromResource(ivFourCollect, R.drawable.icon_discover_collect_sel) : getDrawableFromResource(ivFourCollect, R.drawable.icon_discover_collect_nor1);
            }
            // A non-null list sets both 0x8000 and 0x80000 on the local copy. Those bits alone
            // decide whether size() is called below, so size() is never called on a null list.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read data.list != null
                    dataListNotNull = dataList != null;
                if((dirtyFlags & 0x30L) != 0) {
                    if(dataListNotNull) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }
        // Reached only when the list was non-null on a full rebind. Bit 0x8000 gates the size > 0
        // test and 0x80000 the size > 1 test.
        if ((dirtyFlags & 0x88000L) != 0) {

                if (dataList != null) {
                    // read data.list.size()
                    dataListSize = dataList.size();
                }
            if ((dirtyFlags & 0x8000L) != 0) {
                    // read data.list.size() > 0
                    dataListSizeGtZero = (dataListSize) > (0);
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                    // read data.list.size() > 1
                    dataListSizeGtOne = (dataListSize) > (1);
            }
        }
        // Example: a one-entry list gives size 1, dataListHasFirst true and dataListHasMore false,
        // so llOne and the root show while llOtherContent is GONE. An empty or null list makes
        // both false.
        if ((dirtyFlags & 0x30L) != 0) {

                // read data.list != null ? data.list.size() > 0 : false
                boolean dataListHasFirst = dataListNotNull ? dataListSizeGtZero : false;
                // read data.list != null ? data.list.size() > 1 : false
                boolean dataListHasMore = dataListNotNull ? dataListSizeGtOne : false;
            if((dirtyFlags & 0x30L) != 0) {
                if(dataListHasFirst) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(dataListHasMore) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // GONE removes these views from layout entirely, unlike the INVISIBLE used for
                // entries 1 to 3 above.
                dataListSizeGtZeroVisibility = ((dataListHasFirst) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dataListSizeGtOneVisibility = ((dataListHasMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Full-rebind writes. Views for missing entries receive null name and intro, so text left
        // from a previous block is replaced.
        if ((dirtyFlags & 0x30L) != 0) {

            this.llFour.setVisibility(dataList3Visibility);
            this.llOne.setVisibility(dataListSizeGtZeroVisibility);
            this.llOtherContent.setVisibility(dataListSizeGtOneVisibility);
            this.llThree.setVisibility(dataList2Visibility);
            this.llTwo.setVisibility(dataList1Visibility);
            // The root uses the same visibility as llOne, so an empty or missing list hides the
            // whole item.
            this.mboundView0.setVisibility(dataListSizeGtZeroVisibility);
            // The header icon passes icon_discover_more_title for both drawable arguments. The
            // cover loads below pass icon_image_placeholder for both, plus the view_dimen_10
            // dimension read from each view's resources.
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView1, dataIcon, getDrawableFromResource(this.mboundView1, R.drawable.icon_discover_more_title), getDrawableFromResource(this.mboundView1, R.drawable.icon_discover_more_title), null, null, null, null, null, null, null, null, null);
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView10, dataList1Cover_y, getDrawableFromResource(this.mboundView10, R.drawable.icon_image_placeholder), getDrawableFromResource(this.mboundView10, R.drawable.icon_image_placeholder), null, null, null, null, null, null, this.mboundView10.getResources().getDimension(R.dimen.view_dimen_10), null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataList1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataList1Intro);
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView15, dataList2Cover_y, getDrawableFromResource(this.mboundView15, R.drawable.icon_image_placeholder), getDrawableFromResource(this.mboundView15, R.drawable.icon_image_placeholder), null, null, null, null, null, null, this.mboundView15.getResources().getDimension(R.dimen.view_dimen_10), null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, dataList2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataList2Intro);
            // The header title comes from data.title, read only in the 0x30 branch.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView20, dataList3Cover_y, getDrawableFromResource(this.mboundView20, R.drawable.icon_image_placeholder), getDrawableFromResource(this.mboundView20, R.drawable.icon_image_placeholder), null, null, null, null, null, null, this.mboundView20.getResources().getDimension(R.dimen.view_dimen_10), null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, dataList3Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, dataList3Intro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataList0Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataList0Intro);
            // Entry 0's cover goes into rivOne from the cover_x value, not cover_y.
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.rivOne, dataList0Cover_x, getDrawableFromResource(this.rivOne, R.drawable.icon_image_placeholder), getDrawableFromResource(this.rivOne, R.drawable.icon_image_placeholder), null, null, null, null, null, null, this.rivOne.getResources().getDimension(R.dimen.view_dimen_10), null, null, null, null, null, null);
        }
        // Each collect icon is written under its own mask, so a status change on one entry touches
        // only that icon, while a full rebind writes all four.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFourCollect, ivFourCollectDrawable);
        }
        // Entry 0 uses mask 0x31: bit 0x1 or a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOneCollect, ivOneCollectDrawable);
        }
        // Entry 2 uses mask 0x38, matching local id 3 and bit 0x8.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivThreeCollect, ivThreeCollectDrawable);
        }
        // Entry 1 uses mask 0x32, matching local id 1 and bit 0x2.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTwoCollect, ivTwoCollectDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
