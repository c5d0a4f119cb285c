/*
 * Copies one BlockCartoon onto a layout of six cartoon cells plus a title row with an icon, a
 * title text and an arrow. For each of the first six entries of the block's list, it fills in a
 * cover image, a recommendation icon, a name, a description, a collect-state image and the cell's
 * visibility. The constructors resolve every view from a 49-slot array built by mapBindings, pass
 * nineteen of them to the superclass, and then call invalidateAll to schedule the first pass.
 * setCartoon, or setVariable with id 6, stores the model and sets a dirty bit. executeBindings
 * later takes and clears the bits under the object lock, derives every value from the model, and
 * writes them all to the views in one block.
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
 * Nineteen views reach the superclass through the constructor's super call: six FrameLayouts, six
 * ImageViews, six ExposeLinearLayouts and one LinearLayout. This class adds the remaining views,
 * the dirty-flag bookkeeping and all of the binding logic.
 */
public class BlockCartoonBinding2 extends ItemDiscoverCartoon6Binding  {
    /**
     * Passed to mapBindings as null, so no included layouts are resolved when the view tree is
     * scanned.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to a slot in the bindings array, so mapBindings stores those seven
     * views at slots 42 to 48. The constructor reads them back from exactly these slots, so the
     * numbers here and the indices there must agree.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {

        sViewsWithIds.put(R.id.ll_more, 42);
        sViewsWithIds.put(R.id.fl_one, 43);
        sViewsWithIds.put(R.id.fl_two, 44);
        sViewsWithIds.put(R.id.fl_three, 45);
        sViewsWithIds.put(R.id.fl_four, 46);
        sViewsWithIds.put(R.id.fl_five, 47);
        sViewsWithIds.put(R.id.fl_six, 48);
    }
    // views
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final RectImageView moreIcon;
    @NonNull
    public final TextView cell0Desc;
    /**
     * Each cell n owns four views, CoverN, IconN, NameN and DescN, and is filled from entry n of
     * the block's list. Its collect image and its visibility wrapper live in the superclass under
     * a different ordinal name.
     */
    @NonNull
    public final RoundImageView cell1Cover;
    @NonNull
    public final RectImageView cell1Icon;
    @NonNull
    public final TextView cell1Name;
    @NonNull
    public final TextView cell1Desc;
    @NonNull
    public final RoundImageView cell2Cover;
    @NonNull
    public final RectImageView cell2Icon;
    @NonNull
    public final TextView moreTitle;
    @NonNull
    public final TextView cell2Name;
    @NonNull
    public final TextView cell2Desc;
    @NonNull
    public final LinearLayout recommendRow;
    @NonNull
    public final RoundImageView cell3Cover;
    @NonNull
    public final RectImageView cell3Icon;
    @NonNull
    public final TextView cell3Name;
    @NonNull
    public final TextView cell3Desc;
    @NonNull
    public final ImageView moreArrow;
    @NonNull
    public final RoundImageView cell4Cover;
    @NonNull
    public final RectImageView cell4Icon;
    @NonNull
    public final TextView cell4Name;
    @NonNull
    public final TextView cell4Desc;
    @NonNull
    public final RoundImageView cell5Cover;
    @NonNull
    public final RectImageView cell5Icon;
    @NonNull
    public final LinearLayout moreLayoutSecondary;
    @NonNull
    public final TextView cell5Name;
    @NonNull
    public final TextView cell5Desc;
    @NonNull
    public final RoundImageView cell0Cover;
    @NonNull
    public final RectImageView cell0Icon;
    @NonNull
    public final TextView cell0Name;

