/*
 * Binds a BlockCartoon onto a card with a title, a subtitle and up to six child item views,
 * arranged as two rows of three, each child an ItemListSixEveryItemBinding. setData and
 * setListener only store a value and set a dirty bit. executeBindings later reads those bits,
 * takes items 0 to 5 from the data's list only where the list is long enough, and pushes each
 * item, its view's visibility and the shared listener into the children before binding them in the
 * same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each reach all six children
 * as well as this binding, so the tree is refreshed, queried and scoped as one.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemListSixBindingImpl extends ItemListSixBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to 11 binding slots, matching the casts in the constructor: slot 0 is
        // the root FrameLayout, slots 1 and 2 are the two TextViews, 3 and 4 are the two
        // LinearLayout rows, and 5 to 10 are the included child bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Row slot 3 holds three includes of the same item layout at slots 5, 6 and 7, and row
        // slot 4 does the same for slots 8, 9 and 10. So children 31 to 33 show list items 0 to 2,
        // and children 41 to 43 show items 3 to 5.
        sIncludes.setIncludes(3, 
            new String[] {"item_list_six_every_item", "item_list_six_every_item", "item_list_six_every_item"},
            new int[] {5, 6, 7},
            new int[] {com.xiaomi.evrifen.R.layout.item_list_six_every_item,
                com.xiaomi.evrifen.R.layout.item_list_six_every_item,
                com.xiaomi.evrifen.R.layout.item_list_six_every_item});
        sIncludes.setIncludes(4, 
            new String[] {"item_list_six_every_item", "item_list_six_every_item", "item_list_six_every_item"},
            new int[] {8, 9, 10},
            new int[] {com.xiaomi.evrifen.R.layout.item_list_six_every_item,
                com.xiaomi.evrifen.R.layout.item_list_six_every_item,
                com.xiaomi.evrifen.R.layout.item_list_six_every_item});
        // No views are looked up by id; every view is reached through the slot array alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Every method below calls all six children directly, so mapBindings must fill slots 5 to 10.
     */
    @Nullable
    private final com.xiaomi.evrifen.databinding.ItemListSixEveryItemBinding mboundView31;
    @Nullable
    private final com.xiaomi.evrifen.databinding.ItemListSixEveryItemBinding mboundView32;
    @Nullable
    private final com.xiaomi.evrifen.databinding.ItemListSixEveryItemBinding mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.xiaomi.evrifen.databinding.ItemListSixEveryItemBinding mboundView41;
    @Nullable
    private final com.xiaomi.evrifen.databinding.ItemListSixEveryItemBinding mboundView42;
    @Nullable
    private final com.xiaomi.evrifen.databinding.ItemListSixEveryItemBinding mboundView43;

    /**
     * mapBindings walks root and collects the 11 slots described by sIncludes, then the private
     * constructor casts them into fields.
     */
    public ItemListSixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemListSixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Slots 5 to 10 hold child bindings rather than views, as declared in sIncludes.
        this.mboundView31 = (com.xiaomi.evrifen.databinding.ItemListSixEveryItemBinding) bindings[5];
        // setContainedBinding makes this binding the child's parent, so a rebind the child
        // requests goes through this one.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.xiaomi.evrifen.databinding.ItemListSixEveryItemBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.xiaomi.evrifen.databinding.ItemListSixEveryItemBinding) bindings[7];
        setContainedBinding(this.mboundView33);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.xiaomi.evrifen.databinding.ItemListSixEveryItemBinding) bindings[8];
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.xiaomi.evrifen.databinding.ItemListSixEveryItemBinding) bindings[9];
        setContainedBinding(this.mboundView42);
        this.mboundView43 = (com.xiaomi.evrifen.databinding.ItemListSixEveryItemBinding) bindings[10];
        setContainedBinding(this.mboundView43);
        this.subTitleTv.setTag(null);
        this.titleTv.setTag(null);
        // Tags root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so all views are filled once even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it passes both the 0x6 (data) and 0x5 (listener)
                // tests in executeBindings, so one pass redoes both. Assigning rather than OR-ing
                // drops any pending 0x1 and 0x2 bits, which 0x4 already covers.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated too, since its own views are not covered by this binding's
        // flags.
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        // Only schedules work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or any of the six children does; the first
            // true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: listener, 3: data
        if (4 == variableId) {
            setListener((com.xiaomi.evrifen.view.adapter.TodayAdapter.OnTodayItemClickListener) variable);
        }
        else if (3 == variableId) {
            setData((com.xiaomi.evrifen.bean.block.BlockCartoon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.xiaomi.evrifen.view.adapter.TodayAdapter.OnTodayItemClickListener Listener) {
        // Stores the listener and sets bit 0x1, so on the next bind only the children's listeners
        // are updated, through the 0x5 test.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 4 changed, then schedules the rebind
        // rather than running it here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.xiaomi.evrifen.bean.block.BlockCartoon Data) {
        // Stores the data and sets bit 0x2, which drives all text, item and visibility work
        // through the 0x6 test. A null value empties the card, as traced in executeBindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to every child as well, so the whole tree shares one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
        mboundView43.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the dirty bits under the lock. A setter that runs during this pass
        // sets fresh bits that schedule the next pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        // The listener and data are read once into locals, so the whole pass works on one pair of
        // values.
        com.xiaomi.evrifen.view.adapter.TodayAdapter.OnTodayItemClickListener listener = mListener;
        com.xiaomi.evrifen.bean.CartoonInfo dataListGetInt1 = null;
        com.xiaomi.evrifen.bean.CartoonInfo dataListSizeInt0DataListGetInt0JavaLangObjectNull = null;
        com.xiaomi.evrifen.bean.CartoonInfo dataListSizeInt1DataListGetInt1JavaLangObjectNull = null;
        com.xiaomi.evrifen.bean.CartoonInfo dataListGetInt2 = null;
        com.xiaomi.evrifen.bean.CartoonInfo dataListSizeInt2DataListGetInt2JavaLangObjectNull = null;
        com.xiaomi.evrifen.bean.CartoonInfo dataListSizeInt3DataListGetInt3JavaLangObjectNull = null;
        com.xiaomi.evrifen.bean.CartoonInfo dataListSizeInt4DataListGetInt4JavaLangObjectNull = null;
        java.util.List<com.xiaomi.evrifen.bean.CartoonInfo> dataList = null;
        com.xiaomi.evrifen.bean.CartoonInfo dataListSizeInt5DataListGetInt5JavaLangObjectNull = null;
        int dataListSizeInt5ViewVISIBLEViewGONE = 0;
        int viewVISIBLEViewGONE = 0;
        com.xiaomi.evrifen.bean.CartoonInfo dataListGetInt3 = null;
        com.xiaomi.evrifen.bean.CartoonInfo dataListGetInt0 = null;
        int dataListSizeInt2ViewVISIBLEViewGONE = 0;
        int viewVISIBLE = 0;
        java.lang.String dataSubTitle = null;
        int viewVISIBLEViewGONEViewVISIBLE = 0;
        boolean dataListSizeInt1 = false;
        com.xiaomi.evrifen.bean.CartoonInfo dataListGetInt4 = null;
        int dataListSizeInt1ViewVISIBLEViewGONE = 0;
        int dataListSize = 0;
        boolean dataListSizeInt4 = false;
        int dataListSizeInt4ViewVISIBLEViewGONE = 0;
        boolean dataListSizeInt2 = false;
        boolean dataListSizeInt3 = false;
        com.xiaomi.evrifen.bean.CartoonInfo dataListGetInt5 = null;
        boolean dataListSizeInt5 = false;
        boolean dataListSizeInt0 = false;
        com.xiaomi.evrifen.bean.block.BlockCartoon data = mData;


        // Bits 0x2 or 0x4 recompute every data-driven value. With null data, dataList stays null
        // and the size stays 0, so every size test below is false. All six children then get null,
        // the second row and children 32, 33, 42 and 43 are hidden, and the empty subtitle is
        // hidden too.
        if (((dirtyFlags & 0x6L) != 0)) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.list
                    dataList = data.getList();
                    // read data.sub_title
                    dataSubTitle = data.getSub_title();
                }


                if (dataList != null) {
                    // read data.list.size()
                    dataListSize = dataList.size();
                }


                // read TextUtils.isEmpty(data.sub_title)
                boolean textUtilsIsEmptyDataSubTitle = android.text.TextUtils.isEmpty(dataSubTitle);
            // The local dirtyFlags copy gains one bit for each outcome of the tests below. These
            // bits are never written back to mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyDataSubTitle) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read data.list.size() > 0
                dataListSizeInt0 = dataListSize > 0;
                // read data.list.size() > 2
                dataListSizeInt2 = dataListSize > 2;
                // read data.list.size() > 4
                dataListSizeInt4 = dataListSize > 4;
                // read data.list.size() > 1
                dataListSizeInt1 = dataListSize > 1;
                // read data.list.size() > 5
                dataListSizeInt5 = dataListSize > 5;
                // read data.list.size() > 3
                dataListSizeInt3 = dataListSize > 3;
                // read TextUtils.isEmpty(data.sub_title) ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONEViewVISIBLE = ((textUtilsIsEmptyDataSubTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Size > 0 sets 0x10, the bit that lets item 0 be read below. Each later block does
            // the same for one index: 0x40 for index 1, 0x100 for 2, 0x400 for 3, 0x1000 for 4 and
            // 0x4000 for 5.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataListSizeInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataListSizeInt2) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataListSizeInt4) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataListSizeInt1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataListSizeInt5) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataListSizeInt3) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
            }


                // read (data.list.size() > 2) ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((dataListSizeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.list.size() > 4) ? View.VISIBLE : View.GONE
                dataListSizeInt4ViewVISIBLEViewGONE = ((dataListSizeInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.list.size() > 1) ? View.VISIBLE : View.GONE
                dataListSizeInt1ViewVISIBLEViewGONE = ((dataListSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.list.size() > 5) ? View.VISIBLE : View.GONE
                dataListSizeInt5ViewVISIBLEViewGONE = ((dataListSizeInt5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (data.list.size() > 3) ? View.VISIBLE : View.GONE
                viewVISIBLE = ((dataListSizeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each read runs only when its bit was set above, so get(i) is reached only when size > i
        // and stays in range. For example, with 4 items the bits 0x10, 0x40, 0x100 and 0x400 are
        // set, so items 0 to 3 are read and items 4 and 5 are skipped.
        if ((dirtyFlags & 0x40L) != 0) {

                if (dataList != null) {
                    // read data.list.get(1)
                    dataListGetInt1 = dataList.get(1);
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (dataList != null) {
                    // read data.list.get(2)
                    dataListGetInt2 = dataList.get(2);
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (dataList != null) {
                    // read data.list.get(3)
                    dataListGetInt3 = dataList.get(3);
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (dataList != null) {
                    // read data.list.get(4)
                    dataListGetInt4 = dataList.get(4);
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (dataList != null) {
                    // read data.list.get(0)
                    dataListGetInt0 = dataList.get(0);
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                if (dataList != null) {
                    // read data.list.get(5)
                    dataListGetInt5 = dataList.get(5);
                }
        }

        // The ternaries repeat the size test, so a skipped index yields null rather than a value
        // from an earlier pass.
        if ((dirtyFlags & 0x6L) != 0) {

                // read (data.list.size() > 0) ? data.list.get(0) : null
                dataListSizeInt0DataListGetInt0JavaLangObjectNull = ((dataListSizeInt0) ? (dataListGetInt0) : (null));
                // read (data.list.size() > 1) ? data.list.get(1) : null
                dataListSizeInt1DataListGetInt1JavaLangObjectNull = ((dataListSizeInt1) ? (dataListGetInt1) : (null));
                // read (data.list.size() > 2) ? data.list.get(2) : null
                dataListSizeInt2DataListGetInt2JavaLangObjectNull = ((dataListSizeInt2) ? (dataListGetInt2) : (null));
                // read (data.list.size() > 3) ? data.list.get(3) : null
                dataListSizeInt3DataListGetInt3JavaLangObjectNull = ((dataListSizeInt3) ? (dataListGetInt3) : (null));
                // read (data.list.size() > 4) ? data.list.get(4) : null
                dataListSizeInt4DataListGetInt4JavaLangObjectNull = ((dataListSizeInt4) ? (dataListGetInt4) : (null));
                // read (data.list.size() > 5) ? data.list.get(5) : null
                dataListSizeInt5DataListGetInt5JavaLangObjectNull = ((dataListSizeInt5) ? (dataListGetInt5) : (null));
        }
        // Continuing the 4-item example: children 31, 32 and 33 get items 0 to 2, and the second
        // row is shown because size > 3. Child 41 gets item 3, while 42 and 43 get null and are
        // set GONE. Child 31 and the first row never have their visibility set here, and child 41
        // is shown or hidden only through its row.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView31.setBlockitem(dataListSizeInt0DataListGetInt0JavaLangObjectNull);
            this.mboundView32.setBlockitem(dataListSizeInt1DataListGetInt1JavaLangObjectNull);
            this.mboundView32.getRoot().setVisibility(dataListSizeInt1ViewVISIBLEViewGONE);
            this.mboundView33.setBlockitem(dataListSizeInt2DataListGetInt2JavaLangObjectNull);
            this.mboundView33.getRoot().setVisibility(viewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewVISIBLE);
            this.mboundView41.setBlockitem(dataListSizeInt3DataListGetInt3JavaLangObjectNull);
            this.mboundView42.setBlockitem(dataListSizeInt4DataListGetInt4JavaLangObjectNull);
            this.mboundView42.getRoot().setVisibility(dataListSizeInt4ViewVISIBLEViewGONE);
            this.mboundView43.setBlockitem(dataListSizeInt5DataListGetInt5JavaLangObjectNull);
            this.mboundView43.getRoot().setVisibility(dataListSizeInt5ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTv, dataSubTitle);
            // The subtitle is hidden when it is null or empty and shown otherwise.
            this.subTitleTv.setVisibility(viewVISIBLEViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, dataTitle);
        }
        // Bits 0x1 or 0x4 hand the same listener to all six children; a data change alone skips
        // this.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView31.setListener(listener);
            this.mboundView32.setListener(listener);
            this.mboundView33.setListener(listener);
            this.mboundView41.setListener(listener);
            this.mboundView42.setListener(listener);
            this.mboundView43.setListener(listener);
        }
        // The children run their own bindings now, in this pass, so the item values and listeners
        // just set reach their views at once.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        executeBindingsOn(mboundView43);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
