/*
 * Binds a banner's image to a CommunityBannerInfo through a two-bit dirty mask. setBannerInfo
 * stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the mask under the object lock, and when either bit is set
 * loads the image URL into bannerImage with placeholder and error drawables. The constructor maps
 * two views, clears their tags and calls invalidateAll, so the first pass always runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityBannerInfo;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeFrameLayout;
import com.xiaomi.evrifen.widget.RoundImageView;

public class BannerItemBinding extends BaseBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sIdViews;
    static {
        sIdViews = null;
    }

    public long dirtyFlags = -1;
    /**
     * mapBindings fills a two-slot array from the views' binding tags, since sIdViews is null and
     * no view is found by id; slot 0 is the frame layout and slot 1 the image.
     */
    public BannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sIdViews));
    }
    public BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExposeFrameLayout) bindings[0]
            , (RoundImageView) bindings[1]
            );
        this.bannerLayout.setTag(null);
        this.bannerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one accepted; any other id returns false, and a value that is
        // not a CommunityBannerInfo throws ClassCastException on the cast.
        if (6 == variableId) {
            setBannerInfo((CommunityBannerInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setBannerInfo(@Nullable CommunityBannerInfo bannerInfo) {
        this.mBannerInfo = bannerInfo;

        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommunityBannerInfo bannerInfo = this.mBannerInfo;
        String imgUrl = null;

        // Example: after construction the mask is 0x2, and a later setBannerInfo makes it 0x3, so
        // one pass loads the image once. With a null bannerInfo, imgUrl stays null and that null
        // URL is handed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if(bannerInfo != null){
                    imgUrl = bannerInfo.getImgUrl();
                }
            }
            RoundImageView.loadImage(this.bannerImage, imgUrl,
                null,
                getDrawableFromResource(this.bannerImage, R.drawable.icon_image_placeholder),
                getDrawableFromResource(this.bannerImage, R.drawable.icon_image_error),
                null, null, null, null, null, null, null
        );
        }
    }


    /* flag mapping
        flag 0 (0x1L): bannerInfo
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
