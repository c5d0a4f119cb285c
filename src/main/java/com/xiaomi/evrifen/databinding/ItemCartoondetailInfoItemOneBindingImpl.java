/*
 * Binds a CartoonInfo to the detail info section, filling the update-time and view-count texts,
 * the score text, a total-ratings label and five progress bars fed from the score breakdown. It
 * also switches between the llOne and llTwo layouts depending on whether the total rating count is
 * zero. setCartoonInfo stores the object and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings snapshots and clears these flags under the lock and reapplies every value
 * whenever either bit is set. The star ImageViews, tvIntro and the three score LinearLayouts are
 * only looked up by id and are never written here.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class ItemCartoondetailInfoItemOneBindingImpl extends ItemCartoondetailInfoItemOneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 12 to 30 are views found by id; slots 0 to 11 are the views this class writes to
        // or clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_intro, 12);
        sViewsWithIds.put(R.id.ll_to_score, 13);
        sViewsWithIds.put(R.id.iv_start_one_line_one, 14);
        sViewsWithIds.put(R.id.iv_start_one_line_two, 15);
        sViewsWithIds.put(R.id.iv_start_one_line_three, 16);
        sViewsWithIds.put(R.id.iv_start_one_line_four, 17);
        sViewsWithIds.put(R.id.iv_start_one_line_five, 18);
        sViewsWithIds.put(R.id.iv_start_two_line_one, 19);
        sViewsWithIds.put(R.id.iv_start_two_line_two, 20);
        sViewsWithIds.put(R.id.iv_start_two_line_three, 21);
        sViewsWithIds.put(R.id.iv_start_two_line_four, 22);
        sViewsWithIds.put(R.id.iv_start_three_line_one, 23);
        sViewsWithIds.put(R.id.iv_start_three_line_two, 24);
        sViewsWithIds.put(R.id.iv_start_three_line_three, 25);
        sViewsWithIds.put(R.id.iv_start_four_line_one, 26);
        sViewsWithIds.put(R.id.iv_start_four_line_two, 27);
        sViewsWithIds.put(R.id.iv_start_five_line_one, 28);
        sViewsWithIds.put(R.id.ll_to_score_2, 29);
        sViewsWithIds.put(R.id.ll_to_score_3, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The progress bars split the star counts: slot 10 receives oneCount, 9 twoCount, 8
     * threeCount, 7 fourCount and 6 fiveCount, each paired with allCount.
     */
    @NonNull
    private final com.xiaomi.evrifen.widget.processbar.MHorProgressBar mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.xiaomi.evrifen.widget.processbar.MHorProgressBar mboundView6;
    @NonNull
    private final com.xiaomi.evrifen.widget.processbar.MHorProgressBar mboundView7;
    @NonNull
    private final com.xiaomi.evrifen.widget.processbar.MHorProgressBar mboundView8;
    @NonNull
    private final com.xiaomi.evrifen.widget.processbar.MHorProgressBar mboundView9;

    public ItemCartoondetailInfoItemOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-one slots, indexes 0 to 30, cover the highest slot 30 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ItemCartoondetailInfoItemOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass constructor's parameter order exactly. For
        // example, ivStartFiveLineOne is slot 28, llOne slot 3, llTwo slot 11, tvLastUpdateTime
        // slot 1 and tvViewCount slot 2; swapping two lines would silently bind the wrong view or
        // fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing tags on every bound view leaves no binding tag behind on them after mapping.
        this.llOne.setTag(null);
        this.llTwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.xiaomi.evrifen.widget.processbar.MHorProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.xiaomi.evrifen.widget.processbar.MHorProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.xiaomi.evrifen.widget.processbar.MHorProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.xiaomi.evrifen.widget.processbar.MHorProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.xiaomi.evrifen.widget.processbar.MHorProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.tvLastUpdateTime.setTag(null);
        this.tvViewCount.setTag(null);
        setRootTag(root);
        // Binds once at creation: with no CartoonInfo, allCount is 0, so llOne is GONE, llTwo is
        // VISIBLE, every bar gets (0f, 0f), and the total label shows "0" followed by the suffix
        // string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value with the single
                // full-rebind bit.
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
        // Only variable id 6, the id setCartoonInfo notifies with, is accepted; any other id
        // returns false.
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
        // The field is stored before the dirty bit is set, so a pass triggered by that bit reads
        // the new object.
        this.mCartoonInfo = CartoonInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setCartoonInfo that arrives during
        // this pass marks the flags again and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cartoonInfoScoreAll = 0;
        int cartoonInfoScore2 = 0;
        java.lang.String cartoonInfoUpdateDate = null;
        int cartoonInfoScore1 = 0;
        java.lang.Float cartoonInfoScore2Float = null;
        // Reads the field once, so all values in this pass come from the same object even if it is
        // replaced meanwhile.
        com.xiaomi.evrifen.bean.CartoonInfo cartoonInfo = mCartoonInfo;
        int llOneVisibility = 0;
        int cartoonInfoScore3 = 0;
        java.lang.Float cartoonInfoScore1Float = null;
        int llTwoVisibility = 0;
        java.lang.Float cartoonInfoScore5Float = null;
        int cartoonInfoScore5 = 0;
        java.lang.String cartoonInfoScoreAllJavaLangStringMboundView5AndroidStringActivityCartoondetailInfoPerson = null;
        java.lang.Float cartoonInfoScoreAllFloat = null;
        java.lang.Float cartoonInfoScore4Float = null;
        java.lang.String cartoonInfoViewCount = null;
        int cartoonInfoScore4 = 0;
        java.lang.Float cartoonInfoScore3Float = null;
        java.lang.String cartoonInfoScoreScoreStar = null;
        com.xiaomi.evrifen.bean.ScoreInfo cartoonInfoScore = null;

        // Mask 0x3 covers a new CartoonInfo (0x1) and invalidateAll (0x2); every view below is
        // written only under this same mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null CartoonInfo leaves both strings null and scoreInfo null, so the counts
                // below stay 0.
                if (cartoonInfo != null) {
                    // read CartoonInfo.updateTimeStr
                    cartoonInfoUpdateDate = cartoonInfo.getUpdateTimeStr();
                    // read CartoonInfo.viewCountStr
                    cartoonInfoViewCount = cartoonInfo.getViewCountStr();
                    // read CartoonInfo.scoreInfo
                    cartoonInfoScore = cartoonInfo.getScoreInfo();
                }


                // A null scoreInfo leaves every count at 0 and the score string null, which makes
                // allCount == 0 true and selects the llTwo layout.
                if (cartoonInfoScore != null) {
                    // read CartoonInfo.scoreInfo.twoCount
                    cartoonInfoScore2 = cartoonInfoScore.getTwoCount();
                    // read CartoonInfo.scoreInfo.fourCount
                    cartoonInfoScore4 = cartoonInfoScore.getFourCount();
                    // read CartoonInfo.scoreInfo.threeCount
                    cartoonInfoScore3 = cartoonInfoScore.getThreeCount();
                    // read CartoonInfo.scoreInfo.scoreStr
                    cartoonInfoScoreScoreStar = cartoonInfoScore.getScoreStr();
                    // read CartoonInfo.scoreInfo.allCount
                    cartoonInfoScoreAll = cartoonInfoScore.getAllCount();
                    // read CartoonInfo.scoreInfo.fiveCount
                    cartoonInfoScore5 = cartoonInfoScore.getFiveCount();
                    // read CartoonInfo.scoreInfo.oneCount
                    cartoonInfoScore1 = cartoonInfoScore.getOneCount();
                }


                // read (float) CartoonInfo.scoreInfo.twoCount
                cartoonInfoScore2Float = (float)cartoonInfoScore2;
                // read (float) CartoonInfo.scoreInfo.fourCount
                cartoonInfoScore4Float = (float)cartoonInfoScore4;
                // read (float) CartoonInfo.scoreInfo.threeCount
                cartoonInfoScore3Float = (float)cartoonInfoScore3;
                // read CartoonInfo.scoreInfo.allCount == 0
                boolean cartoonInfoScoreAllZero = (cartoonInfoScoreAll) == (0);
                // read (float) CartoonInfo.scoreInfo.allCount
                cartoonInfoScoreAllFloat = (float)cartoonInfoScoreAll;
                // read String.valueOf(CartoonInfo.scoreInfo.allCount)
                java.lang.String cartoonInfoScoreAllString = java.lang.String.valueOf(cartoonInfoScoreAll);
                // read (float) CartoonInfo.scoreInfo.fiveCount
                cartoonInfoScore5Float = (float)cartoonInfoScore5;
                // read (float) CartoonInfo.scoreInfo.oneCount
                cartoonInfoScore1Float = (float)cartoonInfoScore1;
            // Bits 0x4 to 0x20 record which branch of allCount == 0 was taken; nothing later in
            // this method tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(cartoonInfoScoreAllZero) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


                // read CartoonInfo.scoreInfo.allCount == 0 ? View.GONE : View.VISIBLE
                llOneVisibility = ((cartoonInfoScoreAllZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read CartoonInfo.scoreInfo.allCount == 0 ? View.VISIBLE : View.GONE
                llTwoVisibility = ((cartoonInfoScoreAllZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read String.valueOf(CartoonInfo.scoreInfo.allCount) + @string/activity_cartoondetail_info_person
                cartoonInfoScoreAllJavaLangStringMboundView5AndroidStringActivityCartoondetailInfoPerson = cartoonInfoScoreAllString + mboundView5.getResources().getString(R.string.activity_cartoondetail_info_person);
        }
        // Example: with allCount 10 and oneCount 3, llOne is VISIBLE and llTwo is GONE, bar slot
        // 10 gets (10f, 3f), and mboundView5 shows "10" followed by the person suffix string.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llOne.setVisibility(llOneVisibility);
            this.llTwo.setVisibility(llTwoVisibility);
            // Each bar call passes the total first and that bar's star count second, both as boxed
            // Float values cast from the int counts.
            com.xiaomi.evrifen.util.databind.ProgressBarBindAdapterUtils.setMHorProgressBarData(this.mboundView10, cartoonInfoScoreAllFloat, cartoonInfoScore1Float);
            // The score text can be null here when scoreInfo is null, in which case the null is
            // passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cartoonInfoScoreScoreStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cartoonInfoScoreAllJavaLangStringMboundView5AndroidStringActivityCartoondetailInfoPerson);
            com.xiaomi.evrifen.util.databind.ProgressBarBindAdapterUtils.setMHorProgressBarData(this.mboundView6, cartoonInfoScoreAllFloat, cartoonInfoScore5Float);
            com.xiaomi.evrifen.util.databind.ProgressBarBindAdapterUtils.setMHorProgressBarData(this.mboundView7, cartoonInfoScoreAllFloat, cartoonInfoScore4Float);
            com.xiaomi.evrifen.util.databind.ProgressBarBindAdapterUtils.setMHorProgressBarData(this.mboundView8, cartoonInfoScoreAllFloat, cartoonInfoScore3Float);
            com.xiaomi.evrifen.util.databind.ProgressBarBindAdapterUtils.setMHorProgressBarData(this.mboundView9, cartoonInfoScoreAllFloat, cartoonInfoScore2Float);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastUpdateTime, cartoonInfoUpdateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewCount, cartoonInfoViewCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
