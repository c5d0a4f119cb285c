/*
 * Binds fragment_discover and sets the sex-type icon on ivKindSex from the mSexType variable. The
 * constructor maps six view slots, casts them into the base fields and schedules a first rebind.
 * setVariable routes ids 1 and 9 to setUserInfo and setSexType. Only setSexType marks the binding
 * dirty. executeBindings snapshots the flags, picks one of three drawables and applies it when the
 * sex type changed or everything was invalidated.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Slot 1, ivKindSex, is missing here because it carries a binding expression and is found
        // by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_to_search, 2);
        sViewsWithIds.put(R.id.iv_history, 3);
        sViewsWithIds.put(R.id.lrcv_data, 4);
        sViewsWithIds.put(R.id.elv_state, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observed fields, so onFieldChange has no case to
        // handle.
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView) bindings[4]
            );
        this.ivKindSex.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it falls inside the 0x6 mask, so a full pass
                // recomputes the icon.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the user info and id 9 the sex type; any other id returns false.
        if (1 == variableId) {
            setUserInfo((com.xiaomi.evrifen.bean.UserInfo) variable);
        }
        else if (9 == variableId) {
            setSexType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.xiaomi.evrifen.bean.UserInfo UserInfo) {
        // Only stores the value: no dirty bit, no notify, no rebind, and executeBindings never
        // reads it.
        this.mUserInfo = UserInfo;
    }

    @Override
    public void setSexType(@Nullable java.lang.Integer SexType) {
        this.mSexType = SexType;
        synchronized(this) {
            // Bit 0x2 is the sex-type bit; the notify uses id 9, the same id setVariable accepts,
            // and the rebind runs later rather than inside this call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so it reflects the value at this moment of the pass.
        java.lang.Integer sexType = mSexType;
        int androidxDatabindingViewDataBindingSafeUnboxSexType = 0;
        boolean sexTypeInt1 = false;
        boolean sexTypeInt2 = false;
        android.graphics.drawable.Drawable sexTypeInt1IvKindSexAndroidDrawableIconDiscoverAllSexTypeInt2IvKindSexAndroidDrawableIconDiscoverMaleIvKindSexAndroidDrawableIconDiscoverFemale = null;
        android.graphics.drawable.Drawable sexTypeInt2IvKindSexAndroidDrawableIconDiscoverMaleIvKindSexAndroidDrawableIconDiscoverFemale = null;

        // 0x6 covers a sex-type change (0x2) and full invalidation (0x4); safeUnbox turns null
        // into 0.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(sexType)
                    androidxDatabindingViewDataBindingSafeUnboxSexType = androidx.databinding.ViewDataBinding.safeUnbox(sexType);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(sexType)) == (1)
                    sexTypeInt1 = (androidxDatabindingViewDataBindingSafeUnboxSexType) == (1);
            // Bits 0x10 and 0x8 record whether the value was 1; only the 0x8 branch goes on to
            // test for 2.
            if((dirtyFlags & 0x6L) != 0) {
                if(sexTypeInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {



                    // read (androidx.databinding.ViewDataBinding.safeUnbox(sexType)) == (2)
                    sexTypeInt2 = (androidxDatabindingViewDataBindingSafeUnboxSexType) == (2);
            if((dirtyFlags & 0x8L) != 0) {
                // Bits 0x40 and 0x20 record whether the value was 2.
                if(sexTypeInt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Example: sexType 2 is not 1, so 0x8 is set; it equals 2, so the male icon is
                // chosen. A value of null or 0 fails both tests and ends with the female icon.
                if (sexTypeInt2) {
                        sexTypeInt2IvKindSexAndroidDrawableIconDiscoverMaleIvKindSexAndroidDrawableIconDiscoverFemale = getDrawableFromResource(ivKindSex, R.drawable.icon_discover_male);
                }
                    else {
                        sexTypeInt2IvKindSexAndroidDrawableIconDiscoverMaleIvKindSexAndroidDrawableIconDiscoverFemale = getDrawableFromResource(ivKindSex, R.drawable.icon_discover_female);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // A value of 1 gives the all icon; otherwise the icon chosen above is used.
                if (sexTypeInt1) {
                    sexTypeInt1IvKindSexAndroidDrawableIconDiscoverAllSexTypeInt2IvKindSexAndroidDrawableIconDiscoverMaleIvKindSexAndroidDrawableIconDiscoverFemale = getDrawableFromResource(ivKindSex, R.drawable.icon_discover_all);
                }
                else {
                    sexTypeInt1IvKindSexAndroidDrawableIconDiscoverAllSexTypeInt2IvKindSexAndroidDrawableIconDiscoverMaleIvKindSexAndroidDrawableIconDiscoverFemale = sexTypeInt2IvKindSexAndroidDrawableIconDiscoverMaleIvKindSexAndroidDrawableIconDiscoverFemale;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applied only when 0x6 is set; otherwise the current image is left untouched.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivKindSex, sexTypeInt1IvKindSexAndroidDrawableIconDiscoverAllSexTypeInt2IvKindSexAndroidDrawableIconDiscoverMaleIvKindSexAndroidDrawableIconDiscoverFemale);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
