/*
 * Fills a rating summary row from a CartoonInfo and a position. Each setter, and the comment-count
 * observable, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, recomputes only the values whose bits are set and writes them
 * to the views. The info supplies the score, the person count, five star bars scaled against the
 * total, the comment label and whether actionLayout is shown. The position picks which of
 * textFirst and textSecond is drawn as selected. Bit 0x8 from invalidateAll is in every mask, so a
 * full invalidation refreshes every view.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.ScoreInfo;
import com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar;

/**
 * The fifteen id-mapped images and slots 1, 10 and 11 go to ItemListAllcommentType1Binding's
 * constructor; actionLayout, textFirst and textSecond are then reached through it.
 */
public class CartoonScoreBinding extends ItemListAllcommentType1Binding  {

    /**
     * There are no included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each star image id to a slot from 12 to 26, after the tagged views in slots 0 to
        // 11. That gives the 27 slots requested by the first constructor.
        sViewsWithIds = new android.util.SparseIntArray();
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
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shows the score text, or 0 when the info has no score data.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * mboundView4 through mboundView8 receive the five-star count down to the one-star count, in
     * that order, each together with the total.
     */
    @NonNull
    public final com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar mboundView4;
    @NonNull
    public final com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar mboundView5;
    @NonNull
    public final com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar mboundView6;
    @NonNull
    public final com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar mboundView7;
    @NonNull
    public final com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar mboundView8;
    /**
     * Comment-count label; its text and its visibility are updated under different dirty masks.
     */
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Locates all 27 views under root in one pass and hands the array to the main constructor.
     */
    public CartoonScoreBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public CartoonScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, which the comment count
        // uses.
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
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag on each bound view after it has been taken from the array.
        this.actionLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, because 0x8 alone already selects every block of
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one raised by an observable change, means executeBindings still
        // has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 12 and 30 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // is refused by returning false.
        boolean variableSet = true;
        if (12 == variableId) {
            setCartoonInfo((com.xiaomi.evrifen.bean.CartoonInfo) variable);
        }
        else if (30 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartoonInfo(@Nullable com.xiaomi.evrifen.bean.CartoonInfo CartoonInfo) {
        // The field is stored before bit 0x2 is set, so the next executeBindings reads the new
        // value.
        this.mCartoonInfo = CartoonInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Same pattern as setCartoonInfo, but it sets bit 0x4, which only touches the two
        // selectable texts.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the comment-count observable registered in executeBindings; it is the
        // only local field.
        switch (localFieldId) {
            case 0 :
                return onChangeCartoonInfoCommentCountObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartoonInfoCommentCountObservable(androidx.databinding.ObservableInt CartoonInfoCommentCountObservable, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableInt sends on set. Bit 0x1 reruns
        // only the label visibility, not the text and bar block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once, so the whole pass works from one consistent pair of values.
        CartoonInfo cartoonInfo = this.mCartoonInfo;
        Integer position = this.mPosition;
        ScoreInfo scoreInfo = null;
        Float oneCountFloat = null;
        Float twoCountFloat = null;
        Float threeCountFloat = null;
        Float fourCountFloat = null;
        Float fiveCountFloat = null;
        Float allCountFloat = null;
        String commentCountText = null;
        String personCountText = null;
        boolean scoreInfoNull = false;
        int actionLayoutVisibility = 0;
        int commentCountVisibility = 0;

        // Mask 0xb covers the comment count, the info and invalidate-all. The inner mask 0xa
        // leaves out the comment count, so a bare count change skips the text and bar work.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                boolean cartoonInfoNull = cartoonInfo == null;
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= cartoonInfoNull ? 0x20L : 0x10L;
                }
                String commentCountStr = null;
                if (cartoonInfo != null) {
                    commentCountStr = cartoonInfo.getCommentCountStr();
                    scoreInfo = cartoonInfo.getScoreInfo();
                }
                actionLayoutVisibility = cartoonInfoNull ? View.GONE : View.VISIBLE;
                scoreInfoNull = scoreInfo == null;
                if ((dirtyFlags & 0xaL) != 0) {
                    if (scoreInfoNull) {
                        // Bit 0x40 marks a non-null score info and gates reading its score string
                        // further down.
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // With no score info every count stays 0, so each bar receives 0 for both its
                // count and the total.
                long oneCount = 0;
                long twoCount = 0;
                long threeCount = 0;
                long fourCount = 0;
                long fiveCount = 0;
                long allCount = 0;
                String allCountStr = null;
                if (scoreInfo != null) {
                    twoCount = scoreInfo.getTwoCount();
                    fourCount = scoreInfo.getFourCount();
                    threeCount = scoreInfo.getThreeCount();
                    allCount = scoreInfo.getAllCount();
                    fiveCount = scoreInfo.getFiveCount();
                    allCountStr = scoreInfo.getAllCountStr();
                    oneCount = scoreInfo.getOneCount();
                }
                // Example: a comment count string of 25 gives "(", then 25, then the
                // activity_allcomments_all_tiao string, then ")".
                commentCountText = "(" + commentCountStr + mboundView9.getResources().getString(R.string.activity_allcomments_all_tiao) + ")";
                twoCountFloat = (float) twoCount;
                fourCountFloat = (float) fourCount;
                threeCountFloat = (float) threeCount;
                allCountFloat = (float) allCount;
                fiveCountFloat = (float) fiveCount;
                oneCountFloat = (float) oneCount;
                // The person text is the total-count string followed by the
                // activity_cartoondetail_info_person string.
                personCountText = String.valueOf(allCountStr) + mboundView3.getResources().getString(R.string.activity_cartoondetail_info_person);
            }

            // Runs for any 0xb bit, including a bare count change, so the label tracks the
            // observable.
            ObservableInt commentCountObservable = null;
            if (cartoonInfo != null) {
                commentCountObservable = cartoonInfo.getCommentCountObservable();
            }
            // Points local field 0 at the current info's observable, so the listener moves when
            // the info changes. A null observable drops the earlier registration.
            updateRegistration(0, commentCountObservable);
            // A missing observable counts as 0. A value of 3, for example, shows the label.
            boolean hasComments = (commentCountObservable != null ? commentCountObservable.get() : 0) != 0;
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= hasComments ? 0x80000L : 0x40000L;
            }
            // the comment count label is hidden while the count is zero
            commentCountVisibility = hasComments ? View.VISIBLE : View.GONE;
        }

        boolean positionNotNull = false;
        if ((dirtyFlags & 0xcL) != 0) {
            positionNotNull = position != null;
            if ((dirtyFlags & 0xcL) != 0) {
                if (positionNotNull) {
                    // Bits 0x200 and 0x8000 allow the position comparisons below only when a
                    // position exists.
                    dirtyFlags |= 0x200L | 0x8000L;
                }
                else {
                    dirtyFlags |= 0x100L | 0x4000L;
                }
            }
        }
        String scoreStr = (dirtyFlags & 0x40L) != 0 && scoreInfo != null ? scoreInfo.getScoreStr() : null;
        boolean secondSelected = false;
        boolean firstSelected = false;
        if ((dirtyFlags & 0x8200L) != 0) {
            // safeUnbox maps null to 0, but the gating bits mean this runs only for a non-null
            // position. Position 2 selects the second text, position 0 selects the first, and 1
            // selects neither.
            int positionValue = ViewDataBinding.safeUnbox(position);
            secondSelected = (dirtyFlags & 0x200L) != 0 && positionValue == 2;
            firstSelected = (dirtyFlags & 0x8000L) != 0 && positionValue == 0;
        }
        // When score info is missing the literal "0" is shown instead of a null score.
        String scoreText = (dirtyFlags & 0xaL) != 0 ? (scoreInfoNull ? "0" : scoreStr) : null;

        Drawable textFirstBackground = null;
        Drawable textSecondBackground = null;
        int textFirstColor = 0;
        int textSecondColor = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            // Checks for a non-null position again, so a null position leaves both texts
            // unselected.
            secondSelected = positionNotNull && secondSelected;
            firstSelected = positionNotNull && firstSelected;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= secondSelected ? (0x800L | 0x20000L) : (0x400L | 0x10000L);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= firstSelected ? (0x2000L | 0x200000L) : (0x1000L | 0x100000L);
            }
            // The selected text gets bg_corner_30_a775f4_10 with color_A775F4; an unselected text
            // gets bg_corner_30_f4f44f4 with black_30_transparent.
            textSecondBackground = secondSelected
                    ? ViewDataBinding.getDrawableFromResource(this.textSecond, R.drawable.bg_corner_30_a775f4_10)
                    : ViewDataBinding.getDrawableFromResource(this.textSecond, R.drawable.bg_corner_30_f4f44f4);
            textSecondColor = secondSelected
                    ? ViewDataBinding.getColorFromResource(this.textSecond, R.color.color_A775F4)
                    : ViewDataBinding.getColorFromResource(this.textSecond, R.color.black_30_transparent);
            textFirstBackground = firstSelected
                    ? ViewDataBinding.getDrawableFromResource(this.textFirst, R.drawable.bg_corner_30_a775f4_10)
                    : ViewDataBinding.getDrawableFromResource(this.textFirst, R.drawable.bg_corner_30_f4f44f4);
            textFirstColor = firstSelected
                    ? ViewDataBinding.getColorFromResource(this.textFirst, R.color.color_A775F4)
                    : ViewDataBinding.getColorFromResource(this.textFirst, R.color.black_30_transparent);
        }

