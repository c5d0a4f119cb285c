/*
 * Fills the amway item layout from one BlockDataType8Item: the constructor collects the views, and
 * each change of data is batched into dirty flags that executeBindings applies later. Bit 0x1
 * marks a new data value and bit 0x2 a full invalidation. executeBindings takes and clears the
 * flags under the instance lock, reads five strings from data, and passes them to the image loader
 * and to three text views. A null data leaves all five strings null, and those nulls are passed on
 * unchanged.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class ItemListDiscoverAmwayTypeBindingImpl extends ItemListDiscoverAmwayTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by ID go into slots 6 to 10 of the bindings array; slots 0 to 5 hold
        // the views mapBindings finds through their binding tags, for 11 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_left_1, 6);
        sViewsWithIds.put(R.id.v_left_2, 7);
        sViewsWithIds.put(R.id.cv_content, 8);
        sViewsWithIds.put(R.id.tv_progress, 9);
        sViewsWithIds.put(R.id.v_right_1, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemListDiscoverAmwayTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemListDiscoverAmwayTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange always returns false; slot
        // 4 is the head image.
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.CircleImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Clears the tag mapBindings used to find each view, so that tag is free for other uses.
        this.civHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings pass writes every view even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // ID 3 is the data variable, the same ID setData passes to notifyPropertyChanged; any
        // other ID returns false so the caller knows this layout lacks that variable.
        if (3 == variableId) {
            setData((com.xiaomi.evrifen.bean.block.BlockDataType8Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.xiaomi.evrifen.bean.block.BlockDataType8Item Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, and the later test with mask 0x3 treats
            // both bits alike.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setData arriving during binding
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCoverX = null;
        java.lang.String dataEvaluate = null;
        java.lang.String dataName = null;
        com.xiaomi.evrifen.bean.block.BlockDataType8Item data = mData;
        java.lang.String dataNickName = null;
        java.lang.String dataUserPic = null;

        // Example: after only setData the flags are 0x1, and 0x1 & 0x3 is 1, so the values are
        // read; after invalidateAll they are 0x2 and pass the same test.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.cover_x
                    dataCoverX = data.getCover_x();
                    // read data.evaluate
                    dataEvaluate = data.getEvaluate();
                    // read data.name
                    dataName = data.getName();
                    // read data.nick_name
                    dataNickName = data.getNick_name();
                    // read data.user_pic
                    dataUserPic = data.getUser_pic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The head image gets the user picture, with icon_person_empty passed in both drawable
            // slots.
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.civHead, dataUserPic, getDrawableFromResource(this.civHead, R.drawable.icon_person_empty), getDrawableFromResource(this.civHead, R.drawable.icon_person_empty), (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null);
            // The cover image gets view_dimen_20 converted to pixels by getDimension, plus two
            // true flags, alongside its placeholder drawable.
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView1, dataCoverX, getDrawableFromResource(this.mboundView1, R.drawable.icon_image_placeholder), getDrawableFromResource(this.mboundView1, R.drawable.icon_image_placeholder), (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) this.mboundView1.getResources().getDimension(R.dimen.view_dimen_20), (java.lang.Boolean) true, (java.lang.Boolean) true, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataEvaluate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
