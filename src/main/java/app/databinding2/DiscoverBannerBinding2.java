/*
 * Binds a discover banner block to the banner view by passing the block's item list to
 * DiscoverBannerView.bindUpdate. setDiscoverBanner sets flag 0x1 and invalidateAll sets 0x2, and
 * either one makes executeBindings fetch the list and push it to the view. No observable fields
 * are watched, so onFieldChange never marks anything dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.bean.DiscoverBannerItem;

import java.util.List;

public class DiscoverBannerBinding2 extends app.databinding2.DiscoverBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id: the banner and the page
        // indicator go into slots 1 and 2, and slot 0 is the root banner view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.banner, 1);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.pv_indicator, 2);
    }

    public DiscoverBannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DiscoverBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the absence of observed fields; the slots are passed in
        // the order the superclass constructor declares them.
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.banner.Banner) bindings[1]
            , (com.xiaomi.evrifen.widget.DiscoverBannerView) bindings[0]
            , (com.rd.PageIndicatorView) bindings[2]
            );
        // Only the root carries a binding tag to clear, since the other two views are found by id.
        this.bannerView.setTag(null);
        setRootTag(root);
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
        // Only variable id 6 is accepted; any other id returns false.
        if (6 == variableId) {
            setDiscoverBanner((com.xiaomi.evrifen.bean.block.BlockDiscoverBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscoverBanner(@Nullable com.xiaomi.evrifen.bean.block.BlockDiscoverBanner DiscoverBanner) {
        this.mDiscoverBanner = DiscoverBanner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 6 and then asks for a rebind; the view itself is updated only
        // when executeBindings runs.
        notifyPropertyChanged(6);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.block.BlockDiscoverBanner blockDiscoverBanner = mDiscoverBanner;
        List<DiscoverBannerItem> discoverBannerList = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null block leaves the list null, and bindUpdate still receives that null.
                if (blockDiscoverBanner != null) {
                    // read DiscoverBanner.list
                    discoverBannerList = blockDiscoverBanner.getList();
                }
        }
        // Uses the same mask as above, so both the setter bit and the full-refresh bit lead to one
        // bindUpdate call.
        if ((dirtyFlags & 0x3L) != 0) {
            com.xiaomi.evrifen.widget.DiscoverBannerView.bindUpdate(this.bannerView, discoverBannerList);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DiscoverBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
