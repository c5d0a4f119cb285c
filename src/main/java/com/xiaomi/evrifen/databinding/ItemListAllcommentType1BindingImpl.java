/*
 * Binds a score summary list item. A CartoonInfo and an Integer sort value are pushed onto two
 * text views, five MHorProgressBar rows, a comment-count text and two sort TextViews. The setters
 * and the observable comment count set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. Bit 0x1 marks
 * the comment count, 0x2 CartoonInfo, 0x4 sort and 0x8 a full refresh, and every read or write of
 * mDirtyFlags runs inside synchronized(this).
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class ItemListAllcommentType1BindingImpl extends ItemListAllcommentType1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_one, 11);
        sViewsWithIds.put(R.id.iv_start_one_line_one, 12);
        sViewsWithIds.put(R.id.iv_start_one_line_two, 13);
        sViewsWithIds.put(R.id.iv_start_one_line_three, 14);
        sViewsWithIds.put(R.id.iv_start_one_line_four, 15);
        sViewsWithIds.put(R.id.iv_start_one_line_five, 16);
        sViewsWithIds.put(R.id.iv_start_two_line_one, 17);
        sViewsWithIds.put(R.id.iv_start_two_line_two, 18);
        sViewsWithIds.put(R.id.iv_start_two_line_three, 19);
        sViewsWithIds.put(R.id.iv_start_two_line_four, 20);
        sViewsWithIds.put(R.id.iv_start_three_line_one, 21);
        sViewsWithIds.put(R.id.iv_start_three_line_two, 22);
        sViewsWithIds.put(R.id.iv_start_three_line_three, 23);
        sViewsWithIds.put(R.id.iv_start_four_line_one, 24);
        sViewsWithIds.put(R.id.iv_start_four_line_two, 25);
        sViewsWithIds.put(R.id.iv_start_five_line_one, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.xiaomi.evrifen.widget.processbar.MHorProgressBar mboundView3;
    @NonNull
    private final com.xiaomi.evrifen.widget.processbar.MHorProgressBar mboundView4;
    @NonNull
    private final com.xiaomi.evrifen.widget.processbar.MHorProgressBar mboundView5;
    @NonNull
    private final com.xiaomi.evrifen.widget.processbar.MHorProgressBar mboundView6;
    @NonNull
    private final com.xiaomi.evrifen.widget.processbar.MHorProgressBar mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemListAllcommentType1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, one entry for each index from 0 to 26 read in the
        // private constructor. It must grow if a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemListAllcommentType1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 only, which holds the commentCount
        // ObservableInt registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings matched on, so the view's tag is
        // free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.xiaomi.evrifen.widget.processbar.MHorProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.xiaomi.evrifen.widget.processbar.MHorProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.xiaomi.evrifen.widget.processbar.MHorProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.xiaomi.evrifen.widget.processbar.MHorProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.xiaomi.evrifen.widget.processbar.MHorProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvSortDesc.setTag(null);
        this.tvSortHot.setTag(null);
        // setRootTag links root to this binding. invalidateAll then sets 0x8 so that the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every update mask (0xa, 0xb,
                // 0xc) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full refresh that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 and 22 are the only variable ids this binding accepts. Any other id returns false, so
        // the caller knows nothing was applied. A value of the wrong type throws
        // ClassCastException at the cast.
        if (6 == variableId) {
            setCartoonInfo((com.xiaomi.evrifen.bean.CartoonInfo) variable);
        }
        else if (22 == variableId) {
            setSort((java.lang.Integer) variable);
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
            // 0x2 lies in both the 0xa and 0xb masks. A new CartoonInfo therefore refreshes the
            // texts, the bars and the comment visibility, and it also moves the commentCount
            // listener to the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSort(@Nullable java.lang.Integer Sort) {
        this.mSort = Sort;
        synchronized(this) {
            // 0x4 is covered only by the 0xc mask, so a sort change restyles just the two sort
            // TextViews.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableInt passed to updateRegistration(0, ...). Returning true
        // tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCartoonInfoCommentCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartoonInfoCommentCount(androidx.databinding.ObservableInt CartoonInfoCommentCount, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Because 0x1 lies only in the 0xb mask, a count change
        // updates the comment visibility but not the comment text, which is built from
        // commentCountStr.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits that a setter sets during
            // this pass stay for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaLangIntegerUnboxCartoonInfoScoreInfoTwoCount = 0;
        java.lang.Float cartoonInfoScoreInfoTwoCountNew_1 = null;
        // Fields are read once into locals, so one pass uses a consistent pair of values even if a
        // setter runs during it.
        com.xiaomi.evrifen.bean.CartoonInfo cartoonInfo = mCartoonInfo;
        int javaLangIntegerUnboxCartoonInfoScoreInfoFourCount = 0;
        int javaLangIntegerUnboxCartoonInfoScoreInfoThreeCount = 0;
        android.graphics.drawable.Drawable drawableFromResourceTvSortHot = null;
        boolean sortIsTwo = false;
        int colorFromResourceTvSortHot = 0;
        java.lang.Float cartoonInfoScoreInfoFiveCountNew = null;
        int javaLangIntegerUnboxCartoonInfoScoreInfoFiveCount = 0;
        java.lang.String cartoonInfoCommentCountStr = null;
        int mboundView8VISIBLEMboundView8GONE = 0;
        java.lang.Float cartoonInfoScoreInfoFourCountNew_1 = null;
        com.xiaomi.evrifen.bean.ScoreInfo cartoonInfoScoreInfo = null;
        android.graphics.drawable.Drawable drawableFromResourceTvSortDesc = null;
        java.lang.String textViewBindingAdapter1CartoonInfoScoreInfoGetScoreStr = null;
        java.lang.String javaLangStringCartoonInfoCommentCountStr = null;
        int mboundView8CartoonInfoCommentCountGet = 0;
        java.lang.String stringCartoonInfoScoreInfoAllCount = null;
        boolean commentCountNotZero = false;
        int javaLangIntegerUnboxCartoonInfoScoreInfoAllCount = 0;
        java.lang.Integer javaLangIntegerSort = mSort;
        java.lang.Float cartoonInfoScoreInfoThreeCountNew_1 = null;
        java.lang.Float cartoonInfoScoreInfoOneCountNew = null;
        androidx.databinding.ObservableInt cartoonInfoCommentCount = null;
        java.lang.Float cartoonInfoScoreInfoAllCountNew = null;
        int javaLangIntegerUnboxCartoonInfoScoreInfoOneCount = 0;
        boolean sortNotNull = false;
        int colorFromResourceTvSortDesc = 0;
        boolean sortIsZero = false;
        java.lang.String textViewBindingAdapter3AndroidXDatabindingAdaptersTextViewBindingAdapterGetTextMboundView2 = null;

        // Mask 0xb: the count changed, CartoonInfo was replaced, or a full refresh is due.
        if ((dirtyFlags & 0xbL) != 0) {



                if (cartoonInfo != null) {
                    // read cartoonInfo.commentCount
                    cartoonInfoCommentCount = cartoonInfo.getCommentCount();
                }
                // Moves the listener in slot 0 to the current ObservableInt, or drops it when that
                // is null. Later set() calls on that object then arrive at onFieldChange.
                updateRegistration(0, cartoonInfoCommentCount);


                if (cartoonInfoCommentCount != null) {
                    // read cartoonInfo.commentCount.get()
                    mboundView8CartoonInfoCommentCountGet = cartoonInfoCommentCount.get();
                }


                // read cartoonInfo.commentCount.get() != 0
                commentCountNotZero = (mboundView8CartoonInfoCommentCountGet) != (0);
            // A null CartoonInfo or a null commentCount leaves the count at 0, so the comment text
            // is hidden. For example, a count of 3 gives VISIBLE and a count of 0 gives GONE.
            if ((dirtyFlags & 0xbL) != 0) {
                if(commentCountNotZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read cartoonInfo.commentCount.get() != 0 ? View.VISIBLE : View.GONE
                mboundView8VISIBLEMboundView8GONE = ((commentCountNotZero) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xa: CartoonInfo was replaced or a full refresh is due. A change of the observable
        // count alone does not reach these views.
        if ((dirtyFlags & 0xaL) != 0) {



                // The comment text is built as "(" + commentCountStr + the
                // activity_allcomments_all_tiao string + ")". For example, "12" gives "(12", then
                // that string, then ")". With a null CartoonInfo, Java concatenation writes "null"
                // into it, while the 0xb block hides that view.
                if (cartoonInfo != null) {
                    // read cartoonInfo.commentCountStr
                    cartoonInfoCommentCountStr = cartoonInfo.getCommentCountStr();
                    // read cartoonInfo.scoreInfo
                    cartoonInfoScoreInfo = cartoonInfo.getScoreInfo();
                }


                // read ("(") + (cartoonInfo.commentCountStr)
                javaLangStringCartoonInfoCommentCountStr = ("(") + (cartoonInfoCommentCountStr);


                // read cartoonInfo.scoreInfo != null
            if (cartoonInfoScoreInfo != null) {
                    // read cartoonInfo.scoreInfo.twoCount
                    javaLangIntegerUnboxCartoonInfoScoreInfoTwoCount = cartoonInfoScoreInfo.getTwoCount();
                    // read cartoonInfo.scoreInfo.fourCount
                    javaLangIntegerUnboxCartoonInfoScoreInfoFourCount = cartoonInfoScoreInfo.getFourCount();
                    // read cartoonInfo.scoreInfo.threeCount
                    javaLangIntegerUnboxCartoonInfoScoreInfoThreeCount = cartoonInfoScoreInfo.getThreeCount();
                    textViewBindingAdapter1CartoonInfoScoreInfoGetScoreStr = cartoonInfoScoreInfo.getScoreStr();
                    // allCount is the shared first argument of all five bar updates. With a null
                    // scoreInfo this block is skipped, so every count stays 0, each bar receives
                    // 0f and 0f, and the score text is null.
                    javaLangIntegerUnboxCartoonInfoScoreInfoAllCount = cartoonInfoScoreInfo.getAllCount();
                    javaLangIntegerUnboxCartoonInfoScoreInfoFiveCount = cartoonInfoScoreInfo.getFiveCount();
                    javaLangIntegerUnboxCartoonInfoScoreInfoOneCount = cartoonInfoScoreInfo.getOneCount();
            }


                // read (((("(") + (cartoonInfo.commentCountStr)) + (@string/activity_allcomments_all_tiao))
                javaLangStringCartoonInfoCommentCountStr = (javaLangStringCartoonInfoCommentCountStr) + (mboundView8.getResources().getString(R.string.activity_allcomments_all_tiao));


                // read (cartoonInfo.scoreInfo.twoCount).floatValue()
                cartoonInfoScoreInfoTwoCountNew_1 = (float) javaLangIntegerUnboxCartoonInfoScoreInfoTwoCount;


                // read (cartoonInfo.scoreInfo.fourCount).floatValue()
                cartoonInfoScoreInfoFourCountNew_1 = (float) javaLangIntegerUnboxCartoonInfoScoreInfoFourCount;


                // read (cartoonInfo.scoreInfo.threeCount).floatValue()
                cartoonInfoScoreInfoThreeCountNew_1 = (float) javaLangIntegerUnboxCartoonInfoScoreInfoThreeCount;


                // read (cartoonInfo.scoreInfo.allCount).floatValue()
                cartoonInfoScoreInfoAllCountNew = (float) javaLangIntegerUnboxCartoonInfoScoreInfoAllCount;


                // read String.valueOf(cartoonInfo.scoreInfo.allCount)
                stringCartoonInfoScoreInfoAllCount = String.valueOf(javaLangIntegerUnboxCartoonInfoScoreInfoAllCount

                );


                // read (cartoonInfo.scoreInfo.fiveCount).floatValue()
                cartoonInfoScoreInfoFiveCountNew = (float) javaLangIntegerUnboxCartoonInfoScoreInfoFiveCount;


                // read (cartoonInfo.scoreInfo.oneCount).floatValue()
                cartoonInfoScoreInfoOneCountNew = (float) javaLangIntegerUnboxCartoonInfoScoreInfoOneCount;


                // read ((("(") + (cartoonInfo.commentCountStr)) + (@string/activity_allcomments_all_tiao)) + (")")
                javaLangStringCartoonInfoCommentCountStr = (javaLangStringCartoonInfoCommentCountStr) + (")");


                // read ((String.valueOf(cartoonInfo.scoreInfo.allCount))) + (@string/activity_cartoondetail_info_person)
                textViewBindingAdapter3AndroidXDatabindingAdaptersTextViewBindingAdapterGetTextMboundView2 = (stringCartoonInfoScoreInfoAllCount) + (mboundView2.getResources().getString(R.string.activity_cartoondetail_info_person));
        }
        // Mask 0xc: sort was set or a full refresh is due.
        if ((dirtyFlags & 0xcL) != 0) {



                // read sort != null
                sortNotNull = (javaLangIntegerSort) != (null);
            // Bits 0x20 and 0x2000 are set only for a non-null sort, and they gate the safeUnbox
            // block below. A null sort is therefore never unboxed.
            if ((dirtyFlags & 0xcL) != 0) {
                if(sortNotNull) {
                        dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x1000L;
                }
            }
        }
        // Both comparisons share one unboxed value. For a null sort, neither comparison runs and
        // both results stay false.
        if ((dirtyFlags & 0x2020L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(sort)
                int androidxDatabindingViewDataBindingSafeUnboxSort = ViewDataBinding.safeUnbox(javaLangIntegerSort);
            if ((dirtyFlags & 0x20L) != 0) {
                // read sort == 2
                sortIsTwo = (androidxDatabindingViewDataBindingSafeUnboxSort) == (2);
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // read sort == 0
                sortIsZero = (androidxDatabindingViewDataBindingSafeUnboxSort) == (0);
            }
        }
        // The ternaries force false for a null sort. Sort 0 highlights tvSortDesc and sort 2
        // highlights tvSortHot; any other value, for example 1 or null, gives both views
        // bg_corner_30_f4f44f4 and black_30_transparent. For sort = 2, tvSortDesc gets the plain
        // pair and tvSortHot gets bg_corner_30_a775f4_10 with color_A775F4.
        if ((dirtyFlags & 0xcL) != 0) {


                // read sort != null ? sort == 2 : false
                sortIsTwo = ((sortNotNull) ? (sortIsTwo) : (false));


                // read sort != null ? sort == 0 : false
                sortIsZero = ((sortNotNull) ? (sortIsZero) : (false));
            if((dirtyFlags & 0xcL) != 0) {
                if(sortIsTwo) {
                        dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(sortIsZero) {
                        dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                }
            }

                // read sort == 0 ? @drawable/bg_corner_30_a775f4_10 : @drawable/bg_corner_30_f4f44f4
                // read sort == 0 ? @color/color_A775F4 : @color/black_30_transparent
                if(sortIsZero) {
                    drawableFromResourceTvSortDesc = getDrawableFromResource(tvSortDesc, R.drawable.bg_corner_30_a775f4_10);
                    colorFromResourceTvSortDesc = getColorFromResource(tvSortDesc, R.color.color_A775F4);
                } else {
                    drawableFromResourceTvSortDesc = getDrawableFromResource(tvSortDesc, R.drawable.bg_corner_30_f4f44f4);
                    colorFromResourceTvSortDesc = getColorFromResource(tvSortDesc, R.color.black_30_transparent);
                }

                // read sort == 2 ? @drawable/bg_corner_30_a775f4_10 : @drawable/bg_corner_30_f4f44f4
                // read sort == 2 ? @color/color_A775F4 : @color/black_30_transparent
                if(sortIsTwo) {
                    // Same pair of resources as above, keyed on sort == 2. Since sort cannot be
                    // both 0 and 2, at most one of the two sort views is highlighted.
                    drawableFromResourceTvSortHot = getDrawableFromResource(tvSortHot, R.drawable.bg_corner_30_a775f4_10);
                    colorFromResourceTvSortHot = getColorFromResource(tvSortHot, R.color.color_A775F4);
                } else {
                    drawableFromResourceTvSortHot = getDrawableFromResource(tvSortHot, R.drawable.bg_corner_30_f4f44f4);
                    colorFromResourceTvSortHot = getColorFromResource(tvSortHot, R.color.black_30_transparent);
                }
        }
        // The bars run from the five-count on mboundView3 down to the one-count on mboundView7.
        // Each bar gets allCount as its first value and its own count as the second.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textViewBindingAdapter1CartoonInfoScoreInfoGetScoreStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textViewBindingAdapter3AndroidXDatabindingAdaptersTextViewBindingAdapterGetTextMboundView2);
            com.xiaomi.evrifen.util.databind.ProgressBarBindAdapterUtils.setMHorProgressBarData(this.mboundView3, cartoonInfoScoreInfoAllCountNew, cartoonInfoScoreInfoFiveCountNew);
            com.xiaomi.evrifen.util.databind.ProgressBarBindAdapterUtils.setMHorProgressBarData(this.mboundView4, cartoonInfoScoreInfoAllCountNew, cartoonInfoScoreInfoFourCountNew_1);
            com.xiaomi.evrifen.util.databind.ProgressBarBindAdapterUtils.setMHorProgressBarData(this.mboundView5, cartoonInfoScoreInfoAllCountNew, cartoonInfoScoreInfoThreeCountNew_1);
            com.xiaomi.evrifen.util.databind.ProgressBarBindAdapterUtils.setMHorProgressBarData(this.mboundView6, cartoonInfoScoreInfoAllCountNew, cartoonInfoScoreInfoTwoCountNew_1);
            com.xiaomi.evrifen.util.databind.ProgressBarBindAdapterUtils.setMHorProgressBarData(this.mboundView7, cartoonInfoScoreInfoAllCountNew, cartoonInfoScoreInfoOneCountNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringCartoonInfoCommentCountStr);
        }
        // Visibility has its own block under 0xb, so a change of the observable count toggles it
        // without rebuilding the text.
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView8.setVisibility(mboundView8VISIBLEMboundView8GONE);
        }
        // Background and text colour are set together from the same sort test, so each view gets
        // either the highlighted pair or the plain pair.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSortDesc, drawableFromResourceTvSortDesc);
            this.tvSortDesc.setTextColor(colorFromResourceTvSortDesc);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSortHot, drawableFromResourceTvSortHot);
            this.tvSortHot.setTextColor(colorFromResourceTvSortHot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
