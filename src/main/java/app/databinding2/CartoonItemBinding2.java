/*
 * Binds one ranked cartoon row: a medal image or two-digit index, cover, name, short description
 * or intro, status text, a collect-state label on rankText and two dividers. The four variables
 * and the cartoon's observable collect status each set one bit in mDirtyFlags and request a
 * rebind. executeBindings copies and clears the bits under the object lock. It then derives
 * display values per dirty group and writes only to the views whose group mask meets the copy. The
 * collect status is watched through local field 0, so toggling it refreshes only rankText.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.widget.RoundImageView;

/**
 * Implements the setters declared by RankDetailItemBinding; rankText, topDivider, bottomDivider
 * and the m-prefixed variable fields come from that superclass.
 */
public class CartoonItemBinding2 extends RankDetailItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_content is found by id and stored in slot 10 of the 11-entry array that mapBindings
        // returns, where the second constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 10);
    }
    // bit set of the variables and expressions that still need binding
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout5;
    @NonNull
    public final ImageView rankImage;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView introText;
    @NonNull
    public final TextView statusText;

    public CartoonItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns views indexed 0 to 10 for the
        // other constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CartoonItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, matching the single collect-status
        // registration in slot 0; slots 10, 8, 1 and 9 go to the superclass.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[10]
            , (TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.rootLayout5 = (LinearLayout) bindings[0];
        // Each bound view's layout tag is cleared once the view is held in a field.
        this.rootLayout5.setTag(null);
        this.rankImage = (ImageView) bindings[2];
        this.rankImage.setTag(null);
        this.indexText = (TextView) bindings[3];
        this.indexText.setTag(null);
        this.coverImage = (RoundImageView) bindings[4];
        this.coverImage.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.introText = (TextView) bindings[6];
        this.introText.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.rankText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings pass write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every group mask used in executeBindings (0x22, 0x24, 0x28,
                // 0x29, 0x30), so assigning it selects all groups at once.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the collect-status bit 0x1, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids route 47 to show tag, 78 to show divider, 6 to cartoon info and 18 to rank
            // value; a value of the wrong type makes the cast throw ClassCastException.
            if (47 == variableId) {
                setShowTag((Boolean) variable);
            }
            else if (78 == variableId) {
                setShowDivider((Boolean) variable);
            }
            else if (6 == variableId) {
                setCartoonInfo((CartoonInfo) variable);
            }
            else if (18 == variableId) {
                setRankValue((Integer) variable);
            }
            else {
                // Unknown ids return false and change nothing.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setShowTag(@Nullable Boolean ShowTag) {
        this.mShowTag = ShowTag;
        synchronized(this) {
            // Bit 0x2 selects the top-divider group, mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls in a row lead to one pass.
        notifyPropertyChanged(47);
        super.requestRebind();
    }


    @Override
    public void setShowDivider(@Nullable Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            // Bit 0x4 selects the bottom-divider group, mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }


    @Override
    public void setCartoonInfo(@Nullable CartoonInfo CartoonInfo) {
        this.mCartoonInfo = CartoonInfo;
        synchronized(this) {
            // Bit 0x8 selects both the text group (0x28) and the collect-label group (0x29).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setRankValue(@Nullable Integer RankValue) {
        this.mRankValue = RankValue;
        synchronized(this) {
            // Bit 0x10 selects the rank group, mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the collect-status ObservableInt registered in executeBindings.
                return onCollectStatusChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onCollectStatusChanged(ObservableInt CartoonInfoCollectStatus, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1, which of all group masks only 0x29 contains; other
            // ids return false and request nothing.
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
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter running during this pass marks a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showTag = mShowTag;
        Boolean showDivider = mShowDivider;
        CartoonInfo cartoonInfo = mCartoonInfo;
        Integer rankValue = mRankValue;

        // safeUnbox turns a null showTag into false, so null or false gives topDivider GONE and
        // true gives VISIBLE.
        long showTagFlags = dirtyFlags & 0x22L;
        int topDividerVisibility;
        if (showTagFlags != 0L) {
            boolean showTagValue = safeUnbox(showTag);
            if (showTagFlags != 0L) {
                dirtyFlags |= showTagValue ? 8388608L : 4194304L;
            }
            if (!showTagValue) {
                topDividerVisibility = View.GONE;
            } else {
                topDividerVisibility = View.VISIBLE;
            }
        } else {
            topDividerVisibility = View.VISIBLE;
        }

        // showDivider drives bottomDivider the same way, with null treated as false.
        long showDividerFlags = dirtyFlags & 0x24L;
        int bottomDividerVisibility;
        if (showDividerFlags != 0L) {
            boolean showDividerValue = safeUnbox(showDivider);
            if (showDividerFlags != 0L) {
                dirtyFlags |= showDividerValue ? 131072L : 65536L;
            }
            if (!showDividerValue) {
                bottomDividerVisibility = View.GONE;
            } else {
                bottomDividerVisibility = View.VISIBLE;
            }
        } else {
            bottomDividerVisibility = View.VISIBLE;
        }

        String cartoonInfoShortDesc;
        boolean shortDescIsNull;
        String statusString;
        Drawable rankTextBackground;
        int rankTextColor;
        String rankTextString;
        String cartoonInfoCover_y;
        String cartoonInfoName;
        // Mask 0x29 covers cartoon info, collect status and invalidate-all; the inner 0x28 test
        // skips rereading the text fields when only the collect status changed.
        if ((dirtyFlags & 0x29L) != 0L) {
            long cartoonInfoFlags = dirtyFlags & 0x28L;
            if (cartoonInfoFlags != 0L) {
                int cartoonInfoEnd;
                // A null cartoonInfo leaves all text null and the end value 0, so the status shows
                // the updating string.
                if (cartoonInfo != null) {
                    cartoonInfoEnd = cartoonInfo.getEnd();
                    cartoonInfoCover_y = cartoonInfo.getCover_y();
                    cartoonInfoName = cartoonInfo.getName();
                    cartoonInfoShortDesc = cartoonInfo.getShortDesc();
                } else {
                    cartoonInfoCover_y = null;
                    cartoonInfoName = null;
                    cartoonInfoShortDesc = null;
                    cartoonInfoEnd = 0;
                }
                // Only an end value of exactly 1 counts as finished; any other value, such as 0 or
                // 2, gives the updating string.
                boolean isFinished = cartoonInfoEnd == 1;
                shortDescIsNull = cartoonInfoShortDesc == null;
                if (cartoonInfoFlags != 0L) {
                    dirtyFlags |= isFinished ? 32768L : 16384L;
                }
                // Bit 0x100000 marks a non-null short description; the intro choice below reads
                // it.
                if((dirtyFlags & 0x28L) != 0) {
                    if(shortDescIsNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                statusString = isFinished ? statusText.getResources().getString(R.string.activity_cartoonreader_finish_txt_2)
                        : statusText.getResources().getString(R.string.activity_cartoonreader_updating_txt);
            } else {
                statusString = null;
                cartoonInfoCover_y = null;
                cartoonInfoName = null;
                cartoonInfoShortDesc = null;
                shortDescIsNull = false;
            }
            ObservableInt cartoonInfoCollectStatus;
            if (cartoonInfo != null) {
                cartoonInfoCollectStatus = cartoonInfo.getCollectStatusObservable();
            } else {
                cartoonInfoCollectStatus = null;
            }
            // Re-registering slot 0 on the current info's observable replaces any earlier one, so
            // only the bound item's status reaches onFieldChange; a null observable just
            // unregisters.
            updateRegistration(0, cartoonInfoCollectStatus);
            // Collected means the observable holds exactly 1; a null observable counts as 0, not
            // collected.
            boolean cartoonInfoCollectStatusIsCollected =
                    (cartoonInfoCollectStatus != null ? cartoonInfoCollectStatus.get() : 0) == 1;
            if((dirtyFlags & 0x29L) != 0) {
                long collectFlags;
                long collectStringFlag;
                if(cartoonInfoCollectStatusIsCollected) {
                    collectFlags = dirtyFlags | 0x2000000L | 0x8000000L;
                    collectStringFlag = 0x20000000L;
                }
                else {
                    collectFlags = dirtyFlags | 0x1000000L | 0x4000000L;
                    collectStringFlag = 0x10000000L;
                }
                dirtyFlags = collectFlags | collectStringFlag;
            }
            // Collected picks the solid background, white text and the has-collect string;
            // otherwise the _10 background, color_A775F4 text and the collect string.
            rankTextBackground = getDrawableFromResource(rankText, cartoonInfoCollectStatusIsCollected ? (R.drawable.bg_corner_100_solid_a775f4) : (R.drawable.bg_corner_100_solid_a775f4_10));
            rankTextColor = getColorFromResource(rankText, cartoonInfoCollectStatusIsCollected ? (R.color.white) : (R.color.color_A775F4));
            rankTextString = ((cartoonInfoCollectStatusIsCollected) ? (rankText.getResources().getString(R.string.common_has_collect)) : (rankText.getResources().getString(R.string.common_collect)));
        } else {
            statusString = null;
            rankTextString = null;
            rankTextBackground = null;
            cartoonInfoName = null;
            cartoonInfoShortDesc = null;
            cartoonInfoCover_y = null;
            rankTextColor = 0;
            shortDescIsNull = false;
        }

        // Rank 2 traced: the index text is "02" but GONE because 2 is not above 3, and the image
        // is VISIBLE because 2 is below 4. Rank 5 gives a visible "05" and a hidden image.
        long rankValueFlags = dirtyFlags & 0x30L;
        String rankValueString;
        int rankValueSafeUnbox;
        boolean isFirstRank;
        int indexTextVisibility;
        int rankImageVisibility;
        if (rankValueFlags != 0L) {
            rankValueString = String.format("%02d", rankValue);
            // safeUnbox maps a null rank to 0, which counts as below 4 and so shows the image.
            rankValueSafeUnbox = safeUnbox(rankValue);
            boolean rankAboveThree = rankValueSafeUnbox > 3;
            isFirstRank = rankValueSafeUnbox == 1;
            boolean rankBelowFour = rankValueSafeUnbox < 4;
            if (rankValueFlags != 0L) {
                dirtyFlags |= rankAboveThree ? 8192L : 4096L;
            }
            if((dirtyFlags & 0x30L) != 0) {
                // Bit 0x40 (not rank 1) gates the medal 2 or 3 choice below; rank 1 sets 0x80
                // instead.
                if(isFirstRank) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                dirtyFlags |= rankBelowFour ? 524288L : 262144L;
            }
            indexTextVisibility = rankAboveThree ? View.VISIBLE : View.GONE;
            rankImageVisibility = rankBelowFour ? View.VISIBLE : View.GONE;
        } else {
            rankValueString = null;
            rankValueSafeUnbox = 0;
            indexTextVisibility = 0;
            rankImageVisibility = 0;
            isFirstRank = false;
        }

        // ranks other than the first one pick the second or third medal
        long notFirstRankFlags = dirtyFlags & 0x40L;
        Drawable rankImageDrawable;
        if (notFirstRankFlags != 0L) {
            // Rank 2 picks medal 2 and any other non-first rank picks medal 3, including 0 and
            // ranks above 3, whose image is hidden.
            boolean isSecondRank = rankValueSafeUnbox == 2;
            if (notFirstRankFlags != 0L) {
                dirtyFlags |= isSecondRank ? 2048L : 1024L;
            }
            rankImageDrawable = getDrawableFromResource(rankImage, isSecondRank ? R.drawable.icon_discover_rank_detail_2 : R.drawable.icon_discover_rank_detail_3);
        } else {
            rankImageDrawable = null;
        }

        // True only when the short description is non-null (bit 0x100000) and has length 0; a null
        // description is added below through shortDescIsNull.
        boolean showIntro = (dirtyFlags & 0x100000L) != 0L
                && (cartoonInfoShortDesc != null ? cartoonInfoShortDesc.length() : 0) == 0;
        // Rank 1 replaces the drawable with medal 1; when the rank group is not dirty the drawable
        // is null and is not applied.
        if ((dirtyFlags & 0x30L) != 0) {
            if(isFirstRank) {
                rankImageDrawable = getDrawableFromResource(rankImage, R.drawable.icon_discover_rank_detail_1);
            }
        } else {
            rankImageDrawable = null;
        }
        long introFlags = dirtyFlags & 0x28L;
        if (introFlags != 0L) {
            if (shortDescIsNull) {
                showIntro = true;
            }
            if (introFlags != 0L) {
                if (showIntro) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            showIntro = false;
        }
        // The intro is fetched only when bit 0x200 says it will be shown, and stays null for a
        // null cartoonInfo.
        String cartoonInfoIntro = (dirtyFlags & 0x200L) != 0L && cartoonInfo != null ? cartoonInfo.getIntro() : null;
        long cartoonInfoTextFlags = dirtyFlags & 0x28L;
        // the intro stands in for a missing or empty short description
        String introString = cartoonInfoTextFlags != 0L ? (showIntro ? cartoonInfoIntro : cartoonInfoShortDesc) : null;

        // Each block writes only for its dirty group, so a collect-only change leaves rank, cover,
        // text and divider views untouched.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rankImage, rankImageDrawable);
            this.rankImage.setVisibility(rankImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, rankValueString);
            this.indexText.setVisibility(indexTextVisibility);
        }
        if (cartoonInfoTextFlags != 0) {
            // The cover URL from getCover_y goes with placeholder and error drawables looked up
            // from resources on every pass of this group.
            com.xiaomi.evrifen.widget.RoundImageView.loadImage(this.coverImage, cartoonInfoCover_y, null, getDrawableFromResource(this.coverImage, R.drawable.icon_image_placeholder), getDrawableFromResource(this.coverImage, R.drawable.icon_image_error), null , null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cartoonInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, introString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusString);
        }
        // The collect label is rewritten whenever the info or its collect status changes.
        if ((dirtyFlags & 0x29L) != 0) {
            this.rankText.setTextColor(rankTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, rankTextString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rankText, rankTextBackground);
        }
        // Divider visibility is applied only when its own bit or the invalidate-all bit is set.
        if ((dirtyFlags & 0x22L) != 0) {
            this.topDivider.setVisibility(topDividerVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.bottomDivider.setVisibility(bottomDividerVisibility);
        }
    }
}
