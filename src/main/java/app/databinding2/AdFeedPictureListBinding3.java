/*
 * Binds an ad feed layout whose container holds an included picture-list layout, and hands most of
 * its work to that included binding. The constructor takes the view slots found by mapBindings,
 * clears their tags and calls invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on the included binding. The methods change mDirtyFlags only
 * inside synchronized(this), so a change made during a pass is kept for the next one.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;

public class AdFeedPictureListBinding3 extends CommunityAdPictureThreeBinding {

    /**
     * Four slots; the view in slot 1 hosts the include, and the include's binding object lands in
     * slot 2.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    static {
        sIncludes.setIncludes(1,
                new String[] {"ad_feed_standard_picturelist_three"},
                new int[] {2},
                new int[] {R.layout.ad_feed_standard_picturelist_three});
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x2; bit 0x1 marks a
     * change on local field 0.
     */
    public long mDirtyFlags = -1L;

    public AdFeedPictureListBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 4-slot array from the include table and the id table, which puts
        // the v_line view in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AdFeedPictureListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Ad997Data) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.adContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well makes a full rebind here redraw the picture
        // list too.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAdFeedChanged((Ad997Data) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks this binding dirty; other field ids leave the flags alone and return
     * false.
     */
    private boolean onAdFeedChanged(Ad997Data AdFeed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here is bound directly, so the pass only clears the flags and flushes the
        // included binding.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBinding);
    }
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 3);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

}
