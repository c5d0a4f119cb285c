/*
 * Binds a CartoonInfo onto the find-cartoon row: the cover URL goes to an image loader with a
 * placeholder drawable, and the intro and name go to two text views. Setting data or invalidating
 * ORs or assigns a bit in mDirtyFlags and asks ViewDataBinding for a rebind. The later
 * executeBindings pass snapshots and clears those bits, reads the three strings once, and writes
 * all three views whenever either bit is set. The constructor calls invalidateAll so the first
 * pass runs even before any data arrives.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class ItemFindcartoonDataItemBindingImpl extends ItemFindcartoonDataItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only ll_real_content is located by id, at slot 4 of the five-slot bindings array; slots
        // 0 to 3 are the tagged views the binding writes to.
        sViewsWithIds.put(R.id.ll_real_content, 4);
    }

    public ItemFindcartoonDataItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFindcartoonDataItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable inside CartoonInfo is watched; slot 0 holds
        // the root, which becomes llContent.
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.ivCover.setTag(null);
        this.llContent.setTag(null);
        this.tvIntro.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests it together with the data
                // bit, so it alone refreshes every view.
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
        // 3 is the id this class sends to notifyPropertyChanged for data; any other id returns
        // false so the caller knows this layout has no such variable.
        if (3 == variableId) {
            setData((com.xiaomi.evrifen.bean.CartoonInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.xiaomi.evrifen.bean.CartoonInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any bit already pending, so an earlier invalidate is not lost before the
            // next pass.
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
        // Copying and zeroing under the lock means a setData that lands while views are being
        // written sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCover = null;
        java.lang.String dataIntro = null;
        java.lang.String dataName = null;
        com.xiaomi.evrifen.bean.CartoonInfo data = mData;

        // 0x3 covers both the data bit and the invalidate bit. With null data, all three strings
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.cover_y
                    dataCover = data.getCover_y();
                    // read data.intro
                    dataIntro = data.getIntro();
                    // read data.name
                    dataName = data.getName();
                }
        }
        // The cover and both texts are always rewritten together, so a change to any one field
        // refreshes all three views. With null data, the loader gets a null URL and both texts are
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {

            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.ivCover, dataCover, getDrawableFromResource(this.ivCover, R.drawable.icon_image_placeholder), getDrawableFromResource(this.ivCover, R.drawable.icon_image_placeholder), (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, this.ivCover.getResources().getDimension(R.dimen.view_dimen_15), (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntro, dataIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
