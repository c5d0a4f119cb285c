/*
 * Binds a ranked-list block, supplying a title, a subtitle, an icon and up to four ranked comics,
 * to a fixed tree of views. Setting the block through setRankList or setVariable marks it dirty
 * and asks for a rebind. executeBindings then reads the block once and writes texts, the cover
 * image and slot visibilities in a single pass. Pending work is tracked in the shared dirtyFlags
 * bitmask, always read and cleared under the instance lock. Bit 0x1 means the block changed and
 * 0x2 means everything must be redrawn; the higher bits only record which branch a condition took
 * during one pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.ScoreInfo;
import com.xiaomi.evrifen.bean.block.BlockDataType9RankList;
import com.xiaomi.evrifen.widget.RoundImageView;

import java.util.List;

public class BlockDataType9RankListBinding extends RankTypeBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to expand.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by resource id, with their slot in
     * the bindings array; every slot must stay below the array size of 22 passed in the first
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_left_1, 17);
        sViewsWithIds.put(R.id.v_left_2, 18);
        sViewsWithIds.put(R.id.cv_content, 19);
        sViewsWithIds.put(R.id.fl_content, 20);
        sViewsWithIds.put(R.id.v_right_1, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.xiaomi.evrifen.widget.RoundImageView cover;
    @NonNull
    public final TextView score1View;
    @NonNull
    public final TextView name1View;
    @NonNull
    public final TextView score2View;
    @NonNull
    public final TextView name2View;
    @NonNull
    public final TextView score3View;
    @NonNull
    public final TextView subTitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout rank4Container;
    @NonNull
    public final TextView name3View;
    @NonNull
    public final TextView score4View;
    @NonNull
    public final TextView name0View;

    /**
     * Gathers the views of root into a 22-slot array (indices 0 to 21) and hands it to the array
     * constructor.
     */
    public BlockDataType9RankListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes slots 19, 20, 14, 5, 11, 8, 17, 18 and 21 to the
     * superclass in the order its constructor expects, so reordering them would hand views to the
     * wrong parameters.
     */
    public BlockDataType9RankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[14]
            , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[5]
            , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[11]
            , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[8]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            );
        // Clears the layout tags that mapBindings used to locate each view, leaving the tag slot
        // free for other code.
        this.exposeFirst.setTag(null);
        this.exposeSecond.setTag(null);
        this.exposeThird.setTag(null);
        this.exposeFourth.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cover = (com.xiaomi.evrifen.widget.RoundImageView) bindings[1];
        this.cover.setTag(null);
        this.score1View = (android.widget.TextView) bindings[10];
        this.score1View.setTag(null);
        this.name1View = (android.widget.TextView) bindings[12];
        this.name1View.setTag(null);
        this.score2View = (android.widget.TextView) bindings[13];
        this.score2View.setTag(null);
        this.name2View = (android.widget.TextView) bindings[15];
        this.name2View.setTag(null);
        this.score3View = (android.widget.TextView) bindings[16];
        this.score3View.setTag(null);
        this.subTitleView = (android.widget.TextView) bindings[2];
        this.subTitleView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.rank4Container = (android.widget.LinearLayout) bindings[4];
        this.rank4Container.setTag(null);
        this.name3View = (android.widget.TextView) bindings[6];
        this.name3View.setTag(null);
        this.score4View = (android.widget.TextView) bindings[7];
        this.score4View.setTag(null);
        this.name0View = (android.widget.TextView) bindings[9];
        this.name0View.setTag(null);
        // Links root back to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Comes last because it replaces the all-ones initial flag value with 0x2, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Sets the full-redraw bit alone, dropping any other pending bits, because a full pass
     * rewrites every view anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is set, meaning executeBindings has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 27, the rank list, belongs to this layout; any other id returns false so
     * the caller knows nothing was set. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setRankList((com.xiaomi.evrifen.bean.block.BlockDataType9RankList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the block before marking bit 0x1, so the rebind that follows sees the new value; a
     * null block is allowed and hides every slot.
     */
    @Override
    public void setRankList(@Nullable com.xiaomi.evrifen.bean.block.BlockDataType9RankList RankList) {
        this.mRankList = RankList;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so field changes never trigger a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Does all view writes for one pass; the sections below must run in order because later ones
     * read values and flag bits set by earlier ones.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the pending bits and clears them under the lock, so a setter racing
        // with this pass re-marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BlockDataType9RankList rankList = this.mRankList;
        List<CartoonInfo> rankListComics = null;
        String rankListSub_title = null;
        String rankListTitle = null;
        String rankListIcon = null;
        boolean rankListComicsNull = false;
        String comics0Name = null;
        String comics1Name = null;
        String comics2Name = null;
        String comics3Name = null;
        String comics0ScoreText = null;
        String comics1ScoreText = null;
        String comics2ScoreText = null;
        String comics3ScoreText = null;

        // Either bit 0x1 or 0x2 means the block must be re-read; with a null block all values stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (rankList != null) {
                    // read rankList.sub_title
                    rankListSub_title = rankList.getSub_title();
                    // read rankList.title
                    rankListTitle = rankList.getTitle();
                    // read rankList.comics
                    rankListComics = rankList.getComics();
                    // read rankList.icon
                    rankListIcon = rankList.getIcon();
                }

            // getFromList returns null for an index past the end, so a list of 2 comics leaves
            // comics2 and comics3 null and their texts empty.
            CartoonInfo comics0 = null;
            CartoonInfo comics1 = null;
            CartoonInfo comics2 = null;
            CartoonInfo comics3 = null;
            if (rankListComics != null) {
                comics1 = ViewDataBinding.getFromList(rankListComics, 1);
                comics2 = ViewDataBinding.getFromList(rankListComics, 2);
                comics3 = ViewDataBinding.getFromList(rankListComics, 3);
                comics0 = ViewDataBinding.getFromList(rankListComics, 0);
            }
            rankListComicsNull = rankListComics == null;
            // Records whether the list was null; only the non-null bits (0x4, 0x10, 0x100, 0x4000,
            // 0x10000) let the size checks below run.
            if((dirtyFlags & 0x3L) != 0) {
                if(rankListComicsNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            ScoreInfo comics0ScoreInfo = null;
            ScoreInfo comics1ScoreInfo = null;
            ScoreInfo comics2ScoreInfo = null;
            ScoreInfo comics3ScoreInfo = null;
            // Each slot's name and score are read only when that slot exists, and a missing
            // ScoreInfo leaves its score text null.
            if (comics1 != null) {
                comics1ScoreInfo = comics1.getScoreInfo();
                comics1Name = comics1.getName();
            }
            if (comics2 != null) {
                comics2Name = comics2.getName();
                comics2ScoreInfo = comics2.getScoreInfo();
            }
            if (comics3 != null) {
                comics3Name = comics3.getName();
                comics3ScoreInfo = comics3.getScoreInfo();
            }
            if (comics0 != null) {
                comics0Name = comics0.getName();
                comics0ScoreInfo = comics0.getScoreInfo();
            }
            String comics1ScoreInfoScoreStr = comics1ScoreInfo != null ? comics1ScoreInfo.getScoreStr() : null;
            String comics2ScoreInfoScoreStr = comics2ScoreInfo != null ? comics2ScoreInfo.getScoreStr() : null;
            String comics3ScoreInfoScoreStr = comics3ScoreInfo != null ? comics3ScoreInfo.getScoreStr() : null;
            String comics0ScoreInfoScoreStr = comics0ScoreInfo != null ? comics0ScoreInfo.getScoreStr() : null;
            comics1ScoreText = comics1ScoreInfoScoreStr;
            comics2ScoreText = comics2ScoreInfoScoreStr;
            comics3ScoreText = comics3ScoreInfoScoreStr;
            comics0ScoreText = comics0ScoreInfoScoreStr;
        }
        boolean rankListComicsSizeLessThan1 = false;
        boolean rankListComicsSizeLessThan2 = false;
        boolean rankListComicsSizeLessThan3 = false;
        boolean rankListComicsSizeLessThan4 = false;
        boolean rankListComicsEmpty = false;
        // Mask 0x14114 is the union of the five non-null bits, so the list size is only compared
        // when a list was present.
        if((dirtyFlags & 0x14114L) != 0) {
            int rankListComicsSize = rankListComics != null ? rankListComics.size() : 0;
            rankListComicsSizeLessThan3 = (dirtyFlags & 0x100L) != 0 && rankListComicsSize < 3;
            rankListComicsSizeLessThan1 = (dirtyFlags & 0x10L) != 0 && rankListComicsSize < 1;
            rankListComicsSizeLessThan2 = (dirtyFlags & 0x4L) != 0 && rankListComicsSize < 2;
            rankListComicsSizeLessThan4 = (dirtyFlags & 0x10000L) != 0 && rankListComicsSize < 4;
            rankListComicsEmpty = (dirtyFlags & 0x4000L) != 0 && rankListComicsSize == 0;
        }
        // Visibility defaults to 0, View.VISIBLE; each slot is hidden when the list is too short
        // for it.
        int exposeFirstVisibility = 0;
        int exposeSecondVisibility = 0;
        int exposeThirdVisibility = 0;
        int exposeFourthVisibility = 0;
        int rank4ContainerVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // without a comic list every slot is hidden
            if (rankListComicsNull) {
                rankListComicsSizeLessThan2 = true;
                rankListComicsSizeLessThan1 = true;
                rankListComicsSizeLessThan3 = true;
                rankListComicsEmpty = true;
                rankListComicsSizeLessThan4 = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= rankListComicsSizeLessThan2 ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= rankListComicsSizeLessThan1 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= rankListComicsSizeLessThan3 ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= rankListComicsEmpty ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= rankListComicsSizeLessThan4 ? 0x80L : 0x40L;
            }
            // Each slot has its own threshold: exposeSecond needs at least 1 comic, exposeFourth
            // at least 2, exposeThird at least 3, exposeFirst at least 4, and rank4Container any
            // comic at all; with 3 comics only exposeFirst is hidden.
            exposeFourthVisibility = rankListComicsSizeLessThan2 ? View.GONE : View.VISIBLE;
            exposeSecondVisibility = rankListComicsSizeLessThan1 ? View.GONE : View.VISIBLE;
            exposeThirdVisibility = rankListComicsSizeLessThan3 ? View.GONE : View.VISIBLE;
            rank4ContainerVisibility = rankListComicsEmpty ? View.GONE : View.VISIBLE;
            exposeFirstVisibility = rankListComicsSizeLessThan4 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.exposeFirst.setVisibility(exposeFirstVisibility);
            this.exposeSecond.setVisibility(exposeSecondVisibility);
            this.exposeThird.setVisibility(exposeThirdVisibility);
            this.exposeFourth.setVisibility(exposeFourthVisibility);
            // Loads the block's icon into the cover, using the placeholder drawable for both
            // drawable arguments; a null icon still reaches loadImage.
            RoundImageView.loadImage(this.cover, rankListIcon, null
                , ViewDataBinding.getDrawableFromResource(this.cover, R.drawable.icon_image_placeholder)
                , ViewDataBinding.getDrawableFromResource(this.cover, R.drawable.icon_image_placeholder)
                , null, null, null, null, null
                , null, null);
            // Texts are wired across slots: score1View shows item 1, name1View and score2View item
            // 2, name2View and score3View item 3, name3View and score4View item 0, and name0View
            // item 1's name.
            TextViewBindingAdapter.setText(this.score1View, comics1ScoreText);
            TextViewBindingAdapter.setText(this.name1View, comics2Name);
            TextViewBindingAdapter.setText(this.score2View, comics2ScoreText);
            TextViewBindingAdapter.setText(this.name2View, comics3Name);
            TextViewBindingAdapter.setText(this.score3View, comics3ScoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, rankListSub_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, rankListTitle);
            this.rank4Container.setVisibility(rank4ContainerVisibility);
            TextViewBindingAdapter.setText(this.name3View, comics0Name);
            TextViewBindingAdapter.setText(this.score4View, comics0ScoreText);
            TextViewBindingAdapter.setText(this.name0View, comics1Name);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
