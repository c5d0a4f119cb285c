/*
 * Binds one block of up to six cartoon entries onto a list item, together with the block's title,
 * title icon and "more" controls. The constructors look up every view through a bindings array,
 * clear its tag and attach this binding to the root view. setCartoon, or setVariable with id 6,
 * stores a BlockCartoon and sets dirty bit 0x1; invalidateAll sets bit 0x2; both then ask for a
 * rebind. executeBindings later takes and clears mDirtyFlags under the object lock, derives every
 * display value from the current cartoon in one pass, and writes to the views only when bit 0x1 or
 * 0x2 was set. mDirtyFlags is the state shared by the setters and the binding pass, and every read
 * or write of it in this class happens inside a synchronized block.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ProgressBarBindingAdapters;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.CartoonRecommend;
import com.xiaomi.evrifen.bean.ScoreInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.RoundImageView;
import com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar;

import java.util.List;

/**
 * Puts the per-item collect icons and slot visibilities on views inherited from
 * CartoonDiscoverItemBinding. This class declares the title, cover, icon, name and score views for
 * each of the six slots.
 */
public class CartoonBlockBinding extends CartoonDiscoverItemBinding  {

    /**
     * With no included layouts, mapBindings has no nested layouts to resolve.
     */
    @Nullable
    public static final IncludedLayouts INCLUDES = null;

    /**
     * Maps views that carry an id but no binding tag to slots 48 to 54 of the bindings array.
     * Tagged views fill slots 0 to 47, so the array needs 55 entries.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // ll_more lands in slot 48, which the constructor passes to the superclass as its single
        // LinearLayout argument.
        VIEWS_WITH_IDS.put(R.id.ll_more, 48);
        // fl_one to fl_six take slots 49 to 54 in id order. The constructor passes them to the
        // superclass in the order 53, 52, 49, 54, 51, 50, so argument position does not follow id
        // order.
        VIEWS_WITH_IDS.put(R.id.fl_one, 49);
        VIEWS_WITH_IDS.put(R.id.fl_two, 50);
        VIEWS_WITH_IDS.put(R.id.fl_three, 51);
        VIEWS_WITH_IDS.put(R.id.fl_four, 52);
        VIEWS_WITH_IDS.put(R.id.fl_five, 53);
        VIEWS_WITH_IDS.put(R.id.fl_six, 54);
    }

    // views
    @NonNull
    public final RoundImageView item0Cover;
    /**
     * Set to GONE whenever the block's list is null or empty, which hides the whole block.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RectImageView titleIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RoundImageView item1Cover;
    @NonNull
    public final RectImageView item1Icon;
    @NonNull
    public final TextView item1Name;
    @NonNull
    public final TextView item1ScoreText;
    @NonNull
    public final MStartHorProgressBar item1ScoreBar;
    /**
     * Visible only when the list holds more than three entries.
     */
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final RoundImageView item2Cover;
    @NonNull
    public final RectImageView item2Icon;
    @NonNull
    public final TextView item2Name;
    @NonNull
    public final TextView item2ScoreText;
    @NonNull
    public final MStartHorProgressBar item2ScoreBar;
    @NonNull
    public final RoundImageView item3Cover;
    @NonNull
    public final RectImageView item3Icon;
    /**
     * Visible unless the block's more-button value is 0.
     */
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final TextView item3Name;
    @NonNull
    public final TextView item3ScoreText;
    @NonNull
    public final MStartHorProgressBar item3ScoreBar;
    @NonNull
    public final RoundImageView item4Cover;
    @NonNull
    public final RectImageView item4Icon;
    @NonNull
    public final TextView item4Name;
    @NonNull
    public final TextView item4ScoreText;
    /**
     * Takes the same visibility as rootLayout, not the visibility computed for item 4.
     */
    @NonNull
    public final LinearLayout item4Layout;
    @NonNull
    public final MStartHorProgressBar item4ScoreBar;
    @NonNull
    public final RoundImageView item5Cover;
    @NonNull
    public final RectImageView item5Icon;
    @NonNull
    public final TextView item5Name;
    @NonNull
    public final TextView item5ScoreText;
    @NonNull
    public final MStartHorProgressBar item5ScoreBar;
    @NonNull
    public final RectImageView item0Icon;
    @NonNull
    public final TextView item0Name;
    @NonNull
    public final TextView item0ScoreText;
    /**
     * Each score bar receives the item's raw score float, and 0f when the item or its ScoreInfo is
     * missing.
     */
    @NonNull
    public final MStartHorProgressBar item0ScoreBar;

