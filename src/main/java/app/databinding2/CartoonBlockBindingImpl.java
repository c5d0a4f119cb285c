/*
 * Binds a BlockCartoon to a block with a header (icon, title and an optional more button) and four
 * item slots. Each slot shows a cover, a recommend badge, a name, a description and a collect
 * icon. setCartoon or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the model, works out
 * visibilities, covers and drawables, and writes them to the views the constructor stored in
 * fields. Both entry bits feed the same 0x3 mask, so any change refreshes every view in one pass.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.xiaomi.evrifen.bean.CartoonRecommend;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.RoundImageView;

import java.util.List;

/**
 * Holds the item views that get values from the model; the frames, collect images and expose
 * layouts it also writes to are passed up to the superclass.
 */
public class CartoonBlockBindingImpl extends DiscoverCartoonItemBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_more, 30);
        sViewsWithIds.put(R.id.fl_one, 31);
        sViewsWithIds.put(R.id.fl_two, 32);
        sViewsWithIds.put(R.id.fl_three, 33);
        sViewsWithIds.put(R.id.fl_four, 34);
    }
    /**
     * Read and written only while holding this object's lock. Outside executeBindings only two
     * bits are set: 0x1 when the cartoon changes and 0x2 for a full invalidate. The starting value
     * of all ones is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RectImageView mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final RoundImageView mboundView12;
    @NonNull
    public final RectImageView mboundView13;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final LinearLayout mboundView17;
    @NonNull
    public final RoundImageView mboundView19;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final RectImageView mboundView20;
    @NonNull
    public final TextView mboundView22;
    @NonNull
    public final TextView mboundView23;
    @NonNull
    public final RoundImageView mboundView25;
    @NonNull
    public final RectImageView mboundView26;
    @NonNull
    public final TextView mboundView28;
    @NonNull
    public final TextView mboundView29;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final RoundImageView mboundView6;
    @NonNull
    public final RectImageView mboundView7;
    @NonNull
    public final TextView mboundView9;

    public CartoonBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 35 slots: 0 to 29 for
        // tagged views and 30 to 34 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public CartoonBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, so nothing here is watched for changes
        // and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[5]
            , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[18]
            , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find each view, so they don't linger as
        // ordinary view tags.
        this.imageTop.setTag(null);
        this.imageBottom.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.exposeTop.setTag(null);
        this.exposeMiddle.setTag(null);
        this.exposeBottom.setTag(null);
        this.exposeFooter.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xiaomi.evrifen.widget.RectImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (RoundImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RectImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (RoundImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (RectImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (RoundImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (RectImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RoundImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RectImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links this binding to the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Makes the first executeBindings pass fill every view, even if setCartoon is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1; nothing is lost, because 0x2
                // alone passes the same 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 6, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 6 is the binding id of the cartoon variable
        if (6 == variableId) {
            setCartoon((com.xiaomi.evrifen.bean.block.BlockCartoon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartoon(@Nullable com.xiaomi.evrifen.bean.block.BlockCartoon cartoon) {
        // The field is written before the bit is set, so a bind triggered by the bit already sees
        // the new model.
        this.mCartoon = cartoon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on id 6 before scheduling the rebind; the views are not updated until
        // executeBindings runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A setCartoon that arrives during the
        // pass then sets a fresh bit and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BlockCartoon cartoon = this.mCartoon;
        // Nonzero when either the cartoon changed (0x1) or everything was invalidated (0x2).
        long cartoonDirty = dirtyFlags & 0x3L;
        List<CartoonInfo> cartoonList;
        boolean listNotNull;
        CartoonInfo item0;
        CartoonInfo item1;
        CartoonInfo item2;
        CartoonInfo item3;
        String item0CoverS;
        String item1CoverS;
        String item2CoverS;
        String item3CoverS;
        boolean item0CoverSNull;
        boolean item1CoverSNull;
        boolean item2CoverSNull;
        boolean item3CoverSNull;
        Drawable item0CollectDrawable;
        Drawable item1CollectDrawable;
        Drawable item2CollectDrawable;
        Drawable item3CollectDrawable;
        String item0RecommendIcon;
        String item1RecommendIcon;
        String item2RecommendIcon;
        String item3RecommendIcon;
        String item0Name;
        String item1Name;
        String item2Name;
        String item3Name;
        String item0Desc;
        String item1Desc;
        String item2Desc;
        String item3Desc;
        int item0Visibility;
        int item1Visibility;
        int item2Visibility;
        int item3Visibility;
        String cartoonIcon;
        String cartoonTitle;
        int moreVisibility;
        if (cartoonDirty != 0L) {
            int moreBtn;
            // A null cartoon acts like an empty one: moreBtn 0 hides the more button, and a null
            // list hides the content and every item slot.
            if (cartoon != null) {
                moreBtn = cartoon.getMoreBtn();
                cartoonTitle = cartoon.getTitle();
                cartoonIcon = cartoon.getIcon();
                cartoonList = cartoon.getList();
            } else {
                cartoonList = null;
                moreBtn = 0;
                cartoonTitle = null;
                cartoonIcon = null;
            }
            boolean noMoreButton = moreBtn == 0;
            listNotNull = cartoonList != null;
            if (cartoonDirty != 0L) {
                // Each bit ORed into dirtyFlags records which side of a condition was taken. Later
                // steps test some of them: 0x100, 0x1000, 0x400000 and 0x40000 for a non-null
                // cover_s; 0x8000000 and 0x2000000000 for a non-null list; 0x800, 0x20000, 0x8000
                // and 0x20000000 for using cover_y.
                dirtyFlags |= noMoreButton ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (listNotNull) {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if (cartoonList != null) {
                // getFromList returns null for an index past the end, so a list of 2 yields item0
                // and item1 with item2 and item3 null. The slots for a null item are hidden below.
                item1 = ViewDataBinding.getFromList(cartoonList, 1);
                item2 = ViewDataBinding.getFromList(cartoonList, 2);
                item0 = ViewDataBinding.getFromList(cartoonList, 0);
                item3 = ViewDataBinding.getFromList(cartoonList, 3);
            } else {
                item3 = null;
                item2 = null;
                item1 = null;
                item0 = null;
            }
            // Only moreBtn 0 hides the more button. Any other value, such as 1 or -1, shows it.
            moreVisibility = noMoreButton ? View.GONE : View.VISIBLE;
            boolean item1NotNull = item1 != null;
            boolean item2NotNull = item2 != null;
            boolean item0NotNull = item0 != null;
            boolean item3NotNull = item3 != null;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= item1NotNull ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= item2NotNull ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= item0NotNull ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= item3NotNull ? 0x80000000L : 0x40000000L;
            }
            CartoonRecommend item1Recommend;
            int item1CollectStatus;
            // A null item gives collect status 0, which selects the normal collect icon, and null
            // text, badge and cover.
            if (item1 != null) {
                item1Recommend = item1.getRecommend();
                item1Desc = item1.getDesc();
                item1CollectStatus = item1.getCollectStatus();
                item1CoverS = item1.getCover_s();
                item1Name = item1.getName();
            } else {
                item1CollectStatus = 0;
                item1Recommend = null;
                item1Desc = null;
                item1CoverS = null;
                item1Name = null;
            }
            CartoonRecommend item2Recommend;
            int item2CollectStatus;
            if (item2 != null) {
                item2Recommend = item2.getRecommend();
                item2Name = item2.getName();
                item2CoverS = item2.getCover_s();
                item2Desc = item2.getDesc();
                item2CollectStatus = item2.getCollectStatus();
            } else {
                item2CollectStatus = 0;
                item2Recommend = null;
                item2CoverS = null;
                item2Name = null;
                item2Desc = null;
            }
            CartoonRecommend item0Recommend;
            int item0CollectStatus;
            if (item0 != null) {
                item0CollectStatus = item0.getCollectStatus();
                item0Desc = item0.getDesc();
                item0Recommend = item0.getRecommend();
                item0Name = item0.getName();
                item0CoverS = item0.getCover_s();
            } else {
                item0CollectStatus = 0;
                item0Desc = null;
                item0Recommend = null;
                item0Name = null;
                item0CoverS = null;
            }
            CartoonRecommend item3Recommend;
            int item3CollectStatus;
            if (item3 != null) {
                item3CoverS = item3.getCover_s();
                item3Recommend = item3.getRecommend();
                item3Desc = item3.getDesc();
                item3Name = item3.getName();
                item3CollectStatus = item3.getCollectStatus();
            } else {
                item3CollectStatus = 0;
                item3Recommend = null;
                item3CoverS = null;
                item3Desc = null;
                item3Name = null;
            }
            // A missing item is INVISIBLE, not GONE, so its slot keeps its space. A list of 3
            // leaves the fourth slot blank but still laid out.
            item1Visibility = item1NotNull ? View.VISIBLE : View.INVISIBLE;
            item2Visibility = item2NotNull ? View.VISIBLE : View.INVISIBLE;
            item0Visibility = item0NotNull ? View.VISIBLE : View.INVISIBLE;
            item3Visibility = item3NotNull ? View.VISIBLE : View.INVISIBLE;
            // Only a status of exactly 1 picks the selected collect icon; 0, 2 or any other value
            // picks icon_discover_collect_nor1.
            boolean item1Collected = item1CollectStatus == 1;
            item1CoverSNull = item1CoverS == null;
            item2CoverSNull = item2CoverS == null;
            boolean item2Collected = item2CollectStatus == 1;
            boolean item0Collected = item0CollectStatus == 1;
            item0CoverSNull = item0CoverS == null;
            item3CoverSNull = item3CoverS == null;
            boolean item3Collected = item3CollectStatus == 1;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= item1Collected ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= item1CoverSNull ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= item2CoverSNull ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= item2Collected ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= item0Collected ? 0x80000000000L : 0x40000000000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= item0CoverSNull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= item3CoverSNull ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= item3Collected ? 0x800000000L : 0x400000000L;
            }
            // The badge URL is null when an item has no recommend object; it is passed to
            // loadImage as is.
            item1RecommendIcon = item1Recommend != null ? item1Recommend.getIcon_s() : null;
            item2RecommendIcon = item2Recommend != null ? item2Recommend.getIcon_s() : null;
            item0RecommendIcon = item0Recommend != null ? item0Recommend.getIcon_s() : null;
            item3RecommendIcon = item3Recommend != null ? item3Recommend.getIcon_s() : null;
            // Each drawable is looked up through the collect image view it will be set on: item1
            // uses imageRight, item2 imageLeft, item0 imageBottom and item3 imageTop.
            item1CollectDrawable = item1Collected
                    ? getDrawableFromResource(this.imageRight, R.drawable.icon_discover_collect_sel)
                    : getDrawableFromResource(this.imageRight, R.drawable.icon_discover_collect_nor1);
            item2CollectDrawable = item2Collected
                    ? getDrawableFromResource(this.imageLeft, R.drawable.icon_discover_collect_sel)
                    : getDrawableFromResource(this.imageLeft, R.drawable.icon_discover_collect_nor1);
            item0CollectDrawable = item0Collected
                    ? getDrawableFromResource(this.imageBottom, R.drawable.icon_discover_collect_sel)
                    : getDrawableFromResource(this.imageBottom, R.drawable.icon_discover_collect_nor1);
            item3CollectDrawable = getDrawableFromResource(this.imageTop,
                    item3Collected ? R.drawable.icon_discover_collect_sel : R.drawable.icon_discover_collect_nor1);
        } else {
            // When neither 0x1 nor 0x2 is set, nothing below writes to any view, so these defaults
            // only give every local a value.
            cartoonList = null;
            listNotNull = false;
            item0 = null;
            item1 = null;
            item2 = null;
            item3 = null;
            item0CoverS = null;
            item1CoverS = null;
            item2CoverS = null;
            item3CoverS = null;
            item0CoverSNull = false;
            item1CoverSNull = false;
            item2CoverSNull = false;
            item3CoverSNull = false;
            item0CollectDrawable = null;
            item1CollectDrawable = null;
            item2CollectDrawable = null;
            item3CollectDrawable = null;
            item0RecommendIcon = null;
            item1RecommendIcon = null;
            item2RecommendIcon = null;
            item3RecommendIcon = null;
            item0Name = null;
            item1Name = null;
            item2Name = null;
            item3Name = null;
            item0Desc = null;
            item1Desc = null;
            item2Desc = null;
            item3Desc = null;
            item0Visibility = 0;
            item1Visibility = 0;
            item2Visibility = 0;
            item3Visibility = 0;
            cartoonIcon = null;
            cartoonTitle = null;
            moreVisibility = 0;
        }
        // an empty cover_s falls back to cover_y
        boolean item0UseCoverY = (dirtyFlags & 0x100L) != 0L && (item0CoverS != null ? item0CoverS.length() : 0) == 0;
        boolean item3UseCoverY = (dirtyFlags & 0x40000L) != 0L && (item3CoverS != null ? item3CoverS.length() : 0) == 0;
        boolean item2UseCoverY = (dirtyFlags & 0x400000L) != 0L && (item2CoverS != null ? item2CoverS.length() : 0) == 0;
        boolean item1UseCoverY = (dirtyFlags & 0x1000L) != 0L && (item1CoverS != null ? item1CoverS.length() : 0) == 0;
        boolean hasAnyItem;
        boolean hasMoreThanTwoItems;
        // The list size is read only when the non-null list bit is set. hasAnyItem needs at least
        // 1 element and hasMoreThanTwoItems at least 3. A list of 2 shows the content but not the
        // bottom row.
        if ((dirtyFlags & 0x2008000000L) != 0L) {
            int size = cartoonList != null ? cartoonList.size() : 0;
            hasAnyItem = (dirtyFlags & 0x8000000L) != 0L && size > 0;
            hasMoreThanTwoItems = (dirtyFlags & 0x2000000000L) != 0L && size > 2;
        } else {
            hasMoreThanTwoItems = false;
            hasAnyItem = false;
        }
        long listDirty = dirtyFlags & 0x3L;
        int contentVisibility;
        int bottomRowVisibility;
        if (listDirty != 0L) {
            // a null cover_s also falls back to cover_y
            if (item0CoverSNull) {
                item0UseCoverY = true;
            }
            if (item1CoverSNull) {
                item1UseCoverY = true;
            }
            if (item3CoverSNull) {
                item3UseCoverY = true;
            }
            if (item2CoverSNull) {
                item2UseCoverY = true;
            }
            // When the list is null, both flags are forced to false here as well as being left
            // false above, so content and bottom row are GONE.
            if (!listNotNull) {
                hasAnyItem = false;
            }
            if (!listNotNull) {
                hasMoreThanTwoItems = false;
            }
            if (listDirty != 0L) {
                dirtyFlags |= item0UseCoverY ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= item1UseCoverY ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= item3UseCoverY ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= item2UseCoverY ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasAnyItem ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= hasMoreThanTwoItems ? 0x8L : 0x4L;
            }
            // GONE, unlike the item slots' INVISIBLE, removes mboundView0 and mboundView4 from
            // layout, so an empty block takes no space. mboundView17 is removed when there are 2
            // or fewer items.
            contentVisibility = hasAnyItem ? View.VISIBLE : View.GONE;
            bottomRowVisibility = hasMoreThanTwoItems ? View.VISIBLE : View.GONE;
        } else {
            bottomRowVisibility = 0;
            contentVisibility = 0;
            item0UseCoverY = false;
            item3UseCoverY = false;
            item2UseCoverY = false;
            item1UseCoverY = false;
        }
        // cover_y is read only when the fallback branch was taken and the item exists. For
        // example, item1 with a null cover_s sets 0x20000, so getCover_y is called; with a
        // non-empty cover_s it stays null and is never used.
        String item1CoverY = (dirtyFlags & 0x20000L) != 0L && item1 != null ? item1.getCover_y() : null;
        String item2CoverY = (dirtyFlags & 0x8000L) != 0L && item2 != null ? item2.getCover_y() : null;
        String item0CoverY = (dirtyFlags & 0x800L) != 0L && item0 != null ? item0.getCover_y() : null;
        String item3CoverY = (dirtyFlags & 0x20000000L) != 0L && item3 != null ? item3.getCover_y() : null;
        long bindDirty = dirtyFlags & 0x3L;
        String item0Cover;
        String item1Cover;
        String item2Cover;
        String item3Cover;
        if (bindDirty != 0L) {
            // Picks cover_y when cover_s is null or empty, otherwise cover_s. If both are missing,
            // loadImage receives null.
            item0Cover = item0UseCoverY ? item0CoverY : item0CoverS;
            item1Cover = item1UseCoverY ? item1CoverY : item1CoverS;
            item2Cover = item2UseCoverY ? item2CoverY : item2CoverS;
            item3Cover = item3UseCoverY ? item3CoverY : item3CoverS;
        } else {
            item3Cover = null;
            item0Cover = null;
            item2Cover = null;
            item1Cover = null;
        }
        if (bindDirty != 0L) {
            // Items map to slots as follows: item3 to imageTop and exposeTop, item0 to imageBottom
            // and exposeMiddle, item2 to imageLeft and exposeBottom, and item1 to imageRight and
            // exposeFooter.
            ImageViewBindingAdapter.setImageDrawable(this.imageTop, item3CollectDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.imageBottom, item0CollectDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.imageLeft, item2CollectDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.imageRight, item1CollectDrawable);
            this.exposeTop.setVisibility(item3Visibility);
            this.exposeMiddle.setVisibility(item0Visibility);
            this.exposeBottom.setVisibility(item2Visibility);
            this.exposeFooter.setVisibility(item1Visibility);
            // mboundView0 and mboundView4 share contentVisibility, so both appear or vanish with a
            // non-empty list.
            this.mboundView0.setVisibility(contentVisibility);
            // The header icon passes icon_discover_more_title for both drawable arguments that
            // follow the URL.
            RectImageView.loadImage(this.mboundView1, cartoonIcon, null,
                    getDrawableFromResource(this.mboundView1, R.drawable.icon_discover_more_title),
                    getDrawableFromResource(this.mboundView1, R.drawable.icon_discover_more_title), null, null,
                    null, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView10, item0Desc);
            // Item1's cover goes to mboundView12, with icon_image_placeholder passed for both
            // drawable arguments.
            RoundImageView.loadImage(this.mboundView12, item1Cover, null,
                    getDrawableFromResource(this.mboundView12, R.drawable.icon_image_placeholder),
                    getDrawableFromResource(this.mboundView12, R.drawable.icon_image_placeholder), null, null,
                    null, null, null, null, null);
            // The badge size comes from getDimension, which returns view_dimen_130 already
            // converted to pixels as a float.
            RectImageView.loadImage(this.mboundView13, item1RecommendIcon, null, null, null,
                    this.mboundView13.getResources().getDimension(R.dimen.view_dimen_130), null, null, null, null,
                    null, null);
            TextViewBindingAdapter.setText(this.mboundView15, item1Name);
            TextViewBindingAdapter.setText(this.mboundView16, item1Desc);
            // Bottom row container, shown only when the list has 3 or more items.
            this.mboundView17.setVisibility(bottomRowVisibility);
            RoundImageView.loadImage(this.mboundView19, item2Cover, null,
                    getDrawableFromResource(this.mboundView19, R.drawable.icon_image_placeholder),
                    getDrawableFromResource(this.mboundView19, R.drawable.icon_image_placeholder), null, null,
                    null, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, cartoonTitle);
            RectImageView.loadImage(this.mboundView20, item2RecommendIcon, null, null, null,
                    this.mboundView20.getResources().getDimension(R.dimen.view_dimen_130), null, null, null, null,
                    null, null);
            TextViewBindingAdapter.setText(this.mboundView22, item2Name);
            TextViewBindingAdapter.setText(this.mboundView23, item2Desc);
            // Item3's cover passes icon_image_error as the second drawable argument, as item0
            // does, where items 1 and 2 pass the placeholder twice.
            RoundImageView.loadImage(this.mboundView25, item3Cover, null,
                    getDrawableFromResource(this.mboundView25, R.drawable.icon_image_placeholder),
                    getDrawableFromResource(this.mboundView25, R.drawable.icon_image_error), null, null, null, null,
                    null, null, null);
            RectImageView.loadImage(this.mboundView26, item3RecommendIcon, null, null, null,
                    this.mboundView26.getResources().getDimension(R.dimen.view_dimen_130), null, null, null, null,
                    null, null);
            TextViewBindingAdapter.setText(this.mboundView28, item3Name);
            TextViewBindingAdapter.setText(this.mboundView29, item3Desc);
            // The more button's visibility depends only on moreBtn, not on the list.
            this.mboundView3.setVisibility(moreVisibility);
            this.mboundView4.setVisibility(contentVisibility);
            // Item0's cover, badge, name and description go to views 6, 7, 9 and 10; its collect
            // icon and expose layout were set above.
            RoundImageView.loadImage(this.mboundView6, item0Cover, null,
                    getDrawableFromResource(this.mboundView6, R.drawable.icon_image_placeholder),
                    getDrawableFromResource(this.mboundView6, R.drawable.icon_image_error), null, null, null, null,
                    null, null, null);
            RectImageView.loadImage(this.mboundView7, item0RecommendIcon, null, null, null,
                    this.mboundView7.getResources().getDimension(R.dimen.view_dimen_130), null, null, null, null,
                    null, null);
            TextViewBindingAdapter.setText(this.mboundView9, item0Name);
        }
    }
}