        // Views are written only for blocks whose bits are set, so a position change leaves the
        // score views untouched, and a score change leaves the tab texts untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionLayout.setVisibility(actionLayoutVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, scoreText);
            TextViewBindingAdapter.setText(this.mboundView3, personCountText);
            MSiHorProgressBar.loadData(this.mboundView4, fiveCountFloat, allCountFloat);
            MSiHorProgressBar.loadData(this.mboundView5, fourCountFloat, allCountFloat);
            MSiHorProgressBar.loadData(this.mboundView6, threeCountFloat, allCountFloat);
            MSiHorProgressBar.loadData(this.mboundView7, twoCountFloat, allCountFloat);
            MSiHorProgressBar.loadData(this.mboundView8, oneCountFloat, allCountFloat);
            TextViewBindingAdapter.setText(this.mboundView9, commentCountText);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the wider 0xb mask; this is the only view write that a bare comment-count
            // change causes.
            this.mboundView9.setVisibility(commentCountVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.textFirst, textFirstBackground);
            this.textFirst.setTextColor(textFirstColor);
            ViewBindingAdapter.setBackground(this.textSecond, textSecondBackground);
            this.textSecond.setTextColor(textSecondColor);
        }
    }
    // dirty flag: 0x1 comment count, 0x2 cartoonInfo, 0x4 position, 0x8 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
