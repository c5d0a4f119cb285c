/*
 * Binds up to three CartoonInfo entries and a hasMore flag to a layout with three cover-and-name
 * slots, an empty-state layout and a collect icon. Setters record bit 0x1 for the list or 0x2 for
 * hasMore in mDirtyFlags and request a rebind. invalidateAll sets 0x4, which passes both masks 0x5
 * and 0x6. executeBindings copies and clears the bits, derives cover strings, names and
 * visibilities from list positions 0 to 2, and then writes the views in one block per mask. Bits
 * above 0x4 are added to the local copy during the pass to record which branch ran; 0x2000 also
 * gates the list-size check.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.widget.RoundImageView;

import java.util.List;

public class CartoonGroupBinding extends DialogComicRecommendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three views registered by id in slots 12 to 14 so mapBindings finds them without binding
        // expressions; the 15 slots passed to mapBindings cover indices 0 to 14.
        sViewsWithIds.put(R.id.closeIv, 12);
        sViewsWithIds.put(R.id.changeTv, 13);
        sViewsWithIds.put(R.id.collectTv, 14);
    }

    @NonNull
    public final ImageView collectIv;
    @NonNull
    public final RoundImageView thirdCoverIv;
    @NonNull
    public final TextView thirdNameTv;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RoundImageView firstCoverIv;
    @NonNull
    public final TextView firstNameTv;
    @NonNull
    public final RoundImageView secondCoverIv;
    @NonNull
    public final TextView secondNameTv;
    /**
     * Pending-change bits, guarded by synchronized (this); the constructor's invalidateAll
     * replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    public CartoonGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public CartoonGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 13, 12, 14, 0, 3, 9 and 6 go to the superclass in that order; slots 1, 2, 4, 5, 7,
        // 8, 10 and 11 become this class's own fields below.
        super(bindingComponent, root, 0
                , (TextView) bindings[13], (ImageView) bindings[12]
                , (TextView) bindings[14], (LinearLayout) bindings[0]
                , (LinearLayout) bindings[3], (LinearLayout) bindings[9]
                , (LinearLayout) bindings[6]);
        // Each held view's binding tag is cleared, and setRootTag then ties the root view to this
        // binding.
        this.itemLayout1.setTag(null);
        this.itemLayout2.setTag(null);
        this.itemLayout3.setTag(null);
        this.itemLayout4.setTag(null);
        this.collectIv = (ImageView) bindings[1];
        this.collectIv.setTag(null);
        this.thirdCoverIv = (RoundImageView) bindings[10];
        this.thirdCoverIv.setTag(null);
        this.thirdNameTv = (TextView) bindings[11];
        this.thirdNameTv.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.firstCoverIv = (RoundImageView) bindings[4];
        this.firstCoverIv.setTag(null);
        this.firstNameTv = (TextView) bindings[5];
        this.firstNameTv.setTag(null);
        this.secondCoverIv = (RoundImageView) bindings[7];
        this.secondCoverIv.setTag(null);
        this.secondNameTv = (TextView) bindings[8];
        this.secondNameTv.setTag(null);
        this.setRootTag(root);
        // Queues a full first pass so every slot, the empty layout and the collect icon are filled
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 outright; it satisfies both 0x5 and 0x6, so the next pass recomputes
            // every value.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged. An unknown id returns
        // false, and a wrong value type throws ClassCastException at the cast.
        if (6 == variableId) {
            setCartoonList((List<CartoonInfo>) variable);
        } else if (28 == variableId) {
            setHasMore((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCartoonList(@Nullable List<CartoonInfo> cartoonList) {
        this.mCartoonList = cartoonList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setHasMore(@Nullable Boolean hasMore) {
        this.mHasMore = hasMore;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setter that runs during the pass
            // queue another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.util.List<com.xiaomi.evrifen.bean.CartoonInfo> cartoonList = this.mCartoonList;
        java.lang.Boolean hasMore = this.mHasMore;
        boolean cartoonListNull = false;
        java.lang.String cartoonListCartoonIndex0Cover_y = null;
        java.lang.String cartoonListCartoonIndex0Name = null;
        java.lang.String cartoonListCartoonIndex1Cover_y = null;
        java.lang.String cartoonListCartoonIndex1Name = null;
        java.lang.String cartoonListCartoonIndex2Cover_y = null;
        java.lang.String cartoonListCartoonIndex2Name = null;
        int cartoonListCartoonIndex0Visibility = 0;
        int cartoonListCartoonIndex1Visibility = 0;
        int cartoonListCartoonIndex2Visibility = 0;
        Drawable collectIvDrawable = null;
        boolean cartoonListSizeZero = false;
        int emptyLayoutVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            com.xiaomi.evrifen.bean.CartoonInfo cartoonListCartoonIndex0 = null;
            com.xiaomi.evrifen.bean.CartoonInfo cartoonListCartoonIndex1 = null;
            com.xiaomi.evrifen.bean.CartoonInfo cartoonListCartoonIndex2 = null;

            // A null list leaves all three entries null, so every slot's cover and name stay null
            // and each slot is hidden.
            if (cartoonList != null) {
                // read cartoonList[0], cartoonList[1], cartoonList[2], null when out of range
                cartoonListCartoonIndex0 = getFromList(cartoonList, 0);
                cartoonListCartoonIndex1 = getFromList(cartoonList, 1);
                cartoonListCartoonIndex2 = getFromList(cartoonList, 2);
            }
            // read cartoonList == null
            cartoonListNull = cartoonList == null;
            // The outer test already passed and only higher bits have been added since, so this
            // repeated check always holds; it records which null branch ran.
            if ((dirtyFlags & 0x5L) != 0) {
                if (cartoonListNull) {
                    // 0x4000 marks a null list, and 0x2000 marks a non-null one; the size check
                    // further down runs only under 0x2000.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if (cartoonListCartoonIndex0 != null) {
                // read cartoonList[0].getCover_y()
                cartoonListCartoonIndex0Cover_y = cartoonListCartoonIndex0.getCover_y();
                // read cartoonList[0].getName()
                cartoonListCartoonIndex0Name = cartoonListCartoonIndex0.getName();
            }
            // These three results set both the marker bits and the VISIBLE or INVISIBLE choice.
            // INVISIBLE keeps each slot's space in the layout. Example: a list of two entries
            // gives true, true and false.
            boolean cartoonListCartoonIndex0NotNull = cartoonListCartoonIndex0 != null;
            boolean cartoonListCartoonIndex1NotNull = cartoonListCartoonIndex1 != null;
            boolean cartoonListCartoonIndex2NotNull = cartoonListCartoonIndex2 != null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (cartoonListCartoonIndex0NotNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (cartoonListCartoonIndex1NotNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (cartoonListCartoonIndex2NotNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Entries are read independently, so a null element inside a longer list hides only
            // its own slot.
            if (cartoonListCartoonIndex1 != null) {
                // read cartoonList[1].getName()
                cartoonListCartoonIndex1Name = cartoonListCartoonIndex1.getName();
                // read cartoonList[1].getCover_y()
                cartoonListCartoonIndex1Cover_y = cartoonListCartoonIndex1.getCover_y();
            }
            if (cartoonListCartoonIndex2 != null) {
                // read cartoonList[2].getCover_y()
                cartoonListCartoonIndex2Cover_y = cartoonListCartoonIndex2.getCover_y();
                // read cartoonList[2].getName()
                cartoonListCartoonIndex2Name = cartoonListCartoonIndex2.getName();
            }

            // read cartoonList[n] != null ? View.VISIBLE : View.INVISIBLE
            cartoonListCartoonIndex0Visibility = cartoonListCartoonIndex0NotNull ? View.VISIBLE : View.INVISIBLE;
            cartoonListCartoonIndex1Visibility = cartoonListCartoonIndex1NotNull ? View.VISIBLE : View.INVISIBLE;
            cartoonListCartoonIndex2Visibility = cartoonListCartoonIndex2NotNull ? View.VISIBLE : View.INVISIBLE;
        }
        // Runs for a hasMore change (0x2) or a full invalidation (0x4); a list-only change leaves
        // the icon as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            // read hasMore, false when null
            boolean hasMoreBoolean = safeUnbox(hasMore);
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasMoreBoolean) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // The drawable depends only on hasMore: true selects bg_collect_success, and false or
            // null selects bg_cancel_collect.
            collectIvDrawable = hasMoreBoolean ? getDrawableFromResource(collectIv, R.drawable.bg_collect_success) : getDrawableFromResource(collectIv, R.drawable.bg_cancel_collect);
        }
        // Since 0x2000 is set only for a non-null list, size() is reached only then. For a null
        // list cartoonListSizeZero keeps its default false, and cartoonListNull alone decides the
        // empty state.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read cartoonList.size() == 0
            cartoonListSizeZero = (cartoonList != null ? cartoonList.size() : 0) == 0;
        }
        // Examples: a null list gives true through cartoonListNull, and an empty list gives true
        // through cartoonListSizeZero. A list of one entry gives false, so emptyLayout becomes
        // VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            // read cartoonList == null || cartoonList.size() == 0
            boolean cartoonListNullOrEmpty = cartoonListNull || cartoonListSizeZero;
            if ((dirtyFlags & 0x5L) != 0) {
                if (cartoonListNullOrEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // GONE removes the layout from measurement entirely, unlike the INVISIBLE used for the
            // item slots.
            emptyLayoutVisibility = cartoonListNullOrEmpty ? View.GONE : View.VISIBLE;
        }
        // When only hasMore changed, this block is skipped and the slots keep what the previous
        // pass wrote.
        if ((dirtyFlags & 0x5L) != 0) {

            this.itemLayout2.setVisibility(cartoonListCartoonIndex0Visibility);
            this.itemLayout3.setVisibility(cartoonListCartoonIndex2Visibility);
            this.itemLayout4.setVisibility(cartoonListCartoonIndex1Visibility);
            // A missing entry passes a null cover string; the same placeholder drawable fills both
            // drawable arguments, and the remaining arguments are null.
            RoundImageView.loadImage(this.thirdCoverIv, cartoonListCartoonIndex2Cover_y,
                    null, getDrawableFromResource(thirdCoverIv, R.drawable.icon_image_placeholder), getDrawableFromResource(thirdCoverIv, R.drawable.icon_image_placeholder), null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.thirdNameTv, cartoonListCartoonIndex2Name);
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
            RoundImageView.loadImage(this.firstCoverIv, cartoonListCartoonIndex0Cover_y,
                    null, getDrawableFromResource(firstCoverIv, R.drawable.icon_image_placeholder), getDrawableFromResource(firstCoverIv, R.drawable.icon_image_placeholder), null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.firstNameTv, cartoonListCartoonIndex0Name);
            RoundImageView.loadImage(this.secondCoverIv, cartoonListCartoonIndex1Cover_y,
                    null, getDrawableFromResource(secondCoverIv, R.drawable.icon_image_placeholder), getDrawableFromResource(secondCoverIv, R.drawable.icon_image_placeholder), null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.secondNameTv, cartoonListCartoonIndex1Name);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Written only when hasMore changed or on a full invalidation, using the drawable
            // chosen above.
            ImageViewBindingAdapter.setImageDrawable(this.collectIv, collectIvDrawable);
        }
    }
}
