/*
 * Binds a BlockBanner to a FrameLayout root and loads the banner's icon into a RoundImageView
 * cover. Calling setVariable with id 6, or setBanner directly, stores the banner, sets bit 0x1 and
 * queues a rebind. executeBindings then reads the icon and calls RoundImageView.loadImage. With no
 * banner set, the icon stays null and loadImage still runs with a null path.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockBanner;
import com.xiaomi.evrifen.widget.RoundImageView;

public class BannerIconBindingImpl extends BannerItemBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public BannerIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the banner root and 1 is the cover image; there are no includes and no
        // id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BannerIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (RoundImageView) bindings[1]
            );
        this.banner.setTag(null);
        this.cover.setTag(null);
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
        // 6 is the variable id of the banner
        if (6 == variableId) {
            setBanner((BlockBanner) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable BlockBanner Banner) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 6 are told before the rebind is queued.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bannerIcon = null;
        // executeBindings reads the banner once, so the icon and the load use the same object.
        BlockBanner banner = mBanner;

        // Mask 0x3 covers a new banner (0x1) and a full rebind (0x2). After construction the flags
        // are 0x2, and 0x2 & 0x3 = 2, so the load runs once.
        if ((dirtyFlags & 0x3L) != 0) {



                if (banner != null) {
                    // read banner.icon
                    bannerIcon = banner.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both drawables are resolved from the cover view's resources on each load; the
            // trailing arguments are passed as null.
            RoundImageView.loadImage(this.cover, bannerIcon, null, getDrawableFromResource(this.cover, R.drawable.icon_image_placeholder), getDrawableFromResource(this.cover, R.drawable.icon_image_error), null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
