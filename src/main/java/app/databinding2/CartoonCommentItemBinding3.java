/*
 * Binds a comment item. Avatar, nickname and time views show the item's user and date. A like icon
 * and its text color follow the liked flag, and a like count is shown. A folding text view shows
 * the comment summary or, when that is null or empty, a fixed string picked by the edit score.
 * Four sources set the dirty mask: setItem (0x4), invalidateAll (0x8), and two observables
 * registered by executeBindings, the like count (slot 0, bit 0x1) and the liked flag (slot 1, bit
 * 0x2). executeBindings snapshots the mask and updates only the view groups whose mask overlaps
 * it, so a like toggle changes the icon and color without reloading the avatar.
 */
package app.databinding2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentCount;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.bean.CartoonCommentStatusInfo;
import com.xiaomi.evrifen.bean.Summary;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CircleImageView;
import com.xiaomi.evrifen.widget.FoldTextView;

public class CartoonCommentItemBinding3 extends CartoonDetailInfoItemTwoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    static {
        // There are no included layouts. The three ids map the content row, hot comment title and
        // like row to slots 7 to 9, while slots 0 to 6 are found through layout tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.tv_hot_comment_title, 8);
        sViewsWithIds.put(R.id.ll_like, 9);
    }

    public CartoonCommentItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array whose indexes match the entries above and the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CartoonCommentItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots that updateRegistration uses: slot 0 for the
        // like count and slot 1 for the liked flag. The cases in onFieldChange must stay in step
        // with these numbers.
        super(bindingComponent, root, 2
            , (com.xiaomi.evrifen.widget.FoldTextView) bindings[6]
            , (com.xiaomi.evrifen.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that marked the bound views for mapBindings are cleared once the views are
        // captured.
        this.contentText.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Makes the first pass fill all views even before setItem. With no item, the like count
        // reads "0" and the score cascade, starting from a score of 0, picks the 1_2 string for
        // the content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks checked in executeBindings (0xe, 0xc, 0xd), so every
                // view group is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask counts, since this layout has no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled. Other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (6 == variableId) {
            setItem((com.xiaomi.evrifen.bean.CartoonCommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.xiaomi.evrifen.bean.CartoonCommentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 also lies in all three masks, because a new item can change every derived value
            // and may bring different observables to listen to.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: slot 0 is the like count and slot
        // 1 the liked flag. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCountLikeCount(((androidx.databinding.ObservableInt) object), fieldId);
            case 1 :
                return onChangeItemStatusInfoIsLiked(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeItemCountLikeCount(androidx.databinding.ObservableInt ItemCountLikeCount, int fieldId) {
        // Field id 0 means the observable's whole value changed. Returning true asks the library
        // to schedule a rebind, while any other id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStatusInfoIsLiked(androidx.databinding.ObservableBoolean ItemStatusInfoIsLiked, int fieldId) {
        // Follows the same rule as the like count, but sets bit 0x2, which reaches only the 0xe
        // group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a change that arrives mid-pass sets
            // new bits and starts another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartoonCommentItem item = mItem;
        int likeTextColor = 0;
        Drawable likeDrawable = null;
        String summaryContent = null;
        boolean summaryContentNull = false;
        String likeCountText = null;
        String userInfoHeadImgUrl = null;
        String itemCreateTimeStr = null;
        String userInfoNickname = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xe covers three cases: the liked flag changed, the item was set, or the binding was
            // invalidated.
            if ((dirtyFlags & 0xeL) != 0) {
                CartoonCommentStatusInfo itemStatusInfo = null;
                if (item != null) {
                    // read item.statusInfo
                    itemStatusInfo = item.getStatusInfo();
                }
                ObservableBoolean statusInfoIsLiked = null;
                if (itemStatusInfo != null) {
                    // read item.statusInfo.isLiked
                    statusInfoIsLiked = itemStatusInfo.getIsLikedObservable();
                }
                // Registering again on each such pass moves the listener to the current item's
                // flag. Passing null drops the old listener.
                updateRegistration(1, statusInfoIsLiked);
                // A missing item, status info or observable counts as not liked.
                boolean isLiked = false;
                if (statusInfoIsLiked != null) {
                    // read item.statusInfo.isLiked.get()
                    isLiked = statusInfoIsLiked.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(isLiked) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Liked picks the _sel icon and one color resource, not liked the _nor icon and
                // another. Both are resolved through the target view.
                likeDrawable = isLiked
                        ? ViewDataBinding.getDrawableFromResource(this.mboundView4, R.drawable.icon_cartoondetail_like_sel)
                        : ViewDataBinding.getDrawableFromResource(this.mboundView4, R.drawable.icon_cartoondetail_like_nor);
                likeTextColor = isLiked
                        ? ViewDataBinding.getColorFromResource(this.mboundView5, R.color.color_A775F4)
                        : ViewDataBinding.getColorFromResource(this.mboundView5, R.color.color_999999);
            }
            // 0xc covers only a new item or invalidation. Summary, user info and time are not
            // observed, so nothing else can change them.
            if ((dirtyFlags & 0xcL) != 0) {
                Summary itemSummary = null;
                UserInfo itemUserInfo = null;
                if (item != null) {
                    // read item.summary
                    itemSummary = item.getSummary();
                    // read item.userInfo
                    itemUserInfo = item.getUserInfo();
                    // read item.createTimeStr
                    itemCreateTimeStr = item.getCreateTimeStr();
                }
                if (itemSummary != null) {
                    // read item.summary.content
                    summaryContent = itemSummary.getContent();
                }
                if (itemUserInfo != null) {
                    // read item.userInfo.nickname
                    userInfoNickname = itemUserInfo.getNickname();
                    // read item.userInfo.headImgUrl
                    userInfoHeadImgUrl = itemUserInfo.getHeadImgUrl();
                }
                // Null content skips the length check below; only non-null content (bit 0x100) is
                // measured.
                summaryContentNull = summaryContent == null;
                if((dirtyFlags & 0xcL) != 0) {
                    if(summaryContentNull) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xd covers three cases: the like count changed, the item was set, or the binding was
            // invalidated.
            if ((dirtyFlags & 0xdL) != 0) {
                CartoonCommentCount itemCount = null;
                if (item != null) {
                    // read item.count
                    itemCount = item.getCount();
                }
                ObservableInt countLikeCount = null;
                if (itemCount != null) {
                    // read item.count.likeCount
                    countLikeCount = itemCount.getLikeCountObservable();
                }
                // Slot 0 follows the same rule as slot 1: the listener moves to the current count
                // observable.
                updateRegistration(0, countLikeCount);
                // A missing count falls back to 0, so a like count of 12 shows "12" and a missing
                // count shows "0".
                likeCountText = String.valueOf(countLikeCount != null ? countLikeCount.get() : 0);
            }
        }
        boolean summaryContentEmpty = false;
        if ((dirtyFlags & 0x100L) != 0) {
            // An empty string counts the same as null. For example, content "" has length 0 and is
            // treated as empty.
            summaryContentEmpty = (summaryContent != null ? summaryContent.length() : 0) == 0;
        }
        // When neither a new item nor invalidation is in the mask, summaryContentEmpty is forced
        // to false. This keeps the score cascade below from running.
        if ((dirtyFlags & 0xcL) != 0) {
            if (summaryContentNull) {
                summaryContentEmpty = true;
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(summaryContentEmpty) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
        } else {
            summaryContentEmpty = false;
        }
        // an empty comment text falls back to a text chosen by the edit score
        float itemEditscore = 0f;
        // Each threshold sets the bit for the next lower band. Above 80 ends at 0x800; otherwise
        // 0x400 tests above 60, then 0x40000 tests above 40, then 0x4000 tests above 20.
        boolean itemEditscoreAbove80 = false;
        if ((dirtyFlags & 0x2000L) != 0) {
            if (item != null) {
                // read item.editscore
                itemEditscore = item.getEditscore();
            }
            // The comparisons are strict, so a score of exactly 80 falls to the above-60 test.
            itemEditscoreAbove80 = itemEditscore > 80f;
            if((dirtyFlags & 0x2000L) != 0) {
                if(itemEditscoreAbove80) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        boolean itemEditscoreAbove60 = false;
        if ((dirtyFlags & 0x400L) != 0) {
            if (item != null) {
                itemEditscore = item.getEditscore();
            }
            itemEditscoreAbove60 = itemEditscore > 60f;
            if((dirtyFlags & 0x400L) != 0) {
                if(itemEditscoreAbove60) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        boolean itemEditscoreAbove40 = false;
        if ((dirtyFlags & 0x40000L) != 0) {
            if (item != null) {
                itemEditscore = item.getEditscore();
            }
            itemEditscoreAbove40 = itemEditscore > 40f;
            if((dirtyFlags & 0x40000L) != 0) {
                if(itemEditscoreAbove40) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        String lowScoreText = null;
        if ((dirtyFlags & 0x4000L) != 0) {
            // Reuses the score already read. With no item it is 0, which picks the 1_2 string.
            boolean itemEditscoreAbove20 = itemEditscore > 20f;
            if((dirtyFlags & 0x4000L) != 0) {
                if(itemEditscoreAbove20) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            Resources resources = this.contentText.getResources();
            // A score above 20 (and at most 40) picks the 3_4 string; 20 or below picks the 1_2
            // string.
            lowScoreText = resources.getString(itemEditscoreAbove20
                    ? R.string.activity_allcomments_all_3_4 : R.string.activity_allcomments_all_1_2);
        }
        // The text is built from the lowest band upward. Each later step either overrides it for a
        // higher band or clears it when that band's bit is unset. For example, score 50 with empty
        // content sets 0x2000, 0x400 and 0x40000; above 40 is true, so the text becomes the 5_6
        // string and no later step changes it.
        String displayText = (dirtyFlags & 0x40000L) != 0
                ? itemEditscoreAbove40 ? this.contentText.getResources().getString(R.string.activity_allcomments_all_5_6) : lowScoreText : null;
        if ((dirtyFlags & 0x400L) != 0) {
            if (itemEditscoreAbove60) {
                displayText = this.contentText.getResources().getString(R.string.activity_allcomments_all_7_8);
            }
        } else {
            // Reached when the score exceeded 80 or content was present. In the first case the
            // 0x2000 step sets the 9_10 string; in the second the 0xc step sets the content.
            displayText = null;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (itemEditscoreAbove80) {
                displayText = this.contentText.getResources().getString(R.string.activity_allcomments_all_9_10);
            }
        } else {
            displayText = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Non-empty content takes priority over every score string.
            if (!summaryContentEmpty) {
                displayText = summaryContent;
            }
        } else {
            // Without bit 0xc the value goes unused, because the text is set only inside the 0xc
            // branch below.
            displayText = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The content text, avatar, nickname and time change together, and only when a new
            // item is set or the binding is invalidated.
            FoldTextView.bindSetText(this.contentText, displayText);
            // Loads the avatar URL with one placeholder drawable and one error drawable, and
            // passes a null URL through as it is.
            CircleImageView.loadImage(this.avatarImage, userInfoHeadImgUrl, null,
                    ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.icon_person_empty),
                    ViewDataBinding.getDrawableFromResource(this.avatarImage, R.drawable.icon_person_empty_error),
                    null, null, null, null, null);
            // countText receives the nickname, not a count.
            TextViewBindingAdapter.setText(this.countText, userInfoNickname);
            TextViewBindingAdapter.setText(this.timeText, itemCreateTimeStr);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The icon and text color follow only the liked flag. The count text on the same view
            // is set separately, so a count change leaves the color alone.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, likeDrawable);
            this.mboundView5.setTextColor(likeTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, likeCountText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