    /**
     * Inflation-time entry point. mapBindings walks the view tree under root and fills a 55-slot
     * array from the binding tags and VIEWS_WITH_IDS, then hands that array to the other
     * constructor.
     */
    public CartoonBlockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Each cast assumes the layout puts that view type at that index. A mismatch fails here with a
     * ClassCastException before any binding runs.
     */
    public CartoonBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands nineteen of the looked-up views to the superclass: six FrameLayouts, six
        // ImageViews, six ExposeLinearLayouts and one LinearLayout. Those become the inherited
        // fields such as badgeImage and titleLayout used below.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[53]
            , (FrameLayout) bindings[52]
            , (FrameLayout) bindings[49]
            , (FrameLayout) bindings[54]
            , (FrameLayout) bindings[51]
            , (FrameLayout) bindings[50]
            , (ImageView) bindings[37]
            , (ImageView) bindings[30]
            , (ImageView) bindings[8]
            , (ImageView) bindings[44]
            , (ImageView) bindings[22]
            , (ImageView) bindings[15]
            , (ExposeLinearLayout) bindings[34]
            , (ExposeLinearLayout) bindings[27]
            , (LinearLayout) bindings[48]
            , (ExposeLinearLayout) bindings[5]
            , (ExposeLinearLayout) bindings[41]
            , (ExposeLinearLayout) bindings[19]
            , (ExposeLinearLayout) bindings[12]
            );
        // Clears the binding markers that mapBindings used to locate each view, so the tags are
        // free for other use. The inherited views are cleared first, then each local field right
        // after it is assigned.
        this.badgeImage.setTag(null);
        this.coverImage.setTag(null);
        this.cornerImage.setTag(null);
        this.footerImage.setTag(null);
        this.playImage.setTag(null);
        this.tagImage.setTag(null);
        this.actionLayout.setTag(null);
        this.authorLayout.setTag(null);
        this.extraLayout.setTag(null);
        this.rankLayout.setTag(null);
        this.statLayout.setTag(null);
        this.titleLayout.setTag(null);
        // Each local field reads a fixed slot that follows layout order. For example, item 0 uses
        // slot 6 for the cover, 7 for the icon, 9 for the name, 10 for the score text and 11 for
        // the bar, while slot 8 goes to the superclass.
        this.item0Cover = (RoundImageView) bindings[6];
        this.item0Cover.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleIcon = (RectImageView) bindings[1];
        this.titleIcon.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.item1Cover = (RoundImageView) bindings[13];
        this.item1Cover.setTag(null);
        this.item1Icon = (RectImageView) bindings[14];
        this.item1Icon.setTag(null);
        this.item1Name = (TextView) bindings[16];
        this.item1Name.setTag(null);
        this.item1ScoreText = (TextView) bindings[17];
        this.item1ScoreText.setTag(null);
        this.item1ScoreBar = (MStartHorProgressBar) bindings[18];
        this.item1ScoreBar.setTag(null);
        this.moreLayout = (LinearLayout) bindings[26];
        this.moreLayout.setTag(null);
        this.item2Cover = (RoundImageView) bindings[20];
        this.item2Cover.setTag(null);
        this.item2Icon = (RectImageView) bindings[21];
        this.item2Icon.setTag(null);
        this.item2Name = (TextView) bindings[23];
        this.item2Name.setTag(null);
        this.item2ScoreText = (TextView) bindings[24];
        this.item2ScoreText.setTag(null);
        this.item2ScoreBar = (MStartHorProgressBar) bindings[25];
        this.item2ScoreBar.setTag(null);
        this.item3Cover = (RoundImageView) bindings[28];
        this.item3Cover.setTag(null);
        this.item3Icon = (RectImageView) bindings[29];
        this.item3Icon.setTag(null);
        this.moreIcon = (ImageView) bindings[3];
        this.moreIcon.setTag(null);
        this.item3Name = (TextView) bindings[31];
        this.item3Name.setTag(null);
        this.item3ScoreText = (TextView) bindings[32];
        this.item3ScoreText.setTag(null);
        this.item3ScoreBar = (MStartHorProgressBar) bindings[33];
        this.item3ScoreBar.setTag(null);
        this.item4Cover = (RoundImageView) bindings[35];
        this.item4Cover.setTag(null);
        this.item4Icon = (RectImageView) bindings[36];
        this.item4Icon.setTag(null);
        this.item4Name = (TextView) bindings[38];
        this.item4Name.setTag(null);
        this.item4ScoreText = (TextView) bindings[39];
        this.item4ScoreText.setTag(null);
        this.item4Layout = (LinearLayout) bindings[4];
        this.item4Layout.setTag(null);
        this.item4ScoreBar = (MStartHorProgressBar) bindings[40];
        this.item4ScoreBar.setTag(null);
        this.item5Cover = (RoundImageView) bindings[42];
        this.item5Cover.setTag(null);
        this.item5Icon = (RectImageView) bindings[43];
        this.item5Icon.setTag(null);
        this.item5Name = (TextView) bindings[45];
        this.item5Name.setTag(null);
        this.item5ScoreText = (TextView) bindings[46];
        this.item5ScoreText.setTag(null);
        this.item5ScoreBar = (MStartHorProgressBar) bindings[47];
        this.item5ScoreBar.setTag(null);
        this.item0Icon = (RectImageView) bindings[7];
        this.item0Icon.setTag(null);
        this.item0Name = (TextView) bindings[9];
        this.item0Name.setTag(null);
        this.item0ScoreText = (TextView) bindings[10];
        this.item0ScoreText.setTag(null);
        this.item0ScoreBar = (MStartHorProgressBar) bindings[11];
        this.item0ScoreBar.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind. It also replaces the all-ones starting value of
        // mDirtyFlags with 0x2, because the field initializer has already run by this point.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 bit is dropped. That is harmless,
     * because 0x2 on its own passes the 0x3 test and makes executeBindings recompute everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings zeroes them all as its
     * first step.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 is the only variable this layout accepts. Any other id returns false so the caller
     * learns the variable does not belong here, and a value for id 6 that is not a BlockCartoon
     * fails at the cast.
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

    @Override
    public void setCartoon(@Nullable BlockCartoon Cartoon) {
        cartoon = Cartoon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for variable 6 before scheduling the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so changes made inside the BlockCartoon or its items are
     * not noticed. Only a new setCartoon or an invalidateAll triggers a pass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading and zeroing the flags in one locked step means a setCartoon that arrives during the
     * pass sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of cartoon, so the whole pass works from one value even if setCartoon
        // replaces the field meanwhile.
        BlockCartoon cartoon = this.cartoon;
        // These defaults stand when cartoon is null or an item is missing, so such slots are
        // cleared rather than left showing data from an earlier bind.
        int cartoonMoreBtn = 0;
        String cartoonTitle = null;
        String cartoonIcon = null;
        List<CartoonInfo> cartoonList = null;
        boolean cartoonListNotNull = false;
        int moreIconVisibility = 0;
        CartoonInfo item0 = null;
        CartoonInfo item1 = null;
        CartoonInfo item2 = null;
        CartoonInfo item3 = null;
        CartoonInfo item4 = null;
        CartoonInfo item5 = null;
        CartoonRecommend item0Recommend = null;
        CartoonRecommend item1Recommend = null;
        CartoonRecommend item2Recommend = null;
        CartoonRecommend item3Recommend = null;
        CartoonRecommend item4Recommend = null;
        CartoonRecommend item5Recommend = null;
        ScoreInfo item0ScoreInfo = null;
        ScoreInfo item1ScoreInfo = null;
        ScoreInfo item2ScoreInfo = null;
        ScoreInfo item3ScoreInfo = null;
        ScoreInfo item4ScoreInfo = null;
        ScoreInfo item5ScoreInfo = null;
        String item0CoverUrl = null;
        String item1CoverUrl = null;
        String item2CoverUrl = null;
        String item3CoverUrl = null;
        String item4CoverUrl = null;
        String item5CoverUrl = null;
        String item0Name = null;
        String item1Name = null;
        String item2Name = null;
        String item3Name = null;
        String item4Name = null;
        String item5Name = null;
        int item0CollectStatus = 0;
        int item1CollectStatus = 0;
        int item2CollectStatus = 0;
        int item3CollectStatus = 0;
        int item4CollectStatus = 0;
        int item5CollectStatus = 0;
        String item0RecommendIcon = null;
        String item1RecommendIcon = null;
        String item2RecommendIcon = null;
        String item3RecommendIcon = null;
        String item4RecommendIcon = null;
        String item5RecommendIcon = null;
        float item0Score = 0f;
        float item1Score = 0f;
        float item2Score = 0f;
        float item3Score = 0f;
        float item4Score = 0f;
        float item5Score = 0f;
        boolean item0ScoreInfoNull = false;
        boolean item1ScoreInfoNull = false;
        boolean item2ScoreInfoNull = false;
        boolean item3ScoreInfoNull = false;
        boolean item4ScoreInfoNull = false;
        boolean item5ScoreInfoNull = false;
        Drawable item0CollectDrawable = null;
        Drawable item1CollectDrawable = null;
        Drawable item2CollectDrawable = null;
        Drawable item3CollectDrawable = null;
        Drawable item4CollectDrawable = null;
        Drawable item5CollectDrawable = null;
        int item0Visibility = 0;
        int item1Visibility = 0;
        int item2Visibility = 0;
        int item3Visibility = 0;
        int item4Visibility = 0;
        int item5Visibility = 0;
        // 0x3 covers the cartoon bit and the full-rebind bit. Every view write in this method is
        // guarded by the same test, so a pass with neither bit set changes no view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cartoon != null) {
                cartoonMoreBtn = cartoon.getMoreBtn();
                cartoonTitle = cartoon.getTitle();
                cartoonIcon = cartoon.getIcon();
                cartoonList = cartoon.getList();
            }

            // A more-button value of exactly 0 hides moreIcon; any other value, negative ones
            // included, shows it.
            boolean cartoonMoreBtnInt0 = cartoonMoreBtn == 0;
            cartoonListNotNull = cartoonList != null;
            if((dirtyFlags & 0x3L) != 0) {
                // These bits record which side of each condition this pass took. The ones read
                // again further down are the two list-not-null bits 0x800000 and 0x8000000000 and
                // the six score-info-present bits.
                if(cartoonMoreBtnInt0) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cartoonListNotNull) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000000L;
                }
            }

            // getFromList gives null for an index past the end of the list. A list of two entries
            // therefore fills item0 and item1 and leaves item2 to item5 null.
            if (cartoonList != null) {
                item1 = getFromList(cartoonList, 1);
                item4 = getFromList(cartoonList, 4);
                item2 = getFromList(cartoonList, 2);
                item5 = getFromList(cartoonList, 5);
                item0 = getFromList(cartoonList, 0);
                item3 = getFromList(cartoonList, 3);
            }

            moreIconVisibility = cartoonMoreBtnInt0 ? View.GONE : View.VISIBLE;
            boolean item1NotNull = item1 != null;
            boolean item4NotNull = item4 != null;
            boolean item2NotNull = item2 != null;
            boolean item5NotNull = item5 != null;
            boolean item0NotNull = item0 != null;
            boolean item3NotNull = item3 != null;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item1NotNull ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item4NotNull ? 0x80000L : 0x40000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item2NotNull ? 0x80000000000L : 0x40000000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item5NotNull ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item0NotNull ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item3NotNull ? 0x8000000L : 0x4000000L;
            }

            // Each present item supplies its recommend, vertical cover URL, collect status, score
            // info and name. Absent items keep the nulls and zeros set above.
            if (item1 != null) {
                item1Recommend = item1.getRecommend();
                item1CoverUrl = item1.getCover_y();
                item1CollectStatus = item1.getCollectStatus();
                item1ScoreInfo = item1.getScoreInfo();
                item1Name = item1.getName();
            }
            if (item4 != null) {
                item4CollectStatus = item4.getCollectStatus();
                item4CoverUrl = item4.getCover_y();
                item4Recommend = item4.getRecommend();
                item4Name = item4.getName();
                item4ScoreInfo = item4.getScoreInfo();
            }
            if (item2 != null) {
                item2ScoreInfo = item2.getScoreInfo();
                item2CoverUrl = item2.getCover_y();
                item2Recommend = item2.getRecommend();
                item2Name = item2.getName();
                item2CollectStatus = item2.getCollectStatus();
            }
            if (item5 != null) {
                item5CollectStatus = item5.getCollectStatus();
                item5CoverUrl = item5.getCover_y();
                item5Recommend = item5.getRecommend();
                item5Name = item5.getName();
                item5ScoreInfo = item5.getScoreInfo();
            }
            if (item0 != null) {
                item0ScoreInfo = item0.getScoreInfo();
                item0CoverUrl = item0.getCover_y();
                item0CollectStatus = item0.getCollectStatus();
                item0Recommend = item0.getRecommend();
                item0Name = item0.getName();
            }
            if (item3 != null) {
                item3Recommend = item3.getRecommend();
                item3ScoreInfo = item3.getScoreInfo();
                item3CoverUrl = item3.getCover_y();
                item3Name = item3.getName();
                item3CollectStatus = item3.getCollectStatus();
            }

            // missing items keep their place but are hidden
            item1Visibility = item1NotNull ? View.VISIBLE : View.INVISIBLE;
            item4Visibility = item4NotNull ? View.VISIBLE : View.INVISIBLE;
            item2Visibility = item2NotNull ? View.VISIBLE : View.INVISIBLE;
            item5Visibility = item5NotNull ? View.VISIBLE : View.INVISIBLE;
            item0Visibility = item0NotNull ? View.VISIBLE : View.INVISIBLE;
            item3Visibility = item3NotNull ? View.VISIBLE : View.INVISIBLE;

            // A collect status of exactly 1 selects the selected icon; 0, 2 or any other value
            // gets the normal icon.
            boolean item1CollectInt1 = item1CollectStatus == 1;
            // A null ScoreInfo is remembered here so that the score text can later become "0".
            item1ScoreInfoNull = item1ScoreInfo == null;
            boolean item4CollectInt1 = item4CollectStatus == 1;
            item4ScoreInfoNull = item4ScoreInfo == null;
            item2ScoreInfoNull = item2ScoreInfo == null;
            boolean item2CollectInt1 = item2CollectStatus == 1;
            boolean item5CollectInt1 = item5CollectStatus == 1;
            item5ScoreInfoNull = item5ScoreInfo == null;
            item0ScoreInfoNull = item0ScoreInfo == null;
            boolean item0CollectInt1 = item0CollectStatus == 1;
            item3ScoreInfoNull = item3ScoreInfo == null;
            boolean item3CollectInt1 = item3CollectStatus == 1;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item1CollectInt1 ? 0x200000L : 0x100000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item1ScoreInfoNull ? 0x800000000L : 0x400000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item4CollectInt1 ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item4ScoreInfoNull ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item2ScoreInfoNull ? 0x20000L : 0x10000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item2CollectInt1 ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item5CollectInt1 ? 0x8000L : 0x4000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item5ScoreInfoNull ? 0x200000000L : 0x100000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item0ScoreInfoNull ? 0x2000000L : 0x1000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item0CollectInt1 ? 0x200000000000L : 0x100000000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item3ScoreInfoNull ? 0x800000000000L : 0x400000000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= item3CollectInt1 ? 0x80000000L : 0x40000000L;
            }

            // A missing recommend gives a null icon URL, and a missing ScoreInfo gives a 0f score
            // that is passed to the progress bar unchanged.
            item1RecommendIcon = item1Recommend != null ? item1Recommend.getIcon_y() : null;
            item1Score = item1ScoreInfo != null ? item1ScoreInfo.getScore() : 0f;
            item4RecommendIcon = item4Recommend != null ? item4Recommend.getIcon_y() : null;
            item4Score = item4ScoreInfo != null ? item4ScoreInfo.getScore() : 0f;
            item2Score = item2ScoreInfo != null ? item2ScoreInfo.getScore() : 0f;
            item2RecommendIcon = item2Recommend != null ? item2Recommend.getIcon_y() : null;
            item5RecommendIcon = item5Recommend != null ? item5Recommend.getIcon_y() : null;
            item5Score = item5ScoreInfo != null ? item5ScoreInfo.getScore() : 0f;
            item0Score = item0ScoreInfo != null ? item0ScoreInfo.getScore() : 0f;
            item0RecommendIcon = item0Recommend != null ? item0Recommend.getIcon_y() : null;
            item3RecommendIcon = item3Recommend != null ? item3Recommend.getIcon_y() : null;
            item3Score = item3ScoreInfo != null ? item3ScoreInfo.getScore() : 0f;

            // Each item's collect drawable is resolved through the inherited view it is later set
            // on: item1 tagImage, item4 badgeImage, item2 playImage, item5 footerImage, item0
            // cornerImage, item3 coverImage.
            item1CollectDrawable = ((item1CollectInt1) ? (getDrawableFromResource(this.tagImage, R.drawable.icon_discover_collect_sel)) : (getDrawableFromResource(this.tagImage, R.drawable.icon_discover_collect_nor1)));
            item4CollectDrawable = ((item4CollectInt1) ? (getDrawableFromResource(this.badgeImage, R.drawable.icon_discover_collect_sel)) : (getDrawableFromResource(this.badgeImage, R.drawable.icon_discover_collect_nor1)));
            item2CollectDrawable = ((item2CollectInt1) ? (getDrawableFromResource(this.playImage, R.drawable.icon_discover_collect_sel)) : (getDrawableFromResource(this.playImage, R.drawable.icon_discover_collect_nor1)));
            item5CollectDrawable = ((item5CollectInt1) ? (getDrawableFromResource(this.footerImage, R.drawable.icon_discover_collect_sel)) : (getDrawableFromResource(this.footerImage, R.drawable.icon_discover_collect_nor1)));
            item0CollectDrawable = ((item0CollectInt1) ? (getDrawableFromResource(this.cornerImage, R.drawable.icon_discover_collect_sel)) : (getDrawableFromResource(this.cornerImage, R.drawable.icon_discover_collect_nor1)));
            item3CollectDrawable = ((item3CollectInt1) ? (getDrawableFromResource(this.coverImage, R.drawable.icon_discover_collect_sel)) : (getDrawableFromResource(this.coverImage, R.drawable.icon_discover_collect_nor1)));
        }

        // Score text is read only when this pass took the not-null branch. For example, item2 with
        // no ScoreInfo sets 0x20000 instead of 0x10000, so item2ScoreStr is null here and becomes
        // "0" in the later check.
        String item2ScoreStr = (dirtyFlags & 0x10000L) != 0 && item2ScoreInfo != null ? item2ScoreInfo.getScoreStr() : null;
        String item1ScoreStr = (dirtyFlags & 0x400000000L) != 0 && item1ScoreInfo != null ? item1ScoreInfo.getScoreStr() : null;
        String item4ScoreStr = (dirtyFlags & 0x400L) != 0 && item4ScoreInfo != null ? item4ScoreInfo.getScoreStr() : null;
        boolean cartoonListNotEmpty = false;
        boolean cartoonListSizeAbove3 = false;
        // 0x8000800000 is the union of the two list-not-null bits, so the list size is read only
        // when the list exists; a null list leaves both flags false.
        if ((dirtyFlags & 0x8000800000L) != 0) {
            int cartoonListSize = 0;
            if (cartoonList != null) {
                cartoonListSize = cartoonList.size();
            }
            // For example, a size of 5 makes both flags true, a size of 2 makes only
            // cartoonListNotEmpty true, and a size of 0 makes both false, which hides the block.
            cartoonListNotEmpty = (dirtyFlags & 0x800000L) != 0 && cartoonListSize > 0;
            cartoonListSizeAbove3 = (dirtyFlags & 0x8000000000L) != 0 && cartoonListSize > 3;
        }
        String item5ScoreStr = (dirtyFlags & 0x100000000L) != 0 && item5ScoreInfo != null ? item5ScoreInfo.getScoreStr() : null;
        String item0ScoreStr = (dirtyFlags & 0x1000000L) != 0 && item0ScoreInfo != null ? item0ScoreInfo.getScoreStr() : null;
        String item3ScoreStr = (dirtyFlags & 0x400000000000L) != 0 && item3ScoreInfo != null ? item3ScoreInfo.getScoreStr() : null;
        int listVisibility = 0;
        int moreLayoutVisibility = 0;
        // Replaces missing score text with "0", so a slot whose item lacks a ScoreInfo shows 0
        // next to an empty bar. A null list also forces both list flags to false here.
        if ((dirtyFlags & 0x3L) != 0) {
            if(item4ScoreInfoNull) {
                    item4ScoreStr = "0";
            }
            if(item2ScoreInfoNull) {
                    item2ScoreStr = "0";
            }
            if(!cartoonListNotNull) {
                    cartoonListNotEmpty = false;
            }
            if(item0ScoreInfoNull) {
                    item0ScoreStr = "0";
            }
            if(item5ScoreInfoNull) {
                    item5ScoreStr = "0";
            }
            if(item1ScoreInfoNull) {
                    item1ScoreStr = "0";
            }
            if(!cartoonListNotNull) {
                    cartoonListSizeAbove3 = false;
            }
            if(item3ScoreInfoNull) {
                    item3ScoreStr = "0";
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= cartoonListNotEmpty ? 0x20000000L : 0x10000000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= cartoonListSizeAbove3 ? 0x20000000000L : 0x10000000000L;
            }
            // moreLayout appears only when the list has four or more entries. With exactly four,
            // slots 4 and 5 stay invisible while "more" shows.
            moreLayoutVisibility = cartoonListSizeAbove3 ? View.VISIBLE : View.GONE;
            listVisibility = cartoonListNotEmpty ? View.VISIBLE : View.GONE;
        }
        else {
            // Without bit 0x1 or 0x2 no view is written below, so these nulls never reach a
            // TextView.
            item0ScoreStr = null;
            item1ScoreStr = null;
            item2ScoreStr = null;
            item3ScoreStr = null;
            item4ScoreStr = null;
            item5ScoreStr = null;
        }

        // All view writes sit in this one block. A pass that only follows another pass's leftover
        // branch bits, without 0x1 or 0x2, therefore leaves every view untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.badgeImage, item4CollectDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.coverImage, item3CollectDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.cornerImage, item0CollectDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.footerImage, item5CollectDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.playImage, item2CollectDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.tagImage, item1CollectDrawable);

            // Each inherited layout follows one slot's visibility: titleLayout item1, statLayout
            // item2, authorLayout item3, actionLayout item4, extraLayout item0, rankLayout item5.
            this.actionLayout.setVisibility(item4Visibility);
            this.authorLayout.setVisibility(item3Visibility);
            this.extraLayout.setVisibility(item0Visibility);
            this.rankLayout.setVisibility(item5Visibility);
            this.statLayout.setVisibility(item2Visibility);
            this.titleLayout.setVisibility(item1Visibility);
            // GONE for a null or empty list, so an empty block takes no space in its parent.
            this.rootLayout.setVisibility(listVisibility);

            // The title icon passes icon_discover_more_title as both the placeholder and the error
            // drawable.
            RectImageView.loadImage(this.titleIcon, cartoonIcon, null, getDrawableFromResource(this.titleIcon, R.drawable.icon_discover_more_title), getDrawableFromResource(this.titleIcon, R.drawable.icon_discover_more_title), null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.item0ScoreText, item0ScoreStr);
            // The progress receives the raw float with no scaling here; a missing item or
            // ScoreInfo yields 0f.
            ProgressBarBindingAdapters.bindProgress(this.item0ScoreBar, item0Score, null);
            // Covers load with a placeholder and an error drawable. A missing item passes a null
            // URL to loadImage unchanged.
            RoundImageView.loadImage(this.item1Cover, item1CoverUrl, null, getDrawableFromResource(this.item1Cover, R.drawable.icon_image_placeholder), getDrawableFromResource(this.item1Cover, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            // Recommend icons get no placeholder or error drawable, only the view_dimen_120
            // dimension, which is resolved from resources on every bind.
            RectImageView.loadImage(this.item1Icon, item1RecommendIcon, null, null, null, this.item1Icon.getResources().getDimension(R.dimen.view_dimen_120), null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.item1Name, item1Name);
            TextViewBindingAdapter.setText(this.item1ScoreText, item1ScoreStr);
            ProgressBarBindingAdapters.bindProgress(this.item1ScoreBar, item1Score, null);
            TextViewBindingAdapter.setText(this.titleText, cartoonTitle);
            RoundImageView.loadImage(this.item2Cover, item2CoverUrl, null, getDrawableFromResource(this.item2Cover, R.drawable.icon_image_placeholder), getDrawableFromResource(this.item2Cover, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            RectImageView.loadImage(this.item2Icon, item2RecommendIcon, null, null, null, this.item2Icon.getResources().getDimension(R.dimen.view_dimen_120), null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.item2Name, item2Name);
            TextViewBindingAdapter.setText(this.item2ScoreText, item2ScoreStr);
            ProgressBarBindingAdapters.bindProgress(this.item2ScoreBar, item2Score, null);
            // Uses the size test computed above rather than any item's presence.
            this.moreLayout.setVisibility(moreLayoutVisibility);
            RoundImageView.loadImage(this.item3Cover, item3CoverUrl, null, getDrawableFromResource(this.item3Cover, R.drawable.icon_image_placeholder), getDrawableFromResource(this.item3Cover, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            RectImageView.loadImage(this.item3Icon, item3RecommendIcon, null, null, null, this.item3Icon.getResources().getDimension(R.dimen.view_dimen_120), null, null, null, null, null, null);
            this.moreIcon.setVisibility(moreIconVisibility);
            TextViewBindingAdapter.setText(this.item3Name, item3Name);
            TextViewBindingAdapter.setText(this.item3ScoreText, item3ScoreStr);
            ProgressBarBindingAdapters.bindProgress(this.item3ScoreBar, item3Score, null);
            RoundImageView.loadImage(this.item4Cover, item4CoverUrl, null, getDrawableFromResource(this.item4Cover, R.drawable.icon_image_placeholder), getDrawableFromResource(this.item4Cover, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            RectImageView.loadImage(this.item4Icon, item4RecommendIcon, null, null, null, this.item4Icon.getResources().getDimension(R.dimen.view_dimen_120), null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.item4Name, item4Name);
            TextViewBindingAdapter.setText(this.item4ScoreText, item4ScoreStr);
            // Follows listVisibility, the same value applied to rootLayout, so this layout hides
            // exactly when the whole block hides.
            this.item4Layout.setVisibility(listVisibility);
            ProgressBarBindingAdapters.bindProgress(this.item4ScoreBar, item4Score, null);
            RoundImageView.loadImage(this.item5Cover, item5CoverUrl, null, getDrawableFromResource(this.item5Cover, R.drawable.icon_image_placeholder), getDrawableFromResource(this.item5Cover, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            RectImageView.loadImage(this.item5Icon, item5RecommendIcon, null, null, null, this.item5Icon.getResources().getDimension(R.dimen.view_dimen_120), null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.item5Name, item5Name);
            TextViewBindingAdapter.setText(this.item5ScoreText, item5ScoreStr);
            ProgressBarBindingAdapters.bindProgress(this.item5ScoreBar, item5Score, null);
            // Item 0's cover, icon and name are bound last. Its score text and bar were set near
            // the top of the block, and each call writes a different view.
            RoundImageView.loadImage(this.item0Cover, item0CoverUrl, null, getDrawableFromResource(this.item0Cover, R.drawable.icon_image_placeholder), getDrawableFromResource(this.item0Cover, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            RectImageView.loadImage(this.item0Icon, item0RecommendIcon, null, null, null, this.item0Icon.getResources().getDimension(R.dimen.view_dimen_120), null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.item0Name, item0Name);
        }
    }
    // dirty flag: bit 0 is the cartoon variable, bit 1 a full rebind; higher bits record evaluated branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
