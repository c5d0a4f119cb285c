/*
 * Binds a cartoon entry to a list row: cover image, name, view count, a tag area hidden when there
 * are no tags, and a collect label whose text, color and background follow the collect status.
 * setCartoonInfo, or a change in the entry's observable collect status, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views each bit covers. The collect status is watched through updateRegistration
 * as local field 0, which routes its changes into onFieldChange.
 */
package app.databinding2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.CartoonTag;
import com.xiaomi.evrifen.widget.RoundImageView;

import java.util.ArrayList;

public class CartoonInfoBinding2 extends app.databinding2.DiscoverMoreType1Binding {

    /**
     * Both tables are null, so mapBindings fills the slots from the layout's binding tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView viewCountText;

    public CartoonInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six view slots from the inflated tree; the three-argument constructor then
        // reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CartoonInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root left layout, slot 4 the right tag layout and slot 5 the collect
        // label; the local field count of 1 leaves room for the one observed collect status.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the binding markers left by the layout so the views keep no
        // stale tag.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.coverImage = (com.xiaomi.evrifen.widget.RoundImageView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.viewCountText = (android.widget.TextView) bindings[3];
        this.viewCountText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Field initializers run after the superclass constructor returns, so the all-ones
        // mDirtyFlags is set first and is then replaced by 0x4 here, which makes the first
        // executeBindings update every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already matches both masks used in
                // executeBindings, 0x6 and 0x7.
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
        // Only variable id 6 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (6 == variableId) {
            setCartoonInfo((com.xiaomi.evrifen.bean.CartoonInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartoonInfo(@Nullable com.xiaomi.evrifen.bean.CartoonInfo CartoonInfo) {
        this.mCartoonInfo = CartoonInfo;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read name, cover, view count and tags as well as the
            // collect status.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCollectStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the status dirty; any other id returns false and schedules nothing.
     */
    private boolean onCollectStatusChanged(androidx.databinding.ObservableInt CartoonInfoCollectStatus, int fieldId) {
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
            // Taking and clearing the flags inside the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartoonInfo cartoonInfo = mCartoonInfo;
        boolean cartoonInfoTagNull = false;
        Drawable collectBackground = null;
        String collectText = null;
        ArrayList<CartoonTag> cartoonInfoTag = null;
        String cartoonInfoCover_y = null;
        String cartoonInfoName = null;
        int collectTextColor = 0;
        String cartoonInfoViewCountStr = null;

        // 0x7 matches any change. Example: only the collect status changed, so dirtyFlags is 0x1;
        // the 0x6 block is skipped, the tag, cover, name and count views keep their values, and
        // only the collect label is redone.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                // A null entry leaves all four values null, so the text views and the cover are
                // cleared and the tag area ends up hidden.
                if (cartoonInfo != null) {
                    // read cartoonInfo.tag, viewCountStr, cover_y and name
                    cartoonInfoTag = cartoonInfo.getTag();
                    cartoonInfoViewCountStr = cartoonInfo.getViewCountStr();
                    cartoonInfoCover_y = cartoonInfo.getCover_y();
                    cartoonInfoName = cartoonInfo.getName();
                }
                // read cartoonInfo.tag == null
                cartoonInfoTagNull = cartoonInfoTag == null;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (cartoonInfoTagNull) {
                            // Bits 0x100 and 0x80 record a null or a non-null tag list; 0x80 is
                            // tested again when hideTags is computed.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }

            // read cartoonInfo.collectStatus
            ObservableInt cartoonInfoCollectStatus = (cartoonInfo != null) ? cartoonInfo.getCollectStatusObservable() : null;
            // Registering again on every pass moves the watch to the current entry's status; a
            // null entry passes null.
            updateRegistration(0, cartoonInfoCollectStatus);
            // read cartoonInfo.collectStatus.get() == 1
            boolean collected = ((cartoonInfoCollectStatus != null) ? cartoonInfoCollectStatus.get() : 0) == 1;

            if ((dirtyFlags & 0x7L) != 0) {
                if (collected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

            // collected ? @color/color_A775F4 : @color/white
            collectTextColor = ViewDataBinding.getColorFromResource(titleText, collected ? R.color.color_A775F4 : R.color.white);
            // collected ? @string/common_has_collect : @string/common_collect
            Resources resources = titleText.getResources();
            collectText = resources.getString(collected ? R.string.common_has_collect : R.string.common_collect);
            // collected ? @drawable/bg_corner_100_solid_a775f4_10 : @drawable/bg_corner_100_solid_a775f4_100
            collectBackground = ViewDataBinding.getDrawableFromResource(titleText, collected ? R.drawable.bg_corner_100_solid_a775f4_10 : R.drawable.bg_corner_100_solid_a775f4_100);
        }
        // read cartoonInfo.tag.size() == 0
        boolean hideTags = (dirtyFlags & 0x80L) != 0 && ((cartoonInfoTag != null) ? cartoonInfoTag.size() : 0) == 0;
        int rightLayoutVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // tags missing or empty ? View.GONE : View.VISIBLE
            if (cartoonInfoTagNull) {
                hideTags = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hideTags) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            rightLayoutVisibility = hideTags ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.rightLayout.setVisibility(rightLayoutVisibility);
            RoundImageView.loadImage(this.coverImage, cartoonInfoCover_y, null, ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, cartoonInfoName);
            TextViewBindingAdapter.setText(this.viewCountText, cartoonInfoViewCountStr);
        }
        // Runs on any bit, so the label follows collect status changes without touching the other
        // views.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.titleText, collectBackground);
            TextViewBindingAdapter.setText(this.titleText, collectText);
            this.titleText.setTextColor(collectTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartoonInfo.collectStatus
        flag 1 (0x2L): cartoonInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
