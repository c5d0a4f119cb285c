/*
 * Binds a comic's details to a layout: a rating summary, five star-count progress bars, two text
 * lines, a count label and an ad slot. The two setters store the cartoon info or ad position id,
 * set a dirty bit and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. The constructor picks views out of a 32-slot array
 * filled by mapBindings, passes most of them to the superclass and keeps the rating views itself.
 * Every shown access to mDirtyFlags happens inside synchronized(this).
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar;

/**
 * Extends CartoonInfoOneBinding, which supplies the fields written and read here but not declared
 * here: cartoonInfo, adId, adView, scoreLayout, noScoreLayout, viewAllEpisodeTv and viewLikeTv.
 */
public class CartoonScoreItemBinding extends CartoonInfoOneBinding {

    /**
     * Null, so mapBindings maps no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tells mapBindings which slot, from 13 to 31, receives each view found by its id. The
        // constructor reads those slots back by the same numbers; for example, R.id.tv_intro lands
        // in slot 13 and is cast to TextView there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_intro, 13);
        sViewsWithIds.put(R.id.ll_to_score, 14);
        sViewsWithIds.put(R.id.iv_start_one_line_one, 15);
        sViewsWithIds.put(R.id.iv_start_one_line_two, 16);
        sViewsWithIds.put(R.id.iv_start_one_line_three, 17);
        sViewsWithIds.put(R.id.iv_start_one_line_four, 18);
        sViewsWithIds.put(R.id.iv_start_one_line_five, 19);
        sViewsWithIds.put(R.id.iv_start_two_line_one, 20);
        sViewsWithIds.put(R.id.iv_start_two_line_two, 21);
        sViewsWithIds.put(R.id.iv_start_two_line_three, 22);
        sViewsWithIds.put(R.id.iv_start_two_line_four, 23);
        sViewsWithIds.put(R.id.iv_start_three_line_one, 24);
        sViewsWithIds.put(R.id.iv_start_three_line_two, 25);
        sViewsWithIds.put(R.id.iv_start_three_line_three, 26);
        sViewsWithIds.put(R.id.iv_start_four_line_one, 27);
        sViewsWithIds.put(R.id.iv_start_four_line_two, 28);
        sViewsWithIds.put(R.id.iv_start_five_line_one, 29);
        sViewsWithIds.put(R.id.ll_to_score_2, 30);
        sViewsWithIds.put(R.id.ll_to_score_3, 31);
    }

    /**
     * Views kept by this class rather than the superclass. Each is filled from its own slot (0 or
     * 4 to 10) in the constructor.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MSiHorProgressBar oneStarProgress;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final MSiHorProgressBar fiveStarProgress;
    @NonNull
    public final MSiHorProgressBar fourStarProgress;
    @NonNull
    public final MSiHorProgressBar threeStarProgress;
    @NonNull
    public final MSiHorProgressBar twoStarProgress;

    /**
     * Bit set of pending changes: 0x1 means cartoon info changed, 0x2 the ad position id, and 0x4
     * a full invalidation. It starts as -1 (all bits), but invalidateAll at the end of the
     * constructor replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public CartoonScoreItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 slots cover indices 0 to 31, the highest slot used in sViewsWithIds and the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public CartoonScoreItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast slots must line up with the superclass parameter order. A swapped slot either
        // throws ClassCastException or quietly wires the wrong view of the same type.
        super(bindingComponent, root, 0, (com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedStandardView) bindings[12]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Each view taken from the array has its tag reset to null. The superclass fields are
        // already assigned by the super call, so they can be used here.
        this.adView.setTag(null);
        this.scoreLayout.setTag(null);
        this.noScoreLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oneStarProgress = (com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar) bindings[10];
        this.oneStarProgress.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[4];
        this.scoreText.setTag(null);
        this.countText = (android.widget.TextView) bindings[5];
        this.countText.setTag(null);
        this.fiveStarProgress = (com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar) bindings[6];
        this.fiveStarProgress.setTag(null);
        this.fourStarProgress = (com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar) bindings[7];
        this.fourStarProgress.setTag(null);
        this.threeStarProgress = (com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar) bindings[8];
        this.threeStarProgress.setTag(null);
        this.twoStarProgress = (com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar) bindings[9];
        this.twoStarProgress.setTag(null);
        this.viewAllEpisodeTv.setTag(null);
        this.viewLikeTv.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs. Both masks used in executeBindings contain 0x4
                // (0x4 & 0x5 and 0x4 & 0x7 are both non-zero), so this single bit rebinds every
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment a setter or invalidateAll runs until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id: 12 is the cartoon info and 39 is the ad position id. The casts
        // throw ClassCastException if the value has the wrong type for its id. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
            if (12 == variableId) {
                setCartoonInfo((com.xiaomi.evrifen.bean.CartoonInfo) variable);
        }
        else if (39 == variableId) {
                setAdPositionId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartoonInfo(@Nullable com.xiaomi.evrifen.bean.CartoonInfo CartoonInfo) {
        this.cartoonInfo = CartoonInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 12, the same id that setVariable routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAdPositionId(@Nullable java.lang.String AdId) {
        this.adId = AdId;
        synchronized(this) {
            // Bit 0x2 on its own reaches only the ad call in executeBindings. Because 0x2 & 0x5 is
            // 0, the score views are left untouched while bindAd runs again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false unconditionally, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock. A setter that runs during this pass
        // sets new bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so every view in this pass sees the same values.
        com.xiaomi.evrifen.bean.CartoonInfo cartoonInfo = this.cartoonInfo;
        java.lang.String adId = this.adId;
        java.lang.String timeStr = null;
        java.lang.String likeNumStr = null;
        // These defaults stay in place when cartoonInfo or its score info is null: counts stay 0
        // and strings stay null.
        int scoreLayoutVisi = 0;
        int noScoreLayoutVisi = 0;
        java.lang.String idString = null;
        com.xiaomi.evrifen.bean.ScoreInfo info = null;
        long oneStar = 0;
        java.lang.String scoreStr = null;
        java.lang.String numTv = null;
        long allCount = 0;
        long two = 0;
        long five = 0;
        long three = 0;
        long four = 0;
        java.lang.Float oneStarF = null;
        boolean nullNum = false;
        java.lang.Float fourF = null;
        java.lang.Float twoStarF = null;
        java.lang.Float allCountF = null;
        java.lang.Float threeF = null;
        java.lang.Float fiveF = null;


        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null cartoonInfo, info stays null and allCount stays 0. That makes
                // nullNum true and shows the no-score layout.
                if (cartoonInfo != null) {
                    // read cartoonInfo.updateTimeStr
                    timeStr = cartoonInfo.getUpdateTimeStr();
                    // read cartoonInfo.viewCountStr
                    likeNumStr = cartoonInfo.getViewCountStr();
                    // read cartoonInfo.scoreInfo
                    info = cartoonInfo.getScoreInfo();
                }
                if (info != null) {
                    // read cartoonInfo.scoreInfo.oneCount
                    oneStar = info.getOneCount();
                    // read cartoonInfo.scoreInfo.scoreStr
                    scoreStr = info.getScoreStr();
                    // read cartoonInfo.scoreInfo.fiveCount
                    five = info.getFiveCount();
                    // read cartoonInfo.scoreInfo.fourCount
                    four = info.getFourCount();
                    // read cartoonInfo.scoreInfo.twoCount
                    two = info.getTwoCount();
                    // read cartoonInfo.scoreInfo.threeCount
                    three = info.getThreeCount();
                    // read cartoonInfo.scoreInfo.allCountStr
                    numTv = info.getAllCountStr();
                    // read cartoonInfo.scoreInfo.allCount
                    allCount = info.getAllCount();
                }

                // Counts are widened to Float because loadData takes the value and the maximum as
                // Floats.
                oneStarF = ((float) (oneStar));
                fourF = ((float) (four));
                twoStarF = ((float) (two)); //two
                // A zero total swaps the two layouts, hiding scoreLayout and showing
                // noScoreLayout. This happens both for a comic with no ratings and for null score
                // info.
                nullNum = allCount == 0l; //评分人数是否为0

                //five
                fiveF = ((float) (five));

                threeF = ((float) (three));
                // The total is the maximum for every bar. For example, 30 five-star votes out of 120
                // fill fiveStarProgress to 30 of 120.
                allCountF = ((float) (allCount));

                if ((dirtyFlags & 0x5L) != 0) {
                    if (nullNum) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }
                // The count label is the score info's count string followed by a localized suffix.
                // The suffix is read from countText's resources, so it follows that view's
                // configuration.
                numTv = ((java.lang.String.valueOf(numTv)) + this.countText.getResources().getString(R.string.activity_cartoondetail_info_person));

                // read nullNum ? View.GONE : View.VISIBLE
                scoreLayoutVisi = (nullNum) ? (View.GONE) : (View.VISIBLE);
                // read nullNum ? View.VISIBLE : View.GONE
                noScoreLayoutVisi = (nullNum) ? (View.VISIBLE) : (View.GONE);
            }
            // read cartoonInfo.comicsId
            idString = ((java.lang.String.valueOf(cartoonInfo != null ? cartoonInfo.getComicsId() : 0L)));
        }



        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any change and passes the ad position id, a fixed category label and the
            // comic id string. The three middle arguments are passed as null.
            com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedStandardView.bindAd(this.adView, adId, null, null, null, "漫画", idString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Score views are applied only for a cartoon-info change or a full invalidation. Each
            // bar gets its star count as the value and allCountF as the maximum, so with allCount
            // 0 every bar receives 0 and 0.
            this.scoreLayout.setVisibility(scoreLayoutVisi);
            this.noScoreLayout.setVisibility(noScoreLayoutVisi);
            com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar.loadData(this.oneStarProgress, oneStarF, allCountF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, numTv);
            com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar.loadData(this.fiveStarProgress, fiveF, allCountF);
            com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar.loadData(this.fourStarProgress, fourF, allCountF);
            com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar.loadData(this.threeStarProgress, threeF, allCountF);
            com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar.loadData(this.twoStarProgress, twoStarF, allCountF);
            // viewAllEpisodeTv shows the update time and viewLikeTv shows the view-count string,
            // whatever their names suggest.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAllEpisodeTv, timeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewLikeTv, likeNumStr);
        }
    }
}
