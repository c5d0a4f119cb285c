/*
 * Concrete binding for the rank detail layout: it locates the views, then pushes the icon into the
 * cover image loader and the name into two text views. Each setter stores its value, sets that
 * value's bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * snapshots and clears the bits, and only redoes the work whose bits are set. invalidateAll sets a
 * bit that both update branches test, so the first pass after construction applies both values,
 * including null ones.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class ActivityDiscoverRankdetailBindingImpl extends ActivityDiscoverRankdetailBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed here;
        // they are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.iv_return, 5);
        sViewsWithIds.put(R.id.hnsv, 6);
        sViewsWithIds.put(R.id.fl_seize, 7);
        sViewsWithIds.put(R.id.fl_content, 8);
        sViewsWithIds.put(R.id.lrcv_data, 9);
        sViewsWithIds.put(R.id.elv_state, 10);
    }
    @NonNull
    private final com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityDiscoverRankdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is the size of the bindings array, covering slots 0 to 10 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDiscoverRankdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.xiaomi.evrifen.widget.HeadNestedScrollView) bindings[6]
            , (com.xiaomi.evrifen.widget.RectImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags on the bound views (cover, root, second name view and title). The
        // root then gets its tag pointing back at this binding, so bind on the same view can find
        // it.
        this.ivCover.setTag(null);
        this.mboundView0 = (com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitleName.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write the initial icon and name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only the invalidate bit 0x4 is needed, because both
                // branches in executeBindings test it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters: 5 goes to setIcon and 25 to setName. Any
     * other id returns false and changes nothing. A value that is not a String throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setIcon((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable java.lang.String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable maps to this setter, then
        // schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A setter that runs during this pass sets a
        // fresh bit and requests another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String icon = mIcon;
        java.lang.String name = mName;
        // 0x5 covers icon (0x1) or invalidate (0x4). For example, after only setName the flags are
        // 0x2, so the image load is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.ivCover, icon, getDrawableFromResource(this.ivCover, R.drawable.icon_image_placeholder), getDrawableFromResource(this.ivCover, R.drawable.icon_image_placeholder), (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Boolean)null, "width", "top");
        }
        // 0x6 covers name (0x2) or invalidate (0x4). The same string goes to both the body text
        // view and the title bar.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
