/*
 * Binds one comment row: avatar, nickname, creation time, folded content text, an edit-score
 * label, a reply area, and a like icon with its count. setComment stores the item and marks it
 * dirty. executeBindings then reads the item, registers the like-count and is-liked observables
 * found inside it, and writes only the view groups whose dirty bits are set. Bit 0x1 follows the
 * like count, 0x2 the liked state, 0x4 the comment and 0x8 a full invalidate. onFieldChange sets
 * the first two bits when those observables change, so a like updates only the like views.
 */
package app.databinding2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentCount;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.bean.CartoonCommentStatusInfo;
import com.xiaomi.evrifen.bean.ReplyInfo;
import com.xiaomi.evrifen.bean.Summary;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CircleImageView;
import com.xiaomi.evrifen.widget.FoldTextView;

import java.util.List;

public class CartoonCommentItemBinding4 extends CommentItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // ll_like has no expression but still gets mapped slot 9, which is why mapBindings is
        // asked for ten slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_like, 9);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then leaves only 0x8, which every
     * mask in executeBindings includes.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;

    public CartoonCommentItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of observable slots: slot 0 for the like count and slot 1 for the liked
     * flag, matching the updateRegistration calls in executeBindings.
     */
    public CartoonCommentItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.xiaomi.evrifen.widget.FoldTextView) bindings[7]
            , (com.xiaomi.evrifen.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.contentText.setTag(null);
        this.avatar.setTag(null);
        this.replyLayout.setTag(null);
        this.likeLayout.setTag(null);
        // These four views exist only in this class: 3 shows the creation time, 4 the like icon, 5
        // the like count and its color, and 6 the edit-score text.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Variable id 6 is the comment; any other id is refused by returning false.
        if (6 == variableId) {
            setComment((CartoonCommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable CartoonCommentItem Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Maps a change callback to its dirty bit: slot 0 (like count) sets 0x1 and slot 1 (liked
     * flag) sets 0x2. Only fieldId 0, a whole-value change, counts. The return value tells the
     * framework whether to rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountLikeCountObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCommentStatusInfoIsLikedObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountLikeCountObservable(androidx.databinding.ObservableInt CountLikeCountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentStatusInfoIsLikedObservable(androidx.databinding.ObservableBoolean CommentStatusInfoIsLikedObservable, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so a change arriving mid-pass is kept for
        // the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartoonCommentItem comment = mComment;
        float commentEditscore = 0.0F;
        List<ReplyInfo> commentReplyInfos;
        boolean commentEditscoreAbove80;
        boolean commentReplyInfosNotNull;
        String commentSummaryContent;
        String commentUserInfoNickname;
        boolean commentSummaryContentNull;
        Drawable likeIcon;
        int likeTextColor;
        String likeCountString;
        int editscoreVisibility;
        String commentUserInfoHeadImgUrl;
        String commentCreateTimeStr;

        // 0xf means any of the four inputs changed. Each block below recomputes only under its own
        // mask, and values it does not compute get defaults so every local is assigned.
        if ((dirtyFlags & 0xfL) != 0L) {
            // 0xc means the comment itself changed or everything was invalidated. A null comment
            // yields a zero score and null fields, which hides the score label and the replies.
            if ((dirtyFlags & 0xcL) != 0L) {
                Summary commentSummary;
                UserInfo commentUserInfo;
                if (comment != null) {
                    commentEditscore = comment.getEditscore();
                    commentReplyInfos = comment.getReplyInfos();
                    commentSummary = comment.getSummary();
                    commentUserInfo = comment.getUserInfo();
                    commentCreateTimeStr = comment.getCreateTimeStr();
                } else {
                    commentEditscore = 0.0F;
                    commentReplyInfos = null;
                    commentSummary = null;
                    commentUserInfo = null;
                    commentCreateTimeStr = null;
                }
                // Each condition records its outcome as one bit of a pair in the local dirtyFlags,
                // and later steps test those bits instead of recomputing. For a score of 75,
                // 0x1000 (not above 80) and 0x20000 (above 0) are set.
                commentEditscoreAbove80 = commentEditscore > 80.0F;
                boolean commentEditscoreAbove0 = commentEditscore > 0.0F;
                commentReplyInfosNotNull = commentReplyInfos != null;
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= commentEditscoreAbove80 ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= commentEditscoreAbove0 ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= commentReplyInfosNotNull ? 0x8000L : 0x4000L;
                }
                if (commentSummary != null) {
                    commentSummaryContent = commentSummary.getContent();
                } else {
                    commentSummaryContent = null;
                }
                if (commentUserInfo != null) {
                    commentUserInfoNickname = commentUserInfo.getNickname();
                    commentUserInfoHeadImgUrl = commentUserInfo.getHeadImgUrl();
                } else {
                    commentUserInfoNickname = null;
                    commentUserInfoHeadImgUrl = null;
                }
                // The score label shows for any score above 0 and is GONE at 0 or below, which
                // includes a null comment.
                editscoreVisibility = commentEditscoreAbove0 ? View.VISIBLE : View.GONE;
                commentSummaryContentNull = commentSummaryContent == null;
                if ((dirtyFlags & 0xcL) != 0L) {
                    dirtyFlags |= commentSummaryContentNull ? 0x80000L : 0x40000L;
                }
            } else {
                commentSummaryContent = null;
                commentUserInfoNickname = null;
                editscoreVisibility = 0;
                commentReplyInfos = null;
                commentUserInfoHeadImgUrl = null;
                commentSummaryContentNull = false;
                commentCreateTimeStr = null;
                commentEditscoreAbove80 = false;
                commentReplyInfosNotNull = false;
            }
            // Runs when the liked flag, the comment or everything changed. Re-registering slot 1
            // on each pass moves the listener to the current comment's observable, and passing
            // null drops the old one.
            if ((dirtyFlags & 0xeL) != 0L) {
                CartoonCommentStatusInfo commentStatusInfo = comment != null ? comment.getStatusInfo() : null;
                ObservableBoolean isLikedObservable = commentStatusInfo != null ? commentStatusInfo.getIsLikedObservable() : null;
                updateRegistration(1, isLikedObservable);
                // A missing status info or observable counts as not liked, which picks the _nor
                // icon and color_999999.
                boolean isLiked = isLikedObservable != null && isLikedObservable.get();
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= isLiked ? (0x200L | 0x800000L) : (0x100L | 0x400000L);
                }
                likeIcon = isLiked ? ViewDataBinding.getDrawableFromResource(mboundView4, R.drawable.icon_cartoondetail_like_sel)
                        : ViewDataBinding.getDrawableFromResource(mboundView4, R.drawable.icon_cartoondetail_like_nor);
                likeTextColor = ViewDataBinding.getColorFromResource(mboundView5,
                        isLiked ? R.color.color_A775F4 : R.color.color_999999);
            } else {
                likeIcon = null;
                likeTextColor = 0;
            }
            // Runs for like-count, comment or full changes. Slot 0 is re-registered the same way,
            // and a missing count shows as "0".
            if ((dirtyFlags & 0xdL) != 0L) {
                CartoonCommentCount commentCount = comment != null ? comment.getCount() : null;
                ObservableInt likeCountObservable = commentCount != null ? commentCount.getLikeCountObservable() : null;
                updateRegistration(0, likeCountObservable);
                likeCountString = String.valueOf(likeCountObservable != null ? likeCountObservable.get() : 0);
            } else {
                likeCountString = null;
            }
        } else {
            commentSummaryContent = null;
            commentUserInfoNickname = null;
            likeIcon = null;
            likeCountString = null;
            likeTextColor = 0;
            editscoreVisibility = 0;
            commentReplyInfos = null;
            commentSummaryContentNull = false;
            commentEditscoreAbove80 = false;
            commentReplyInfosNotNull = false;
            commentUserInfoHeadImgUrl = null;
            commentCreateTimeStr = null;
        }

        boolean commentEditscoreAbove60 = false;
        // Bit 0x1000 means the score is not above 80, so only then is the 60 tier tested.
        // 0x2000000 or 0x1000000 records the result for later steps; a score of 75 passes here.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (comment != null) {
                commentEditscore = comment.getEditscore();
            }
            commentEditscoreAbove60 = commentEditscore > 60.0F;
            dirtyFlags |= commentEditscoreAbove60 ? 0x2000000L : 0x1000000L;
        }

        // The reply area counts as having replies only when the list is non-null (bit 0x8000) and
        // has at least one entry. Content counts as empty when bit 0x40000 says it is non-null and
        // its length is 0.
        boolean hasReplies = (dirtyFlags & 0x8000L) != 0L
                && (commentReplyInfos != null ? commentReplyInfos.size() : 0) > 0;
        boolean contentEmpty = (dirtyFlags & 0x40000L) != 0L
                && (commentSummaryContent != null ? commentSummaryContent.length() : 0) == 0;
        int replyVisibility;
        int contentVisibility;
        // A null list forces no replies and null content forces empty. So content of "" or null
        // hides the text, and a reply list of size 0 hides the reply layout.
        if ((dirtyFlags & 0xcL) != 0L) {
            if (!commentReplyInfosNotNull) {
                hasReplies = false;
            }
            if (commentSummaryContentNull) {
                contentEmpty = true;
            }
            dirtyFlags |= hasReplies ? 0x800L : 0x400L;
            dirtyFlags |= contentEmpty ? 0x80L : 0x40L;
            replyVisibility = hasReplies ? View.VISIBLE : View.GONE;
            contentVisibility = contentEmpty ? View.GONE : View.VISIBLE;
        } else {
            contentVisibility = 0;
            replyVisibility = 0;
        }

        boolean commentEditscoreAbove40 = false;
        // Below the 60 tier (0x1000000) the score is tested against 40, and below 40 (0x10) it is
        // tested against 20, which picks the 3_4 or 1_2 string. For example, 30 gives 3_4 and 15
        // gives 1_2.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (comment != null) {
                commentEditscore = comment.getEditscore();
            }
            commentEditscoreAbove40 = commentEditscore > 40.0F;
            dirtyFlags |= commentEditscoreAbove40 ? 0x20L : 0x10L;
        }

        String lowScoreText = null;
        if ((dirtyFlags & 0x10L) != 0L) {
            boolean commentEditscoreAbove20 = commentEditscore > 20.0F;
            dirtyFlags |= commentEditscoreAbove20 ? 0x200000L : 0x100000L;
            Resources resources = mboundView6.getResources();
            lowScoreText = resources.getString(commentEditscoreAbove20
                    ? R.string.activity_allcomments_all_3_4 : R.string.activity_allcomments_all_1_2);
        }

        // score text steps down from 9_10 (above 80) to 1_2 (20 and below)
        String scoreText = (dirtyFlags & 0x1000000L) != 0L
                ? commentEditscoreAbove40 ? mboundView6.getResources().getString(R.string.activity_allcomments_all_5_6) : lowScoreText
                : null;
        // Higher tiers overwrite the lower pick: above 60 takes 7_8 and above 80 takes 9_10, so 50
        // shows 5_6 and 85 shows 9_10. When a tier's bit is unset the text resets to null, but in
        // that case either a higher tier overwrites it or the write block below is skipped.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (commentEditscoreAbove60) {
                scoreText = mboundView6.getResources().getString(R.string.activity_allcomments_all_7_8);
            }
        } else {
            scoreText = null;
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            if (commentEditscoreAbove80) {
                scoreText = mboundView6.getResources().getString(R.string.activity_allcomments_all_9_10);
            }
        } else {
            scoreText = null;
        }

        // Comment-derived views are written only on a comment or full change. The avatar is loaded
        // from the head image URL together with the two person icon drawables.
        if ((dirtyFlags & 0xcL) != 0L) {
            FoldTextView.bindSetText(this.contentText, commentSummaryContent);
            FoldTextView.bindSetVisibility(this.contentText, contentVisibility);
            CircleImageView.loadImage(this.avatar, commentUserInfoHeadImgUrl, null,
                    ViewDataBinding.getDrawableFromResource(this.avatar, R.drawable.icon_person_empty),
                    ViewDataBinding.getDrawableFromResource(this.avatar, R.drawable.icon_person_empty_error), null, null,
                    null, null, null);
            // actionLayout takes the reply visibility, timeText shows the nickname, and
            // mboundView3 shows the creation time.
            this.actionLayout.setVisibility(replyVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, commentCreateTimeStr);
            TextViewBindingAdapter.setText(this.mboundView6, scoreText);
            this.mboundView6.setVisibility(editscoreVisibility);
            TextViewBindingAdapter.setText(this.timeText, commentUserInfoNickname);
        }
        // The like icon and color follow only the liked flag, and the count text follows only the
        // count, so a change to one observable leaves the other's views untouched.
        if ((dirtyFlags & 0xeL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, likeIcon);
            this.mboundView5.setTextColor(likeTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, likeCountString);
        }
    }
}
