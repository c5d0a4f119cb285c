/*
 * Connects the views of a standard video ad layout to its parent binding, with no data
 * expressions. The constructor maps eight views by id, plus bottomLayout in slot 0, and hands all
 * nine to the parent. invalidateAll and executeBindings only set and clear a single flag bit, so a
 * rebind changes no view. onFieldChange has no cases, so nothing outside the constructor touches a
 * view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class VideoAdBindingImpl extends AdFeedStandardVideoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 8; slot 0 goes to bottomLayout, whose tag the constructor clears
        // because it is found without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_vg_content, 1);
        sViewsWithIds.put(R.id.video_iv_video_cover, 2);
        sViewsWithIds.put(R.id.video_fl_content, 3);
        sViewsWithIds.put(R.id.video_tv_ad_close, 4);
        sViewsWithIds.put(R.id.video_tv_title, 5);
        sViewsWithIds.put(R.id.video_iv_platform, 6);
        sViewsWithIds.put(R.id.video_tv_platform, 7);
        sViewsWithIds.put(R.id.video_ll_download, 8);
    }

    public VideoAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indexes 0 to 8, one per view passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VideoAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so no updateRegistration slot exists and onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears the tag mapBindings used to find this view.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; executeBindings clears it and writes nothing, so
                // hasPendingBindings turns false after the first pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, since no view here depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
