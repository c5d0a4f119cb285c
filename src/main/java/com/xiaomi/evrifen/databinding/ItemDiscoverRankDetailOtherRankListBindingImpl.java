/*
 * Refreshes one list entry from its DiscoverRankDetailKind record: the record's icon goes into the
 * round image view at index 1, and its name into the text view at index 2. setData sets bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings tests both through the combined mask 0x3 and
 * rewrites both views together, because no observable field is watched and the record is the only
 * input.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class ItemDiscoverRankDetailOtherRankListBindingImpl extends ItemDiscoverRankDetailOtherRankListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Begins fully set; invalidateAll in the constructor then leaves only the refresh bit 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemDiscoverRankDetailOtherRankListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the FrameLayout root at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDiscoverRankDetailOtherRankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.flContent.setTag(null);
        this.mboundView1 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask so that any pending 0x1 is folded into one full refresh; 0x2
                // alone passes the 0x3 test.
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
        // Only id 3, the record, is accepted; every other id returns false and changes nothing.
        if (3 == variableId) {
            setData((com.xiaomi.evrifen.bean.DiscoverRankDetailKind) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.xiaomi.evrifen.bean.DiscoverRankDetailKind Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 3 and schedules a rebind; the views change later in executeBindings.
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
        synchronized(this) {
            // Takes and clears the mask together under the lock, so a setData arriving during the
            // view writes schedules another full pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.xiaomi.evrifen.bean.DiscoverRankDetailKind data = mData;
        java.lang.String dataIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the name and icon stay null, so the text view is set to null
                // and the loader gets a null icon.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the placeholder drawable in two positions and the view_dimen_10 dimension,
            // leaving every other loader option null.
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView1, dataIcon, getDrawableFromResource(this.mboundView1, R.drawable.icon_image_placeholder), getDrawableFromResource(this.mboundView1, R.drawable.icon_image_placeholder), (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, this.mboundView1.getResources().getDimension(R.dimen.view_dimen_10), (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }
}