    /**
     * Bit 0x1 is set by setCartoon and bit 0x2 by invalidateAll. executeBindings does work only
     * when one of them is set. The starting value of -1 is overwritten with 0x2 by the
     * constructor's invalidateAll before any pass runs. Reads and writes are done under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an array of 49 slots, indices 0 to 48. The count
     * must be one more than the highest index the second constructor reads, which is 48.
     */
    public BlockCartoonBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49,
                sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type expected at that position, so a layout change that moves
     * a view to another slot or changes its class surfaces here as a ClassCastException. The steps
     * run in a fixed order: superclass views first, then this class's fields, then setRootTag, and
     * invalidateAll last, so the first scheduled pass finds every field assigned.
     */
    public BlockCartoonBinding2(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[47], (FrameLayout) bindings[46], (FrameLayout) bindings[43]
                , (FrameLayout) bindings[48], (FrameLayout) bindings[45], (FrameLayout) bindings[44]
                , (ImageView) bindings[33], (ImageView) bindings[27], (ImageView) bindings[8]
                , (ImageView) bindings[39], (ImageView) bindings[20], (ImageView) bindings[14]
                , (ExposeLinearLayout) bindings[30], (ExposeLinearLayout) bindings[24]
                , (LinearLayout) bindings[42], (ExposeLinearLayout) bindings[5], (ExposeLinearLayout) bindings[36]
                , (ExposeLinearLayout) bindings[17], (ExposeLinearLayout) bindings[11]
                );
        // Clears the tag on each bound view once mapBindings has located it, including the views
        // held by the superclass.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.fifthImage.setTag(null);
        this.sixthImage.setTag(null);
        this.firstExposeLayout.setTag(null);
        this.secondExposeLayout.setTag(null);
        this.thirdExposeLayout.setTag(null);
        this.fourthExposeLayout.setTag(null);
        this.fifthExposeLayout.setTag(null);
        this.sixthExposeLayout.setTag(null);
        this.moreLayout = (LinearLayout) bindings[0];
        this.moreLayout.setTag(null);
        this.moreIcon = (RectImageView) bindings[1];
        this.moreIcon.setTag(null);
        this.cell0Desc = (TextView) bindings[10];
        this.cell0Desc.setTag(null);
        this.cell1Cover = (RoundImageView) bindings[12];
        this.cell1Cover.setTag(null);
        this.cell1Icon = (RectImageView) bindings[13];
        this.cell1Icon.setTag(null);
        this.cell1Name = (TextView) bindings[15];
        this.cell1Name.setTag(null);
        this.cell1Desc = (TextView) bindings[16];
        this.cell1Desc.setTag(null);
        this.cell2Cover = (RoundImageView) bindings[18];
        this.cell2Cover.setTag(null);
        this.cell2Icon = (RectImageView) bindings[19];
        this.cell2Icon.setTag(null);
        this.moreTitle = (TextView) bindings[2];
        this.moreTitle.setTag(null);
        this.cell2Name = (TextView) bindings[21];
        this.cell2Name.setTag(null);
        this.cell2Desc = (TextView) bindings[22];
        this.cell2Desc.setTag(null);
        this.recommendRow = (LinearLayout) bindings[23];
        this.recommendRow.setTag(null);
        this.cell3Cover = (RoundImageView) bindings[25];
        this.cell3Cover.setTag(null);
        this.cell3Icon = (RectImageView) bindings[26];
        this.cell3Icon.setTag(null);
        this.cell3Name = (TextView) bindings[28];
        this.cell3Name.setTag(null);
        this.cell3Desc = (TextView) bindings[29];
        this.cell3Desc.setTag(null);
        this.moreArrow = (ImageView) bindings[3];
        this.moreArrow.setTag(null);
        this.cell4Cover = (RoundImageView) bindings[31];
        this.cell4Cover.setTag(null);
        this.cell4Icon = (RectImageView) bindings[32];
        this.cell4Icon.setTag(null);
        this.cell4Name = (TextView) bindings[34];
        this.cell4Name.setTag(null);
        this.cell4Desc = (TextView) bindings[35];
        this.cell4Desc.setTag(null);
        this.cell5Cover = (RoundImageView) bindings[37];
        this.cell5Cover.setTag(null);
        this.cell5Icon = (RectImageView) bindings[38];
        this.cell5Icon.setTag(null);
        this.moreLayoutSecondary = (LinearLayout) bindings[4];
        this.moreLayoutSecondary.setTag(null);
        this.cell5Name = (TextView) bindings[40];
        this.cell5Name.setTag(null);
        this.cell5Desc = (TextView) bindings[41];
        this.cell5Desc.setTag(null);
        this.cell0Cover = (RoundImageView) bindings[6];
        this.cell0Cover.setTag(null);
        this.cell0Icon = (RectImageView) bindings[7];
        this.cell0Icon.setTag(null);
        this.cell0Name = (TextView) bindings[9];
        this.cell0Name.setTag(null);
        // Associates this binding object with the root view so that it can later be looked up from
        // that view.
        setRootTag(root);
        // Schedules a first pass even before any model is set. With a null model, that pass hides
        // all six cells, both more layouts and the recommend row, and it writes null texts.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing it in. Because 0x2 alone passes every 0x3 test
     * in executeBindings, the next pass recomputes and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment setCartoon or invalidateAll sets a bit until executeBindings
     * clears the flags at the start of its pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted, and its value is cast to BlockCartoon, so passing another
     * type for id 6 throws. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setCartoon((BlockCartoon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model reference is stored before bit 0x1 is set. Listeners are then told that property 6
     * changed, and a rebind is scheduled. Repeated calls before the pass leave the same bit set,
     * and the pass reads whichever model was stored last.
     */
    @Override
    public void setCartoon(@Nullable BlockCartoon Cartoon) {
        this.mCartoon = Cartoon;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The superclass is constructed with 0 observed fields, so nothing here reacts to changes made
     * inside a BlockCartoon or its list after binding. To refresh the views, call setCartoon
     * again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock. A setCartoon call that arrives while
        // this pass runs therefore sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCartoon is read once, so the whole pass works from one model even if setCartoon
        // replaces it meanwhile.
        BlockCartoon cartoon = this.mCartoon;
        List<CartoonInfo> cartoonList = null;
        boolean cartoonListNotNull = false;
        String cartoonTitle = null;
        String cartoonIcon = null;
        int moreArrowVisibility = 0;

        String cell0CoverY = null;
        String cell0NameText = null;
        String cell0DescText = null;
        String cell0RecommendIcon = null;
        Drawable cell0CollectDrawable = null;
        int cell0Visibility = 0;

        String cell1CoverY = null;
        String cell1NameText = null;
        String cell1DescText = null;
        String cell1RecommendIcon = null;
        Drawable cell1CollectDrawable = null;
        int cell1Visibility = 0;

        String cell2CoverY = null;
        String cell2NameText = null;
        String cell2DescText = null;
        String cell2RecommendIcon = null;
        Drawable cell2CollectDrawable = null;
        int cell2Visibility = 0;

        String cell3CoverY = null;
        String cell3NameText = null;
        String cell3DescText = null;
        String cell3RecommendIcon = null;
        Drawable cell3CollectDrawable = null;
        int cell3Visibility = 0;

        String cell4CoverY = null;
        String cell4NameText = null;
        String cell4DescText = null;
        String cell4RecommendIcon = null;
        Drawable cell4CollectDrawable = null;
        int cell4Visibility = 0;

        String cell5CoverY = null;
        String cell5NameText = null;
        String cell5DescText = null;
        String cell5RecommendIcon = null;
        Drawable cell5CollectDrawable = null;
        int cell5Visibility = 0;

        // The mask 0x3 covers both stored bits, 0x1 from setCartoon and 0x2 from invalidateAll.
        // Every other bit below is added only to this local copy during the pass.
        if ((dirtyFlags & 0x3L) != 0) {
            int cartoonMoreBtn = 0;
            // With a null model, moreBtn stays 0 and the list stays null. That hides the arrow,
            // both more layouts, the recommend row and every cell.
            if (cartoon != null) {
                // read cartoon.moreBtn
                cartoonMoreBtn = cartoon.getMoreBtn();
                // read cartoon.title
                cartoonTitle = cartoon.getTitle();
                // read cartoon.icon
                cartoonIcon = cartoon.getIcon();
                // read cartoon.list
                cartoonList = cartoon.getList();
            }
            // read cartoon.moreBtn == 0
            boolean cartoonMoreBtnZero = cartoonMoreBtn == 0;
            // read cartoon.list != null
            cartoonListNotNull = cartoonList != null;

            if((dirtyFlags & 0x3L) != 0) {
                if(cartoonMoreBtnZero) {
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cartoonListNotNull) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                }
            }

            CartoonInfo item0 = null;
            CartoonInfo item1 = null;
            CartoonInfo item2 = null;
            CartoonInfo item3 = null;
            CartoonInfo item4 = null;
            CartoonInfo item5 = null;
            // getFromList returns null for an index outside the list, so a short list leaves the
            // trailing items null. For example, a list of 4 entries fills item0 to item3 and
            // leaves item4 and item5 null. Entries past index 5 are never shown.
            if (cartoonList != null) {
                // read cartoon.list.get(1)
                item1 = ViewDataBinding.getFromList(cartoonList, 1);
                // read cartoon.list.get(4)
                item4 = ViewDataBinding.getFromList(cartoonList, 4);
                // read cartoon.list.get(2)
                item2 = ViewDataBinding.getFromList(cartoonList, 2);
                // read cartoon.list.get(5)
                item5 = ViewDataBinding.getFromList(cartoonList, 5);
                // read cartoon.list.get(0)
                item0 = ViewDataBinding.getFromList(cartoonList, 0);
                // read cartoon.list.get(3)
                item3 = ViewDataBinding.getFromList(cartoonList, 3);
            }
            // read cartoon.moreBtn == 0 ? View.GONE : View.VISIBLE
            moreArrowVisibility = cartoonMoreBtnZero ? View.GONE : View.VISIBLE;

            // Whether each slot holds an item decides that cell's visibility, whether its texts
            // and images get values, and, through a collect status of 0, which collect drawable it
            // shows.
            boolean item1NotNull = item1 != null;
            boolean item4NotNull = item4 != null;
            boolean item2NotNull = item2 != null;
            boolean item5NotNull = item5 != null;
            boolean item0NotNull = item0 != null;
            boolean item3NotNull = item3 != null;

            if((dirtyFlags & 0x3L) != 0) {
                if(item1NotNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(item4NotNull) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(item2NotNull) {
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(item5NotNull) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(item0NotNull) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(item3NotNull) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }

            // For a missing item, the name, description and cover stay null, the recommend stays
            // null and the collect status stays 0. Those values are still written to the cell's
            // views below.
            CartoonRecommend item1Recommend = null;
            int item1CollectStatus = 0;
            if (item1 != null) {
                item1Recommend = item1.getRecommend();
                cell1CoverY = item1.getCover_y();
                cell1DescText = item1.getDesc();
                item1CollectStatus = item1.getCollectStatus();
                cell1NameText = item1.getName();
            }
            CartoonRecommend item4Recommend = null;
            int item4CollectStatus = 0;
            if (item4 != null) {
                cell4DescText = item4.getDesc();
                item4CollectStatus = item4.getCollectStatus();
                cell4CoverY = item4.getCover_y();
                item4Recommend = item4.getRecommend();
                cell4NameText = item4.getName();
            }
            CartoonRecommend item2Recommend = null;
            int item2CollectStatus = 0;
            if (item2 != null) {
                cell2CoverY = item2.getCover_y();
                item2Recommend = item2.getRecommend();
                cell2NameText = item2.getName();
                cell2DescText = item2.getDesc();
                item2CollectStatus = item2.getCollectStatus();
            }
            CartoonRecommend item5Recommend = null;
            int item5CollectStatus = 0;
            if (item5 != null) {
                item5CollectStatus = item5.getCollectStatus();
                cell5CoverY = item5.getCover_y();
                item5Recommend = item5.getRecommend();
                cell5NameText = item5.getName();
                cell5DescText = item5.getDesc();
            }
            CartoonRecommend item0Recommend = null;
            int item0CollectStatus = 0;
            if (item0 != null) {
                cell0CoverY = item0.getCover_y();
                item0CollectStatus = item0.getCollectStatus();
                cell0DescText = item0.getDesc();
                item0Recommend = item0.getRecommend();
                cell0NameText = item0.getName();
            }
            CartoonRecommend item3Recommend = null;
            int item3CollectStatus = 0;
            if (item3 != null) {
                item3Recommend = item3.getRecommend();
                cell3DescText = item3.getDesc();
                cell3CoverY = item3.getCover_y();
                cell3NameText = item3.getName();
                item3CollectStatus = item3.getCollectStatus();
            }

            // a cell without an item stays in place but is hidden
            cell1Visibility = item1NotNull ? View.VISIBLE : View.INVISIBLE;
            cell4Visibility = item4NotNull ? View.VISIBLE : View.INVISIBLE;
            cell2Visibility = item2NotNull ? View.VISIBLE : View.INVISIBLE;
            cell5Visibility = item5NotNull ? View.VISIBLE : View.INVISIBLE;
            cell0Visibility = item0NotNull ? View.VISIBLE : View.INVISIBLE;
            cell3Visibility = item3NotNull ? View.VISIBLE : View.INVISIBLE;

            // read cartoon.list.get(n).collectStatus == 1
            boolean item1Collected = item1CollectStatus == 1;
            boolean item4Collected = item4CollectStatus == 1;
            boolean item2Collected = item2CollectStatus == 1;
            boolean item5Collected = item5CollectStatus == 1;
            boolean item0Collected = item0CollectStatus == 1;
            boolean item3Collected = item3CollectStatus == 1;

            // Branch markers for the collect state. No later check reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(item1Collected) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(item4Collected) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(item2Collected) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(item5Collected) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(item0Collected) {
                        dirtyFlags |= 0x800000000L;
                } else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(item3Collected) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }

            // read cartoon.list.get(n).recommend.icon_y
            cell1RecommendIcon = item1Recommend != null ? item1Recommend.getIcon_y() : null;
            cell4RecommendIcon = item4Recommend != null ? item4Recommend.getIcon_y() : null;
            cell2RecommendIcon = item2Recommend != null ? item2Recommend.getIcon_y() : null;
            cell5RecommendIcon = item5Recommend != null ? item5Recommend.getIcon_y() : null;
            cell0RecommendIcon = item0Recommend != null ? item0Recommend.getIcon_y() : null;
            cell3RecommendIcon = item3Recommend != null ? item3Recommend.getIcon_y() : null;

            // Only a collect status of exactly 1 selects icon_discover_collect_sel. A status of 0,
            // 2, or a missing item gives icon_discover_collect_nor1. Each drawable is resolved
            // through the image that will display it: cell 1 uses sixthImage, cell 4 firstImage,
            // cell 2 fifthImage, cell 5 fourthImage, cell 0 thirdImage and cell 3 secondImage.
            cell1CollectDrawable = item1Collected
                    ? ViewDataBinding.getDrawableFromResource(this.sixthImage, R.drawable.icon_discover_collect_sel)
                    : ViewDataBinding.getDrawableFromResource(this.sixthImage, R.drawable.icon_discover_collect_nor1);
            cell4CollectDrawable = item4Collected
                    ? ViewDataBinding.getDrawableFromResource(this.firstImage, R.drawable.icon_discover_collect_sel)
                    : ViewDataBinding.getDrawableFromResource(this.firstImage, R.drawable.icon_discover_collect_nor1);
            cell2CollectDrawable = item2Collected
                    ? ViewDataBinding.getDrawableFromResource(this.fifthImage, R.drawable.icon_discover_collect_sel)
                    : ViewDataBinding.getDrawableFromResource(this.fifthImage, R.drawable.icon_discover_collect_nor1);
            cell5CollectDrawable = item5Collected
                    ? ViewDataBinding.getDrawableFromResource(this.fourthImage, R.drawable.icon_discover_collect_sel)
                    : ViewDataBinding.getDrawableFromResource(this.fourthImage, R.drawable.icon_discover_collect_nor1);
            cell0CollectDrawable = item0Collected
                    ? ViewDataBinding.getDrawableFromResource(this.thirdImage, R.drawable.icon_discover_collect_sel)
                    : ViewDataBinding.getDrawableFromResource(this.thirdImage, R.drawable.icon_discover_collect_nor1);
            cell3CollectDrawable = item3Collected
                    ? ViewDataBinding.getDrawableFromResource(this.secondImage, R.drawable.icon_discover_collect_sel)
                    : ViewDataBinding.getDrawableFromResource(this.secondImage, R.drawable.icon_discover_collect_nor1);
        }

        // Both flags start false and are computed only when the marker bits show a non-null list.
        // For a null list they stay false.
        boolean cartoonListHasItems = false;
        boolean cartoonListMoreThanThree = false;
        // Worked cases: a list of size 5 gives hasItems true and moreThanThree true, so the more
        // layouts and the recommend row show. Size 3 shows the more layouts but sets the recommend
        // row to GONE. An empty non-null list gives size 0 and hides all of them.
        if ((dirtyFlags & 0x20080000L) != 0) {
            int cartoonListSize = 0;
            if (cartoonList != null) {
                // read cartoon.list.size()
                cartoonListSize = cartoonList.size();
            }
            // read cartoon.list.size() > 0
            cartoonListHasItems = ((dirtyFlags & 0x80000L) != 0) && cartoonListSize > 0;
            if ((dirtyFlags & 0x20000000L) != 0) {
                // read cartoon.list.size() > 3
                cartoonListMoreThanThree = cartoonListSize > 3;
            }
        }

        int moreLayoutVisibility = 0;
        int recommendRowVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null list forces both flags to false, which matches the skipped size block, so the
            // visibilities below depend only on a non-null list's size.
            if (!cartoonListNotNull) {
                cartoonListHasItems = false;
                cartoonListMoreThanThree = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Branch markers for the two size results. No later check reads them.
                if(cartoonListHasItems) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cartoonListMoreThanThree) {
                        dirtyFlags |= 0x80000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // Both more layouts get this same value. GONE here collapses the space the views take,
            // whereas a missing cell uses INVISIBLE so the remaining cells keep their grid
            // positions.
            moreLayoutVisibility = cartoonListHasItems ? View.VISIBLE : View.GONE;
            recommendRowVisibility = cartoonListMoreThanThree ? View.VISIBLE : View.GONE;
        }

        // Every view is rewritten on each pass that has either stored bit, even when its value did
        // not change.
        if (((dirtyFlags & 0x3L) != 0)) {

            ImageViewBindingAdapter.setImageDrawable(this.firstImage, cell4CollectDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.secondImage, cell3CollectDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.thirdImage, cell0CollectDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.fourthImage, cell5CollectDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.fifthImage, cell2CollectDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.sixthImage, cell1CollectDrawable);
            // The same ordinal-to-cell pairing sets visibility: firstExposeLayout follows cell 4,
            // second follows cell 3, third cell 0, fourth cell 5, fifth cell 2 and sixth cell 1.
            this.firstExposeLayout.setVisibility(cell4Visibility);
            this.secondExposeLayout.setVisibility(cell3Visibility);
            this.thirdExposeLayout.setVisibility(cell0Visibility);
            this.fourthExposeLayout.setVisibility(cell5Visibility);
            this.fifthExposeLayout.setVisibility(cell2Visibility);
            this.sixthExposeLayout.setVisibility(cell1Visibility);
            this.moreLayout.setVisibility(moreLayoutVisibility);
            RectImageView moreIcon = this.moreIcon;
            // Loads the block's icon string and passes icon_discover_more_title in both the third
            // and the fourth argument positions.
            RectImageView.loadImage(moreIcon, cartoonIcon, null, ViewDataBinding.getDrawableFromResource(moreIcon, R.drawable.icon_discover_more_title), ViewDataBinding.getDrawableFromResource(this.moreIcon, R.drawable.icon_discover_more_title), null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.cell0Desc, cell0DescText);
            RoundImageView cell1Cover = this.cell1Cover;
            // Covers pass the item's cover string with icon_image_placeholder in the third
            // position. Cells 0 and 1 pass icon_image_error in the fourth position, where cells 2
            // to 5 repeat icon_image_placeholder.
            RoundImageView.loadImage(cell1Cover, cell1CoverY, null, ViewDataBinding.getDrawableFromResource(cell1Cover, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(this.cell1Cover, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            RectImageView cell1Icon = this.cell1Icon;
            // Recommendation icons pass no drawables. They pass the view_dimen_120 dimension,
            // converted to pixels by getDimension from the icon's own resources, in the fifth
            // position.
            RectImageView.loadImage(cell1Icon, cell1RecommendIcon, null, null, null, cell1Icon.getResources().getDimension(R.dimen.view_dimen_120), null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.cell1Name, cell1NameText);
            TextViewBindingAdapter.setText(this.cell1Desc, cell1DescText);
            RoundImageView cell2Cover = this.cell2Cover;
            RoundImageView.loadImage(cell2Cover, cell2CoverY, null, ViewDataBinding.getDrawableFromResource(cell2Cover, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(this.cell2Cover, R.drawable.icon_image_placeholder), null, null, null, null, null, null, null);
            RectImageView cell2Icon = this.cell2Icon;
            RectImageView.loadImage(cell2Icon, cell2RecommendIcon, null, null, null, cell2Icon.getResources().getDimension(R.dimen.view_dimen_120), null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.moreTitle, cartoonTitle);
            TextViewBindingAdapter.setText(this.cell2Name, cell2NameText);
            TextViewBindingAdapter.setText(this.cell2Desc, cell2DescText);
            // The recommend row shows only when the list holds more than three entries.
            this.recommendRow.setVisibility(recommendRowVisibility);
            RoundImageView cell3Cover = this.cell3Cover;
            RoundImageView.loadImage(cell3Cover, cell3CoverY, null, ViewDataBinding.getDrawableFromResource(cell3Cover, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(this.cell3Cover, R.drawable.icon_image_placeholder), null, null, null, null, null, null, null);
            RectImageView cell3Icon = this.cell3Icon;
            RectImageView.loadImage(cell3Icon, cell3RecommendIcon, null, null, null, cell3Icon.getResources().getDimension(R.dimen.view_dimen_120), null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.cell3Name, cell3NameText);
            TextViewBindingAdapter.setText(this.cell3Desc, cell3DescText);
            // The arrow follows moreBtn alone and does not depend on the list.
            this.moreArrow.setVisibility(moreArrowVisibility);
            RoundImageView cell4Cover = this.cell4Cover;
            RoundImageView.loadImage(cell4Cover, cell4CoverY, null, ViewDataBinding.getDrawableFromResource(cell4Cover, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(this.cell4Cover, R.drawable.icon_image_placeholder), null, null, null, null, null, null, null);
            RectImageView cell4Icon = this.cell4Icon;
            RectImageView.loadImage(cell4Icon, cell4RecommendIcon, null, null, null, cell4Icon.getResources().getDimension(R.dimen.view_dimen_120), null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.cell4Name, cell4NameText);
            TextViewBindingAdapter.setText(this.cell4Desc, cell4DescText);
            RoundImageView cell5Cover = this.cell5Cover;
            RoundImageView.loadImage(cell5Cover, cell5CoverY, null, ViewDataBinding.getDrawableFromResource(cell5Cover, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(this.cell5Cover, R.drawable.icon_image_placeholder), null, null, null, null, null, null, null);
            RectImageView cell5Icon = this.cell5Icon;
            RectImageView.loadImage(cell5Icon, cell5RecommendIcon, null, null, null, cell5Icon.getResources().getDimension(R.dimen.view_dimen_120), null, null, null, null, null, null);
            // Shares the more layout's visibility, so both appear or disappear together according
            // to whether the list has any entries.
            this.moreLayoutSecondary.setVisibility(moreLayoutVisibility);
            TextViewBindingAdapter.setText(this.cell5Name, cell5NameText);
            TextViewBindingAdapter.setText(this.cell5Desc, cell5DescText);
            RoundImageView cell0Cover = this.cell0Cover;
            RoundImageView.loadImage(cell0Cover, cell0CoverY, null, ViewDataBinding.getDrawableFromResource(cell0Cover, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(this.cell0Cover, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            RectImageView cell0Icon = this.cell0Icon;
            RectImageView.loadImage(cell0Icon, cell0RecommendIcon, null, null, null, cell0Icon.getResources().getDimension(R.dimen.view_dimen_120), null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.cell0Name, cell0NameText);
        }
    }
}
