/*
 * Pushes a comment detail and an optional reply into a like icon, a like count text and its
 * colour, and the hint of nicknameText, taking the reply's values whenever a reply is bound and
 * the comment's otherwise. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, widens them into
 * bits naming which values to recompute, reads just those, re-registers the observables it read
 * and writes the views. Bits 0x1 to 0x8 mark observable changes, 0x10 and 0x20 the two variables,
 * and 0x40 a full refresh.
 */
package app.databinding2;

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
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CartoonCommentStatusInfo;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.UserInfo;

public class CommentDetailBindingImpl extends ActivityCommentDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.iv_return, 5);
        sViewsWithIds.put(R.id.tv_title_name, 6);
        sViewsWithIds.put(R.id.lrcv_data, 7);
        sViewsWithIds.put(R.id.ll_reply_one, 8);
        sViewsWithIds.put(R.id.ll_replay_like, 9);
        sViewsWithIds.put(R.id.elv_state, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public CommentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public CommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the four cases of onFieldChange.
        super(bindingComponent, root, 4
            , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[4]
            , (com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone is enough for a full refresh, since 0x40 is in the 0x7a,
                // 0x75 and 0x60 masks that gate every branch of executeBindings.
                mDirtyFlags = 0x40L;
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
        if (63 == variableId) {
            setCommentDetail((com.xiaomi.evrifen.bean.CartoonCommentDetail) variable);
        }
        else if (11 == variableId) {
            setCommentReply((com.xiaomi.evrifen.bean.CommentReply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentDetail(@Nullable com.xiaomi.evrifen.bean.CartoonCommentDetail CommentDetail) {
        this.mCommentDetail = CommentDetail;
        synchronized(this) {
            // 0x10 is in the 0x7a and 0x75 masks but not 0x60, so a new comment detail refreshes
            // the like views but not the hint.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setCommentReply(@Nullable com.xiaomi.evrifen.bean.CommentReply CommentReply) {
        this.mCommentReply = CommentReply;
        synchronized(this) {
            // 0x20 is in all three masks because the reply decides which source the like views
            // read and also supplies the hint.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the reply's
     * like count, 1 the reply's liked flag, 2 the comment's like count and 3 the comment's liked
     * flag.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentDetailLikeCnt((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCommentReplyIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCommentDetailCountLikeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCommentDetailStatusInfoIsLiked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentDetailLikeCnt(androidx.databinding.ObservableInt CommentDetailLikeCnt, int fieldId) {
        // Only fieldId 0, reported when an observable's whole value changes, sets the bit and
        // returns true; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentReplyIsLike(androidx.databinding.ObservableBoolean CommentReplyIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentDetailCountLikeCount(androidx.databinding.ObservableInt CommentDetailCountLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentDetailStatusInfoIsLiked(androidx.databinding.ObservableBoolean CommentDetailStatusInfoIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under one lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartoonCommentDetail commentDetail = mCommentDetail;
        CommentReply commentReply = mCommentReply;
        boolean commentReplyNotNull = false;
        boolean commentReplyNull = false;

        // the like views show the reply's state when a reply is bound, else the comment's
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x7f is every input bit, so this test passes on any change and commentReplyNotNull
            // is valid for each later branch that reads it.
            commentReplyNotNull = commentReply != null;
            // 0x7a groups the inputs of the icon and colour: full refresh, both variables, and
            // both liked flags 0x8 and 0x2. A bound reply asks for its drawable 0x100 and colour
            // 0x100000; with no reply, the comment's 0x80 and 0x80000 are asked for instead.
            if ((dirtyFlags & 0x7aL) != 0) {
                if (commentReplyNotNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
            }
            // 0x75 groups the inputs of the count text: full refresh, both variables, and both
            // like counts 0x4 and 0x1. It asks for the reply's count 0x1000 or the comment's
            // 0x800.
            if ((dirtyFlags & 0x75L) != 0) {
                if (commentReplyNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Only a full refresh or a new reply redoes the hint: 0x400000 marks no reply, and
            // 0x200000 means the sender's nickname is read.
            if ((dirtyFlags & 0x60L) != 0) {
                commentReplyNull = commentReply == null;
                if (commentReplyNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        String commentReplyFromUserNickname = null;
        if ((dirtyFlags & 0x200000L) != 0) {
            UserInfo commentReplyFromUser = null;
            if (commentReply != null) {
                commentReplyFromUser = commentReply.getFromUser();
            }
            if (commentReplyFromUser != null) {
                commentReplyFromUserNickname = commentReplyFromUser.getNickname();
            }
        }

        String commentDetailLikeCountStr = null;
        Drawable commentDetailLikeDrawable = null;
        int commentDetailLikeColor = 0;
        // Example: with no reply bound, a change of the comment's liked flag sets 0x8, which
        // matches 0x7a but not 0x75. So 0x80 and 0x80000 are added, and only the icon and colour
        // are recomputed while the count text stays as it is.
        if ((dirtyFlags & 0x80880L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                CartoonCommentCount commentDetailCount = null;
                ObservableInt commentDetailCountLikeCount = null;
                if (commentDetail != null) {
                    commentDetailCount = commentDetail.getCount();
                }
                if (commentDetailCount != null) {
                    commentDetailCountLikeCount = commentDetailCount.getLikeCountObservable();
                }
                // Re-registering slot 2 to the current observable routes its later changes to
                // onFieldChange. A null comment or count registers null, and the text falls back
                // to "0".
                updateRegistration(2, commentDetailCountLikeCount);
                commentDetailLikeCountStr = String.valueOf(commentDetailCountLikeCount != null ? commentDetailCountLikeCount.get() : 0);
            }
            if ((dirtyFlags & 0x80080L) != 0) {
                CartoonCommentStatusInfo commentDetailStatusInfo = null;
                ObservableBoolean commentDetailStatusInfoIsLiked = null;
                boolean commentDetailStatusInfoIsLikedGet = false;
                if (commentDetail != null) {
                    commentDetailStatusInfo = commentDetail.getStatusInfo();
                }
                if (commentDetailStatusInfo != null) {
                    commentDetailStatusInfoIsLiked = commentDetailStatusInfo.getIsLikedObservable();
                }
                updateRegistration(3, commentDetailStatusInfoIsLiked);
                // A missing status info or flag leaves the value false, which selects the _nor
                // icon and the black_40_transparent colour.
                if (commentDetailStatusInfoIsLiked != null) {
                    commentDetailStatusInfoIsLikedGet = commentDetailStatusInfoIsLiked.get();
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    dirtyFlags |= commentDetailStatusInfoIsLikedGet ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    dirtyFlags |= commentDetailStatusInfoIsLikedGet ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    commentDetailLikeDrawable = commentDetailStatusInfoIsLikedGet ? getDrawableFromResource(mboundView2, R.drawable.icon_cartoondetail_like_sel) : getDrawableFromResource(mboundView2, R.drawable.icon_cartoondetail_like_nor);
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    commentDetailLikeColor = commentDetailStatusInfoIsLikedGet ? getColorFromResource(mboundView3, R.color.color_A775F4) : getColorFromResource(mboundView3, R.color.black_40_transparent);
                }
            }
        }

        String commentReplyLikeCntStr = null;
        // 0x1000 is set only with a reply bound, so slot 0 tracks the reply's like count only
        // then.
        if ((dirtyFlags & 0x1000L) != 0) {
            ObservableInt commentReplyLikeCnt = null;
            if (commentReply != null) {
                commentReplyLikeCnt = commentReply.getLikeCntObservable();
            }
            updateRegistration(0, commentReplyLikeCnt);
            commentReplyLikeCntStr = String.valueOf(commentReplyLikeCnt != null ? commentReplyLikeCnt.get() : 0);
        }

        int commentReplyLikeColor = 0;
        Drawable commentReplyLikeDrawable = null;
        // Mirrors the comment side: the reply's liked flag, tracked in slot 1, picks the icon when
        // 0x100 is set and the colour when 0x100000 is set.
        if ((dirtyFlags & 0x100100L) != 0) {
            ObservableBoolean commentReplyIsLike = null;
            boolean commentReplyIsLikeGet = false;
            if (commentReply != null) {
                commentReplyIsLike = commentReply.getIsLikeObservable();
            }
            updateRegistration(1, commentReplyIsLike);
            if (commentReplyIsLike != null) {
                commentReplyIsLikeGet = commentReplyIsLike.get();
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                dirtyFlags |= commentReplyIsLikeGet ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= commentReplyIsLikeGet ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                commentReplyLikeColor = commentReplyIsLikeGet ? getColorFromResource(mboundView3, R.color.color_A775F4) : getColorFromResource(mboundView3, R.color.black_40_transparent);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                commentReplyLikeDrawable = commentReplyIsLikeGet ? getDrawableFromResource(mboundView2, R.drawable.icon_cartoondetail_like_sel) : getDrawableFromResource(mboundView2, R.drawable.icon_cartoondetail_like_nor);
            }
        }

        Drawable likeDrawable = null;
        int likeTextColor = 0;
        if ((dirtyFlags & 0x7aL) != 0) {
            // Example: setCommentReply(reply) sets 0x20, which widens to 0x100, 0x100000, 0x1000
            // and 0x200000. The reply's icon, colour, count and nickname are read, the comment's
            // branches are skipped, and these choices take the reply's values.
            likeDrawable = commentReplyNotNull ? commentReplyLikeDrawable : commentDetailLikeDrawable;
            likeTextColor = commentReplyNotNull ? commentReplyLikeColor : commentDetailLikeColor;
        }
        String likeCountStr = null;
        if ((dirtyFlags & 0x75L) != 0) {
            likeCountStr = commentReplyNotNull ? commentReplyLikeCntStr : commentDetailLikeCountStr;
        }
        String sendHint = null;
        if ((dirtyFlags & 0x60L) != 0) {
            // The hint is the send-hint string plus a single space when no reply is bound, or plus
            // the reply sender's nickname.
            sendHint = this.nicknameText.getResources().getString(R.string.activity_commentdetail_send_hint) + (commentReplyNull ? " " : commentReplyFromUserNickname);
        }

        if ((dirtyFlags & 0x7aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, likeDrawable);
            this.mboundView3.setTextColor(likeTextColor);
        }
        if ((dirtyFlags & 0x75L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, likeCountStr);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.nicknameText.setHint(sendHint);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
