/*
 * Binds one BlockCartoon to a discover-list row: a header with icon and title, then up to four
 * cartoon cards, each with a cover, name, intro and collect icon. setData or setVariable stores
 * the model, marks bits in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and updates only the views
 * whose bits are set. The collect-status ObservableInt of each of the first four list items is
 * registered as a local field, so a change to one sets a single bit and redraws only that card's
 * collect icon. Bit 0x10 means the model changed and 0x20 means invalidate everything; 0x1, 0x2,
 * 0x8 and 0x4 mark items 0, 1, 2 and 3.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

/**
 * Header and card text and images live in this class's own mboundView fields. The collect icons
 * (ivOneCollect…ivFourCollect) and card containers (llOne…llFour) are handed to the parent
 * constructor and read back from there.
 */
public class ItemListDiscoverTypeCartoon4BindingImpl extends ItemListDiscoverTypeCartoon4Binding  {

    /**
     * Null because mapBindings is given no included layouts for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the 30-entry bindings array, for views that mapBindings
     * finds by id and not by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 25 to 29 are the last five of the 30 that the public constructor asks mapBindings
        // to fill.
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_more and the four fl_ frames only reach the parent constructor; no binding expression
        // here writes to them.
        sViewsWithIds.put(R.id.ll_more, 25);
        sViewsWithIds.put(R.id.fl_one, 26);
        sViewsWithIds.put(R.id.fl_two, 27);
        sViewsWithIds.put(R.id.fl_three, 28);
        sViewsWithIds.put(R.id.fl_four, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each mboundView name is its slot in the bindings array. mboundView1 comes from
     * bindings[1] and shows the block icon loaded from data.icon.
     */
    @NonNull
    private final com.xiaomi.evrifen.widget.RectImageView mboundView1;
    /**
     * Cover of list item 1, loaded from its cover_x with rounded corners.
     */
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shown only when the list has more than two items, and set to GONE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows data.title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    /**
     * Shown when the list is non-null and non-empty, the same rule as the root mboundView0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Cover of list item 0, loaded from its cover_x; items 2 and 3 use cover_y instead.
     */
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the view tree under root and fills a 30-slot array, using layout tags and
     * the ids in sViewsWithIds, before the private constructor casts each slot.
     */
    public ItemListDiscoverTypeCartoon4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemListDiscoverTypeCartoon4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3, that updateRegistration and
        // onFieldChange use for the four collect-status observables.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the views, so they carry no leftover tag
        // values.
        this.ivFourCollect.setTag(null);
        this.ivOneCollect.setTag(null);
        this.ivThreeCollect.setTag(null);
        this.ivTwoCollect.setTag(null);
        this.llFour.setTag(null);
        this.llOne.setTag(null);
        this.llThree.setTag(null);
        this.llTwo.setTag(null);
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
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before
        // setData has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough, because every mask tested in
                // executeBindings includes it (0x30, 0x31, 0x32, 0x34, 0x38, 0x3f). For example,
                // 0x20 & 0x31 is non-zero, so item 0's icon is refreshed.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the all-ones starting value of
            // mDirtyFlags, so a fresh binding reports pending work.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Defaults to true and is cleared only for ids this layout does not declare, so callers
        // can tell whether the variable was accepted.
        boolean variableSet = true;
        // 3 is the generated id of the "data" variable
        if (3 == variableId) {
            // A value that is not a BlockCartoon fails the cast with ClassCastException, and mData
            // is left unchanged.
            setData((com.xiaomi.evrifen.bean.block.BlockCartoon) variable);
        }
        else {
            // An unknown id changes nothing and schedules no rebind.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.xiaomi.evrifen.bean.block.BlockCartoon Data) {
        // The model is stored before the flag is set, so the rebind this call schedules reads the
        // new value.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 drives everything behind the 0x30 mask: header, texts, covers, visibility,
            // and re-registration of all four collect observables.
            mDirtyFlags |= 0x10L;
        }
        // Tells property observers of this binding that the "data" variable (id 3) changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls in executeBindings. Ids 0 and 1 are
        // items 0 and 1, but id 2 is item 3 and id 3 is item 2.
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
        // Returning false for an unknown local field tells the caller that no rebind is needed.
        return false;
    }
    private boolean onChangeDataList0CollectStatus(androidx.databinding.ObservableInt DataList0CollectStatus, int fieldId) {
        // Field id 0 is the whole-value change that ObservableInt reports from set. Any other id
        // is ignored and nothing is marked dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks only item 0's icon. The next pass takes the 0x31 branch and skips
                    // header, text and visibility work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataList1CollectStatus(androidx.databinding.ObservableInt DataList1CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is tested by the 0x32 masks, which cover item 1.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataList3CollectStatus(androidx.databinding.ObservableInt DataList3CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Local field 2 belongs to item 3, so it sets 0x4, which the 0x34 masks for
                    // item 3 test.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataList2CollectStatus(androidx.databinding.ObservableInt DataList2CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Local field 3 belongs to item 2, so it sets 0x8, which the 0x38 masks for
                    // item 2 test.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy so bits can be added for branch choices without touching the
        // shared field.
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock. A change arriving while views are being set
        // lands in mDirtyFlags again and is handled by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. When data, its list or an item is null, the
        // reads below are skipped, and those defaults reach the views: a null text, no image URL,
        // or a collect status of 0.
        java.util.List<com.xiaomi.evrifen.bean.CartoonInfo> dataList = null;
        int dataListJavaLangObjectNullDataListSizeInt0BooleanFalseViewVISIBLEViewGONE = 0;
        boolean dataListJavaLangObjectNull = false;
        java.lang.String dataList0CoverX = null;
        int dataListJavaLangObjectNullDataListSizeInt2BooleanFalseViewVISIBLEViewGONE = 0;
        com.xiaomi.evrifen.bean.CartoonInfo dataList1 = null;
        com.xiaomi.evrifen.bean.CartoonInfo dataList2 = null;
        java.lang.String dataList1Intro = null;
        com.xiaomi.evrifen.bean.CartoonInfo dataList0 = null;
        java.lang.String dataList0Intro = null;
        int dataList3CollectStatusGet = 0;
        java.lang.String dataIcon = null;
        android.graphics.drawable.Drawable dataList2CollectStatusInt1IvThreeCollectAndroidDrawableIconDiscoverCollectSelIvThreeCollectAndroidDrawableIconDiscoverCollectNor1 = null;
        com.xiaomi.evrifen.bean.CartoonInfo dataList3 = null;
        boolean dataListSizeInt0 = false;
        int dataList3JavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
        java.lang.String dataList1Name = null;
        java.lang.String dataList3CoverY = null;
        android.graphics.drawable.Drawable dataList0CollectStatusInt1IvOneCollectAndroidDrawableIconDiscoverCollectSelIvOneCollectAndroidDrawableIconDiscoverCollectNor1 = null;
        int dataList1JavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableInt dataList2CollectStatus = null;
        boolean dataListSizeInt2 = false;
        java.lang.String dataList1CoverX = null;
        // mData is read once, so the whole pass works on one model even if setData runs meanwhile;
        // that later call sets 0x10 again.
        com.xiaomi.evrifen.bean.block.BlockCartoon data = mData;
        int dataList2JavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableInt dataList3CollectStatus = null;
        java.lang.String dataList2CoverY = null;
        int dataList2CollectStatusGet = 0;
        androidx.databinding.ObservableInt dataList1CollectStatus = null;
        int dataListSize = 0;
        android.graphics.drawable.Drawable dataList1CollectStatusInt1IvTwoCollectAndroidDrawableIconDiscoverCollectSelIvTwoCollectAndroidDrawableIconDiscoverCollectNor1 = null;
        java.lang.String dataList0Name = null;
        androidx.databinding.ObservableInt dataList0CollectStatus = null;
        int dataList0JavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
        int dataList1CollectStatusGet = 0;
        java.lang.String dataList3Intro = null;
        int dataList0CollectStatusGet = 0;
        java.lang.String dataList3Name = null;
        java.lang.String dataList2Name = null;
        boolean dataList0JavaLangObjectNull = false;
        android.graphics.drawable.Drawable dataList3CollectStatusInt1IvFourCollectAndroidDrawableIconDiscoverCollectSelIvFourCollectAndroidDrawableIconDiscoverCollectNor1 = null;
        java.lang.String dataList2Intro = null;
        boolean dataList1JavaLangObjectNull = false;
        boolean dataList2JavaLangObjectNull = false;
        boolean dataList3JavaLangObjectNull = false;
        boolean dataList0CollectStatusInt1 = false;
        boolean dataList1CollectStatusInt1 = false;
        boolean dataList2CollectStatusInt1 = false;
        boolean dataList3CollectStatusInt1 = false;
        java.lang.String dataTitle = null;

        // 0x3f covers all six input bits. With none set, the method changes no view.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Title and icon are read only when the model changed or everything was
                // invalidated, never for a collect-status change alone.
                if ((dirtyFlags & 0x30L) != 0) {

                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.icon
                        dataIcon = data.getIcon();
                    }
                }


                // The list is read on every pass with any bit set, because each per-item branch
                // below needs it, including those run for a single status change.
                if (data != null) {
                    // read data.list
                    dataList = data.getList();
                }


                // 0x32 is item 1's status bit plus the model and invalidate bits.
                if ((dirtyFlags & 0x32L) != 0) {


                    if (dataList != null) {
                        // read data.list.get(1)
                        dataList1 = getFromList(dataList, 1);
                    }


                    // Name, intro, cover and visibility are recomputed only when the model
                    // changed; a status change alone skips them.
                    if ((dirtyFlags & 0x30L) != 0) {

                        if (dataList1 != null) {
                            // read data.list.get(1).intro
                            dataList1Intro = dataList1.getIntro();
                            // read data.list.get(1).name
                            dataList1Name = dataList1.getName();
                            // read data.list.get(1).cover_x
                            dataList1CoverX = dataList1.getCover_x();
                        }


                        // read data.list.get(1) != null
                        dataList1JavaLangObjectNull = (dataList1) != (null);
                        // The bits written here and in similar branches below go only into the
                        // local dirtyFlags and never reach mDirtyFlags. A null item gives
                        // INVISIBLE rather than GONE, so the card keeps its space in the row.
                        if (dataList1JavaLangObjectNull) {
                            if((dirtyFlags & 0x30L) != 0) {
                                dirtyFlags |= 0x800L;
                            }
                        }else{
                            if((dirtyFlags & 0x30L) != 0) {
                                dirtyFlags |= 0x400L;
                            }
                        }


                            // read data.list.get(1) != null? View.VISIBLE : View.INVISIBLE
                            dataList1JavaLangObjectNullViewVISIBLEViewINVISIBLE = ((dataList1JavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }


                    if (dataList1 != null) {
                        // read data.list.get(1).collect_status
                        dataList1CollectStatus = dataList1.getCollectStatus();
                    }
                    // Moves local field 1's listener to the current item's observable on every
                    // pass, so a new model stops updates from the old one. A null observable
                    // leaves the field with no listener.
                    updateRegistration(1, dataList1CollectStatus);


                    // With no item or no observable, the status stays 0 and the card shows the
                    // unselected icon.
                    if (dataList1CollectStatus != null) {
                        // read data.list.get(1).collect_status.get()
                        dataList1CollectStatusGet = dataList1CollectStatus.get();
                    }


                    // read (data.list.get(1).collect_status.get()) == (1)
                    dataList1CollectStatusInt1 = (dataList1CollectStatusGet) == (1);
                    // Only a status of exactly 1 picks icon_discover_collect_sel. A status of 0, 2
                    // or any other value picks icon_discover_collect_nor1.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(dataList1CollectStatusInt1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }



                    // read (data.list.get(1).collect_status.get()) == (1) ? @drawable/icon_discover_collect_sel : @drawable/icon_discover_collect_nor1
                    dataList1CollectStatusInt1IvTwoCollectAndroidDrawableIconDiscoverCollectSelIvTwoCollectAndroidDrawableIconDiscoverCollectNor1 = dataList1CollectStatusInt1 ? (getDrawableFromResource(ivTwoCollect, R.drawable.icon_discover_collect_sel)) : (getDrawableFromResource(ivTwoCollect, R.drawable.icon_discover_collect_nor1));
                }


                // 0x38 is item 2's status bit (local field 3) plus the model and invalidate bits.
                if ((dirtyFlags & 0x38L) != 0) {


                    if (dataList != null) {
                        // read data.list.get(2)
                        dataList2 = getFromList(dataList, 2);
                    }


                    // Items 2 and 3 take cover_y, where items 0 and 1 take cover_x.
                    if ((dirtyFlags & 0x30L) != 0) {

                        if (dataList2 != null) {
                            // read data.list.get(2).intro
                            dataList2Intro = dataList2.getIntro();
                            // read data.list.get(2).cover_y
                            dataList2CoverY = dataList2.getCover_y();
                            // read data.list.get(2).name
                            dataList2Name = dataList2.getName();
                        }


                        // read data.list.get(2) != null
                        dataList2JavaLangObjectNull = (dataList2) != (null);
                        if (dataList2JavaLangObjectNull) {
                            if((dirtyFlags & 0x30L) != 0) {
                                dirtyFlags |= 0x8000000L;
                            }
                        }else{
                            if((dirtyFlags & 0x30L) != 0) {
                                dirtyFlags |= 0x4000000L;
                            }
                        }


                            // read data.list.get(2) != null? View.VISIBLE : View.INVISIBLE
                            dataList2JavaLangObjectNullViewVISIBLEViewINVISIBLE = ((dataList2JavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }


                    if (dataList2 != null) {
                        // read data.list.get(2).collect_status
                        dataList2CollectStatus = dataList2.getCollectStatus();
                    }
                    // Item 2 is registered as local field 3, matching the 0x8 bit set in
                    // onChangeDataList2CollectStatus.
                    updateRegistration(3, dataList2CollectStatus);


                    if (dataList2CollectStatus != null) {
                        // read data.list.get(2).collect_status.get()
                        dataList2CollectStatusGet = dataList2CollectStatus.get();
                    }


                    // read (data.list.get(2).collect_status.get()) == (1)
                    dataList2CollectStatusInt1 = (dataList2CollectStatusGet) == (1);
                    if((dirtyFlags & 0x38L) != 0) {
                        if(dataList2CollectStatusInt1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }



                    // read (data.list.get(2).collect_status.get()) == (1) ? @drawable/icon_discover_collect_sel : @drawable/icon_discover_collect_nor1
                    dataList2CollectStatusInt1IvThreeCollectAndroidDrawableIconDiscoverCollectSelIvThreeCollectAndroidDrawableIconDiscoverCollectNor1 = dataList2CollectStatusInt1 ? (getDrawableFromResource(ivThreeCollect, R.drawable.icon_discover_collect_sel)) : (getDrawableFromResource(ivThreeCollect, R.drawable.icon_discover_collect_nor1));
                }


                // 0x31 is item 0's status bit plus the model and invalidate bits.
                if ((dirtyFlags & 0x31L) != 0) {


                    if (dataList != null) {
                        // read data.list.get(0)
                        dataList0 = getFromList(dataList, 0);
                    }


                    if ((dirtyFlags & 0x30L) != 0) {

                        if (dataList0 != null) {
                            // read data.list.get(0).cover_x
                            dataList0CoverX = dataList0.getCover_x();
                            // read data.list.get(0).intro
                            dataList0Intro = dataList0.getIntro();
                            // read data.list.get(0).name
                            dataList0Name = dataList0.getName();
                        }


                        // read data.list.get(0) != null
                        dataList0JavaLangObjectNull = (dataList0) != (null);
                        if (dataList0JavaLangObjectNull) {
                            if((dirtyFlags & 0x30L) != 0) {
                                dirtyFlags |= 0x2000L;
                            }
                        }else{
                            if((dirtyFlags & 0x30L) != 0) {
                                dirtyFlags |= 0x1000L;
                            }
                        }


                            // read data.list.get(0) != null? View.VISIBLE : View.INVISIBLE
                            dataList0JavaLangObjectNullViewVISIBLEViewINVISIBLE = ((dataList0JavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }


                    if (dataList0 != null) {
                        // read data.list.get(0).collect_status
                        dataList0CollectStatus = dataList0.getCollectStatus();
                    }
                    // Item 0 is registered as local field 0; its changes arrive as bit 0x1.
                    updateRegistration(0, dataList0CollectStatus);


                    if (dataList0CollectStatus != null) {
                        // read data.list.get(0).collect_status.get()
                        dataList0CollectStatusGet = dataList0CollectStatus.get();
                    }


                    // read (data.list.get(0).collect_status.get()) == (1)
                    dataList0CollectStatusInt1 = (dataList0CollectStatusGet) == (1);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(dataList0CollectStatusInt1) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }



                    // read (data.list.get(0).collect_status.get()) == (1) ? @drawable/icon_discover_collect_sel : @drawable/icon_discover_collect_nor1
                    dataList0CollectStatusInt1IvOneCollectAndroidDrawableIconDiscoverCollectSelIvOneCollectAndroidDrawableIconDiscoverCollectNor1 = dataList0CollectStatusInt1 ? (getDrawableFromResource(ivOneCollect, R.drawable.icon_discover_collect_sel)) : (getDrawableFromResource(ivOneCollect, R.drawable.icon_discover_collect_nor1));
                }


                // 0x34 is item 3's status bit (local field 2) plus the model and invalidate bits.
                if ((dirtyFlags & 0x34L) != 0) {


                    if (dataList != null) {
                        // read data.list.get(3)
                        dataList3 = getFromList(dataList, 3);
                    }


                    if ((dirtyFlags & 0x30L) != 0) {

                        if (dataList3 != null) {
                            // read data.list.get(3).intro
                            dataList3Intro = dataList3.getIntro();
                            // read data.list.get(3).cover_y
                            dataList3CoverY = dataList3.getCover_y();
                            // read data.list.get(3).name
                            dataList3Name = dataList3.getName();
                        }


                        // read data.list.get(3) != null
                        dataList3JavaLangObjectNull = (dataList3) != (null);
                        if (dataList3JavaLangObjectNull) {
                            if((dirtyFlags & 0x30L) != 0) {
                                dirtyFlags |= 0x80000L;
                            }
                        }else{
                            if((dirtyFlags & 0x30L) != 0) {
                                dirtyFlags |= 0x40000L;
                            }
                        }


                            // read data.list.get(3) != null? View.VISIBLE : View.INVISIBLE
                            dataList3JavaLangObjectNullViewVISIBLEViewINVISIBLE = ((dataList3JavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    }


                    if (dataList3 != null) {
                        // read data.list.get(3).collect_status
                        dataList3CollectStatus = dataList3.getCollectStatus();
                    }
                    // Item 3 is registered as local field 2, matching the 0x4 bit set in
                    // onChangeDataList3CollectStatus.
                    updateRegistration(2, dataList3CollectStatus);


                    if (dataList3CollectStatus != null) {
                        // read data.list.get(3).collect_status.get()
                        dataList3CollectStatusGet = dataList3CollectStatus.get();
                    }


                    // read (data.list.get(3).collect_status.get()) == (1)
                    dataList3CollectStatusInt1 = (dataList3CollectStatusGet) == (1);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(dataList3CollectStatusInt1) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }



                    // read (data.list.get(3).collect_status.get()) == (1) ? @drawable/icon_discover_collect_sel : @drawable/icon_discover_collect_nor1
                    dataList3CollectStatusInt1IvFourCollectAndroidDrawableIconDiscoverCollectSelIvFourCollectAndroidDrawableIconDiscoverCollectNor1 = dataList3CollectStatusInt1 ? (getDrawableFromResource(ivFourCollect, R.drawable.icon_discover_collect_sel)) : (getDrawableFromResource(ivFourCollect, R.drawable.icon_discover_collect_nor1));
                }


                // Bits 0x20000 and 0x2000000 are set only when the list is non-null, and the block
                // below reads size() only under those bits. A null list is therefore never asked
                // for its size.
                if ((dirtyFlags & 0x30L) != 0) {


                    // read data.list != null
                    dataListJavaLangObjectNull = (dataList) != (null);
                    if (dataListJavaLangObjectNull) {
                        if((dirtyFlags & 0x30L) != 0) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                        }
                    }else{
                        if((dirtyFlags & 0x30L) != 0) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                }
        }

        // Reached only on a model or invalidate pass with a non-null list, because only the block
        // above sets these bits.
        if ((dirtyFlags & 0x2020000L) != 0) {

                if (dataList != null) {
                    // read data.list.size()
                    dataListSize = dataList.size();
                }
                // With a null list this stays false, which the ternary below also enforces.
                if ((dirtyFlags & 0x20000L) != 0) {
                    // read data.list.size() > 0
                    dataListSizeInt0 = (dataListSize) > (0);
                }
                // Set when at least three items exist. Example: size 3 gives 3 > 2, which is true.
                if ((dirtyFlags & 0x2000000L) != 0) {
                    // read data.list.size() > 2
                    dataListSizeInt2 = (dataListSize) > (2);
                }
        }
        // Example: size 3 gives VISIBLE for the root, mboundView3 and mboundView14. Size 2 keeps
        // the first two and sets mboundView14 to GONE. A null or empty list sets all three to
        // GONE.
        if ((dirtyFlags & 0x30L) != 0) {
                // read data.list != null? data.list.size() > 0 : false
                boolean dataListJavaLangObjectNullDataListSizeInt0BooleanFalse = ((dataListJavaLangObjectNull) ? (dataListSizeInt0) : (false));
                // read data.list != null? data.list.size() > 2 : false
                boolean dataListJavaLangObjectNullDataListSizeInt2BooleanFalse = ((dataListJavaLangObjectNull) ? (dataListSizeInt2) : (false));
                // These bits, like the other branch bits, only record the choice in the local
                // copy.
                if((dirtyFlags & 0x30L) != 0) {
                    if(dataListJavaLangObjectNullDataListSizeInt0BooleanFalse) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(dataListJavaLangObjectNullDataListSizeInt2BooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (data.list != null? data.list.size() > 0 : false) ? View.VISIBLE : View.GONE
                dataListJavaLangObjectNullDataListSizeInt0BooleanFalseViewVISIBLEViewGONE = ((dataListJavaLangObjectNullDataListSizeInt0BooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.list != null? data.list.size() > 2 : false) ? View.VISIBLE : View.GONE
                dataListJavaLangObjectNullDataListSizeInt2BooleanFalseViewVISIBLEViewGONE = ((dataListJavaLangObjectNullDataListSizeInt2BooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each collect icon is redrawn when its own status bit or a model bit is set. With only
        // 0x1 dirty, the ivOneCollect call is the only view update in the pass.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFourCollect, dataList3CollectStatusInt1IvFourCollectAndroidDrawableIconDiscoverCollectSelIvFourCollectAndroidDrawableIconDiscoverCollectNor1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOneCollect, dataList0CollectStatusInt1IvOneCollectAndroidDrawableIconDiscoverCollectSelIvOneCollectAndroidDrawableIconDiscoverCollectNor1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivThreeCollect, dataList2CollectStatusInt1IvThreeCollectAndroidDrawableIconDiscoverCollectSelIvThreeCollectAndroidDrawableIconDiscoverCollectNor1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTwoCollect, dataList1CollectStatusInt1IvTwoCollectAndroidDrawableIconDiscoverCollectSelIvTwoCollectAndroidDrawableIconDiscoverCollectNor1);
        }
        // Everything from here to the end depends only on the model, so status-only passes skip
        // it.
        if ((dirtyFlags & 0x30L) != 0) {

            // A missing item hides its card with INVISIBLE, while the row-level views below use
            // GONE.
            this.llFour.setVisibility(dataList3JavaLangObjectNullViewVISIBLEViewINVISIBLE);
            this.llOne.setVisibility(dataList0JavaLangObjectNullViewVISIBLEViewINVISIBLE);
            this.llThree.setVisibility(dataList2JavaLangObjectNullViewVISIBLEViewINVISIBLE);
            this.llTwo.setVisibility(dataList1JavaLangObjectNullViewVISIBLEViewINVISIBLE);
            // The whole row collapses when the list is null or empty, so an empty block takes no
            // space.
            this.mboundView0.setVisibility(dataListJavaLangObjectNullDataListSizeInt0BooleanFalseViewVISIBLEViewGONE);
            {
                // The same drawable serves as both placeholder and error image for the block icon.
                android.graphics.drawable.Drawable mboundView1drawableMboundView1AnddroidAttrPlaceholderDrawable = getDrawableFromResource(this.mboundView1, R.drawable.icon_discover_more_title);
                android.graphics.drawable.Drawable mboundView1drawableMboundView1AnddroidAttrErrorDrawable = getDrawableFromResource(this.mboundView1, R.drawable.icon_discover_more_title);
                com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(
                    this.mboundView1, dataIcon, mboundView1drawableMboundView1AnddroidAttrPlaceholderDrawable, mboundView1drawableMboundView1AnddroidAttrErrorDrawable, 
                    (Float) null, (Float) null, (Float) null, (Float) null, (Float) null, (Float) null, 
                    (Boolean) null, (String) null, (String) null);
            }
            {
                // Each cover uses icon_image_placeholder for placeholder and error, and a corner
                // radius taken from view_dimen_10. getDimension returns that radius already
                // converted to pixels.
                android.graphics.drawable.Drawable mboundView10drawableMboundView10AnddroidAttrPlaceholderDrawable = getDrawableFromResource(this.mboundView10, R.drawable.icon_image_placeholder);
                android.graphics.drawable.Drawable mboundView10drawableMboundView10AnddroidAttrErrorDrawable = getDrawableFromResource(this.mboundView10, R.drawable.icon_image_placeholder);
                float mboundView10androidRadius = this.mboundView10.getResources().getDimension(R.dimen.view_dimen_10);
                android.graphics.drawable.Drawable mboundView10Nulldrawable = (android.graphics.drawable.Drawable) null;
                com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(
                    this.mboundView10, dataList1CoverX, mboundView10drawableMboundView10AnddroidAttrPlaceholderDrawable, mboundView10drawableMboundView10AnddroidAttrErrorDrawable, 
                    (Float) null, (Float) null, (Float) null, (Float) null, (Float) null, (Float) null, 
                    mboundView10androidRadius, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, mboundView10Nulldrawable);
            }
            // Item 1's name and intro. Both are null when the item is missing or the pass comes
            // from a model change to a short list.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataList1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, dataList1Intro);
            // The second row of cards, items 2 and 3, is gone unless the list has more than two
            // items.
            this.mboundView14.setVisibility(dataListJavaLangObjectNullDataListSizeInt2BooleanFalseViewVISIBLEViewGONE);
            {
                android.graphics.drawable.Drawable mboundView16drawableMboundView16AnddroidAttrPlaceholderDrawable = getDrawableFromResource(this.mboundView16, R.drawable.icon_image_placeholder);
                android.graphics.drawable.Drawable mboundView16drawableMboundView16AnddroidAttrErrorDrawable = getDrawableFromResource(this.mboundView16, R.drawable.icon_image_placeholder);
                float mboundView16androidRadius = this.mboundView16.getResources().getDimension(R.dimen.view_dimen_10);
                android.graphics.drawable.Drawable mboundView16Nulldrawable = (android.graphics.drawable.Drawable) null;
                com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(
                    this.mboundView16, dataList2CoverY, mboundView16drawableMboundView16AnddroidAttrPlaceholderDrawable, mboundView16drawableMboundView16AnddroidAttrErrorDrawable, 
                    (Float) null, (Float) null, (Float) null, (Float) null, (Float) null, (Float) null, 
                    mboundView16androidRadius, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, mboundView16Nulldrawable);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, dataList2Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, dataList2Intro);
            // Header title from data.title; null when data is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            {
                android.graphics.drawable.Drawable mboundView21drawableMboundView21AnddroidAttrPlaceholderDrawable = getDrawableFromResource(this.mboundView21, R.drawable.icon_image_placeholder);
                android.graphics.drawable.Drawable mboundView21drawableMboundView21AnddroidAttrErrorDrawable = getDrawableFromResource(this.mboundView21, R.drawable.icon_image_placeholder);
                float mboundView21androidRadius = this.mboundView21.getResources().getDimension(R.dimen.view_dimen_10);
                android.graphics.drawable.Drawable mboundView21Nulldrawable = (android.graphics.drawable.Drawable) null;
                com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(
                    this.mboundView21, dataList3CoverY, mboundView21drawableMboundView21AnddroidAttrPlaceholderDrawable, mboundView21drawableMboundView21AnddroidAttrErrorDrawable, 
                    (Float) null, (Float) null, (Float) null, (Float) null, (Float) null, (Float) null, 
                    mboundView21androidRadius, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, mboundView21Nulldrawable);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, dataList3Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, dataList3Intro);
            // Uses the same non-empty rule as the root, so header and first card row appear and
            // disappear together.
            this.mboundView3.setVisibility(dataListJavaLangObjectNullDataListSizeInt0BooleanFalseViewVISIBLEViewGONE);
            {
                android.graphics.drawable.Drawable mboundView5drawableMboundView5AnddroidAttrPlaceholderDrawable = getDrawableFromResource(this.mboundView5, R.drawable.icon_image_placeholder);
                android.graphics.drawable.Drawable mboundView5drawableMboundView5AnddroidAttrErrorDrawable = getDrawableFromResource(this.mboundView5, R.drawable.icon_image_placeholder);
                float mboundView5androidRadius = this.mboundView5.getResources().getDimension(R.dimen.view_dimen_10);
                android.graphics.drawable.Drawable mboundView5Nulldrawable = (android.graphics.drawable.Drawable) null;
                com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(
                    this.mboundView5, dataList0CoverX, mboundView5drawableMboundView5AnddroidAttrPlaceholderDrawable, mboundView5drawableMboundView5AnddroidAttrErrorDrawable, 
                    (Float) null, (Float) null, (Float) null, (Float) null, (Float) null, (Float) null, 
                    mboundView5androidRadius, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, mboundView5Nulldrawable);
            }
            // Item 0's name and intro fill the first card under the cover bound just above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataList0Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataList0Intro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
