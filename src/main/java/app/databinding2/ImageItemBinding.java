/*
 * Binds a banner item by loading one URL into a RoundImageView inside an ExposeFrameLayout root.
 * setVariable routes id 73 to setBannerUrl, which stores the URL, sets dirty bit 0x1 and requests
 * a rebind. executeBindings then loads the image when that bit or the full-rebind bit 0x2 is set.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class ImageItemBinding extends AnimBannerItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public ImageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no includes or id-only views, so both slots come from the bound views' tags:
        // slot 0 is the root frame and slot 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ImageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeFrameLayout) bindings[0]
            , (com.xiaomi.evrifen.widget.RoundImageView) bindings[1]
            );
        this.exposeLayout.setTag(null);
        this.bannerImage.setTag(null);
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
        // Any other id is left unset and reported as false.
        if (73 == variableId) {
            setBannerUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerUrl(@Nullable java.lang.String BannerUrl) {
        this.mBannerUrl = BannerUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifying with the same id that setVariable accepts lets property observers of this
        // binding hear of the new URL.
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The local field count is 0, so a field change never marks this binding dirty.
            default :
                break;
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
        java.lang.String bannerUrl = this.mBannerUrl;

        // 0x3 covers both a new URL and a full rebind, so the first pass after construction loads
        // the image even if the URL is still null.
        if ((dirtyFlags & 0x3L) != 0) {
                    // Only the placeholder and error drawables are passed; every other option is
                    // null.
                    com.xiaomi.evrifen.widget.RoundImageView.loadImage(this.bannerImage, bannerUrl, null, getDrawableFromResource(bannerImage, R.drawable.icon_image_placeholder), getDrawableFromResource(bannerImage, R.drawable.icon_image_error), null, null, null, null, null, null, null);
        }
    }
}
