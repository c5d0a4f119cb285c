/*
 * Binds a BlockAnimation's list of AnimationData to a banner view using the androidx data binding
 * dirty-flag scheme. The constructor maps three views (the root plus the two ids registered in
 * sViewsWithIds) and marks the binding fully dirty. setBlock, or setVariable with id 6, stores the
 * block and sets bit 0x1. executeBindings later reads and clears the flags under the object lock,
 * then passes the block's list to AnimationBannerView.bindUpdate whenever either bit was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rd.PageIndicatorView;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AnimationData;
import com.xiaomi.evrifen.bean.block.BlockAnimation;
import com.xiaomi.evrifen.widget.AnimationBannerView;
import com.xiaomi.evrifen.widget.banner.Banner;

import java.util.List;

public class BlockAnimationBannerBinding extends ItemListAnimBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root view, so the two id'd children take slots 1 and 2; these indices must
        // agree with the casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.pv_indicator, 2);
    }

    public BlockAnimationBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested: the root plus the two ids above. The resulting array is
        // handed to the other constructor, which casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BlockAnimationBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Banner) bindings[1]
                , (AnimationBannerView) bindings[0]
                , (PageIndicatorView) bindings[2]
        );

        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.animationBanner.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings push the current block's list to
        // the banner, which is null until a block is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this object's flags are checked, because no included bindings are held.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit. It is assigned rather than OR-ed, so any pending 0x1 is
            // replaced; the 0x3 mask still covers it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is handled. Any other id returns false, so callers can tell that the
        // variable does not belong to this layout.
        if (6 == variableId) {
            setBlock((BlockAnimation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBlock(@Nullable BlockAnimation Block) {
        this.block = Block;
        synchronized (this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 are told first, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed atomically, so a change arriving during this pass sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlockAnimation block = this.block;
        List<AnimationData> blockList = null;
        // Mask 0x3 matches both the block bit and the full-refresh bit. With a null block,
        // blockList stays null, and null is what bindUpdate receives.
        if ((dirtyFlags & 0x3L) != 0) {
            if (block != null) {
                blockList = block.getList();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AnimationBannerView.bindUpdate(this.animationBanner, blockList);
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
