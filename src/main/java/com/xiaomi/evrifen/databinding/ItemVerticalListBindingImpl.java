/*
 * Binds a block made of a title, an optional subtitle and up to three cartoon entries, each shown
 * through an included item_vertical_list_one binding. setData and setListener set dirty bits and
 * request a rebind. executeBindings then reads the list size, hides the second and third entries
 * when the list is too short, and hands each child its entry or null through setBlockitem. The
 * listener is forwarded to all three children. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the children, keeping parent and children
 * in step. onFieldChange maps local fields 0, 1 and 2 to list2, list1 and list3.
 */
package com.xiaomi.evrifen.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.view.adapter.TodayAdapter;

import java.util.List;

public class ItemVerticalListBindingImpl extends ItemVerticalListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for seven binding slots. View slot 1, the list container, hosts three includes of
        // item_vertical_list_one that land in slots 4, 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_vertical_list_one", "item_vertical_list_one", "item_vertical_list_one"},
            new int[] {4, 5, 6},
            new int[] {com.xiaomi.evrifen.R.layout.item_vertical_list_one,
                com.xiaomi.evrifen.R.layout.item_vertical_list_one,
                com.xiaomi.evrifen.R.layout.item_vertical_list_one});
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 list2, 0x2 list1, 0x4 list3, 0x8 listener, 0x10 data, 0x20 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout listContainer;

    public ItemVerticalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are 0 root frame, 1 list container, 2 title, 3 subtitle and 4 to 6 the
        // included child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemVerticalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each child binding.
        super(bindingComponent, root, 3
            , (com.xiaomi.evrifen.databinding.ItemVerticalListOneBinding) bindings[4]
            , (com.xiaomi.evrifen.databinding.ItemVerticalListOneBinding) bindings[5]
            , (com.xiaomi.evrifen.databinding.ItemVerticalListOneBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.listContainer = (android.widget.LinearLayout) bindings[1];
        this.listContainer.setTag(null);
        this.subTitleTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls in both the 0x30 and 0x28 masks, so a full rebind sets the
                // data-driven views and forwards the listener.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so their own views also rebind in full.
        list1.invalidateAll();
        list2.invalidateAll();
        list3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The tree counts as pending if this binding or any child has work left.
        if (list1.hasPendingBindings()) {
            return true;
        }
        if (list2.hasPendingBindings()) {
            return true;
        }
        if (list3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setListener((TodayAdapter.OnTodayItemClickListener) variable);
        }
        else if (3 == variableId) {
            setData((BlockCartoon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable TodayAdapter.OnTodayItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x8 matches only the 0x28 mask, so a new listener is forwarded to the children
            // without rereading the data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable BlockCartoon Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 matches both masks, so new data refreshes the texts, the visibilities and the
            // child items, and also reforwards the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        list1.setLifecycleOwner(lifecycleOwner);
        list2.setLifecycleOwner(lifecycleOwner);
        list3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList2((com.xiaomi.evrifen.databinding.ItemVerticalListOneBinding) object, fieldId);
            case 1 :
                return onChangeList1((com.xiaomi.evrifen.databinding.ItemVerticalListOneBinding) object, fieldId);
            case 2 :
                return onChangeList3((com.xiaomi.evrifen.databinding.ItemVerticalListOneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList2(com.xiaomi.evrifen.databinding.ItemVerticalListOneBinding list2, int fieldId) {
        // None of executeBindings' masks include 0x1, 0x2 or 0x4, so these child bits only keep
        // hasPendingBindings true until the next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList1(com.xiaomi.evrifen.databinding.ItemVerticalListOneBinding list1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList3(com.xiaomi.evrifen.databinding.ItemVerticalListOneBinding list3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared together under the lock, so changes made during this pass set bits for
        // a later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        CartoonInfo dataListGetInt1 = null;
        CartoonInfo dataListSizeInt0DataListGetInt0JavaLangObjectNull = null;
        CartoonInfo dataListSizeInt1DataListGetInt1JavaLangObjectNull = null;
        CartoonInfo dataListGetInt2 = null;
        CartoonInfo dataListSizeInt2DataListGetInt2JavaLangObjectNull = null;
        List<CartoonInfo> dataList = null;
        TodayAdapter.OnTodayItemClickListener listener = mListener;
        BlockCartoon data = mData;
        boolean dataListSizeInt0 = false;
        int subTitleTvVisibleViewGoneViewVisibleInt1 = 0;
        boolean dataListSizeInt2 = false;
        java.lang.String dataSubTitle = null;
        CartoonInfo dataListGetInt0 = null;
        int listContainerVisibilityDataListSizeGtInt1 = 0;
        boolean dataListSizeInt1 = false;
        int listContainerVisibilityDataListSizeGtInt = 0;
        int dataListSize = 0;

        // 0x30 covers new data or a full rebind. Only then are the title, subtitle and list
        // reread.
        if ((dirtyFlags & 0x30L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.list
                    dataList = data.getList();
                    // read data.sub_title
                    dataSubTitle = data.getSub_title();
                }
                // When the data or its list is null, the size stays 0 and all three size checks
                // below are false.
                if (dataList != null) {
                    // read data.list.size()
                    dataListSize = dataList.size();
                }

                // read TextUtils.isEmpty(data.sub_title)
                boolean dataSubTitleJavaLangStringIsEmpty = TextUtils.isEmpty(dataSubTitle);
                // TextUtils.isEmpty treats a null subtitle as empty, so a missing subtitle hides
                // the view.
                if((dirtyFlags & 0x30L) != 0) {
                    if(dataSubTitleJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read data.list.size() > 0
                dataListSizeInt0 = (dataListSize) > (0);
                // read data.list.size() > 2
                dataListSizeInt2 = (dataListSize) > (2);
                // read data.list.size() > 1
                dataListSizeInt1 = (dataListSize) > (1);

                // read TextUtils.isEmpty(data.sub_title) ? View.GONE : View.VISIBLE
                subTitleTvVisibleViewGoneViewVisibleInt1 = ((dataSubTitleJavaLangStringIsEmpty) ? (View.GONE) : (View.VISIBLE));

                if ((dirtyFlags & 0x30L) != 0) {
                    if(dataListSizeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // These bits are set on the local copy and act as guards for the list reads that
                // follow.
                if ((dirtyFlags & 0x30L) != 0) {
                    if(dataListSizeInt2) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if(dataListSizeInt1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read (data.list.size() > 2) ? View.VISIBLE : View.GONE
                listContainerVisibilityDataListSizeGtInt1 = ((dataListSizeInt2) ? (View.VISIBLE) : (View.GONE));
                // read (data.list.size() > 1) ? View.VISIBLE : View.GONE
                listContainerVisibilityDataListSizeGtInt = ((dataListSizeInt1) ? (View.VISIBLE) : (View.GONE));
        }

        // Each get is guarded by a bit set from a size check, so an index is read only when it
        // exists. For size 2, bits 0x80 and 0x200 are set but not 0x800, so indexes 0 and 1 are
        // read and index 2 is not; list3 then gets null and is GONE.
        if ((dirtyFlags & 0x200L) != 0 && dataList != null) {
                // read data.list[1]
                dataListGetInt1 = dataList.get(1);
        }
        if ((dirtyFlags & 0x800L) != 0 && dataList != null) {
                // read data.list[2]
                dataListGetInt2 = dataList.get(2);
        }
        if ((dirtyFlags & 0x80L) != 0 && dataList != null) {
                // read data.list[0]
                dataListGetInt0 = dataList.get(0);
        }

        // Turns each slot into its entry, or null when the list is too short.
        if ((dirtyFlags & 0x30L) != 0) {
                // read data.list.size() > 0 ? data.list[0] : null
                dataListSizeInt0DataListGetInt0JavaLangObjectNull = ((dataListSizeInt0) ? (dataListGetInt0) : (null));
                // read data.list.size() > 1 ? data.list[1] : null
                dataListSizeInt1DataListGetInt1JavaLangObjectNull = ((dataListSizeInt1) ? (dataListGetInt1) : (null));
                // read data.list.size() > 2 ? data.list[2] : null
                dataListSizeInt2DataListGetInt2JavaLangObjectNull = ((dataListSizeInt2) ? (dataListGetInt2) : (null));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // list1 gets its entry or null, but its visibility is never changed here, so it stays
            // shown even for an empty list.
            this.list1.setBlockitem(dataListSizeInt0DataListGetInt0JavaLangObjectNull);
            // list2 is VISIBLE only when the list has more than one entry. list3 below needs more
            // than two.
            this.list2.getRoot().setVisibility(listContainerVisibilityDataListSizeGtInt);
            this.list2.setBlockitem(dataListSizeInt1DataListGetInt1JavaLangObjectNull);
            this.list3.getRoot().setVisibility(listContainerVisibilityDataListSizeGtInt1);
            this.list3.setBlockitem(dataListSizeInt2DataListGetInt2JavaLangObjectNull);
            TextViewBindingAdapter.setText(this.subTitleTv, dataSubTitle);
            this.subTitleTv.setVisibility(subTitleTvVisibleViewGoneViewVisibleInt1);
            TextViewBindingAdapter.setText(this.titleTv, dataTitle);
        }
        // 0x28 covers a new listener or a full rebind. All three children receive the same
        // listener.
        if ((dirtyFlags & 0x28L) != 0) {
        this.list1.setListener(listener);
        this.list2.setListener(listener);
        this.list3.setListener(listener);
        }
        // The children's own bindings run after their items and listener are set, so they render
        // in this same pass.
        executeBindingsOn(list1);
        executeBindingsOn(list2);
        executeBindingsOn(list3);
    }
}
