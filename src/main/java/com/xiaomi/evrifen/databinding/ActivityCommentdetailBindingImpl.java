/*
 * Shows a like icon, a like count with its text color, and a reply-box hint for a comment-detail
 * screen, driven by two variables: a comment detail and an optional current reply. Setters and
 * observable-field callbacks only set bits in mDirtyFlags under the instance lock and then request
 * a rebind. executeBindings later takes and clears those bits, reads the model objects, and writes
 * only the views whose inputs changed. When a reply is present, its like state and count are
 * shown; otherwise the comment's are. The hint appends the reply author's nickname.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class ActivityCommentdetailBindingImpl extends ActivityCommentdetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * Like icon; its drawable comes from the reply's like state when a reply is set, and from the
     * comment's like state otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Like count text; both its text and its text color are written by executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityCommentdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout once and fills an 11-slot array that the private
        // constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCommentdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange
        // and updateRegistration; each bindings index must agree with sViewsWithIds or the casts
        // fail.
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
        // The tag was only needed to locate the view during mapBindings; the field now holds the
        // reference.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvReplyOne.setTag(null);
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the all-inputs bit; every mask tested in executeBindings includes it, so
                // this one bit forces a full pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts, including a pass that was requested but has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 7 are the same ids each setter passes to notifyPropertyChanged; any other id
        // returns false so the caller knows the variable is not part of this layout.
        if (14 == variableId) {
            setCartoonCommentDetail((com.xiaomi.evrifen.bean.CartoonCommentDetail) variable);
        }
        else if (7 == variableId) {
            setDurCommentReply((com.xiaomi.evrifen.bean.CommentReply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartoonCommentDetail(@Nullable com.xiaomi.evrifen.bean.CartoonCommentDetail CartoonCommentDetail) {
        this.mCartoonCommentDetail = CartoonCommentDetail;
        synchronized(this) {
            // 0x10 marks the comment variable as replaced; it is part of the icon/color mask 0x73
            // and the count mask 0x7c, so both get recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDurCommentReply(@Nullable com.xiaomi.evrifen.bean.CommentReply DurCommentReply) {
        this.mDurCommentReply = DurCommentReply;
        synchronized(this) {
            // 0x20 marks the reply variable as replaced; it is part of 0x73, 0x7c and 0x60, so the
            // icon, color, count and hint are all recomputed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 comment isLiked, 1 reply isLike,
        // 2 reply likeCnt, 3 comment likeCount; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCartoonCommentDetailStatusInfoIsLiked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDurCommentReplyIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDurCommentReplyLikeCnt((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCartoonCommentDetailCountLikeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartoonCommentDetailStatusInfoIsLiked(androidx.databinding.ObservableBoolean CartoonCommentDetailStatusInfoIsLiked, int fieldId) {
        // An ObservableBoolean or ObservableInt reports its own value change with field id 0;
        // other ids leave the flags untouched and return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDurCommentReplyIsLike(androidx.databinding.ObservableBoolean DurCommentReplyIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDurCommentReplyLikeCnt(androidx.databinding.ObservableInt DurCommentReplyLikeCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartoonCommentDetailCountLikeCount(androidx.databinding.ObservableInt CartoonCommentDetailCountLikeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable durCommentReplyLikeDrawable = null;
        java.lang.String durCommentReplyLikeCntString = null;
        com.xiaomi.evrifen.bean.UserInfo durCommentReplyFromUser = null;
        java.lang.String replyHint = null;
        int cartoonCommentDetailLikeColor = 0;
        androidx.databinding.ObservableBoolean cartoonCommentDetailStatusInfoIsLiked = null;
        com.xiaomi.evrifen.bean.CartoonCommentCount cartoonCommentDetailCount = null;
        com.xiaomi.evrifen.bean.CartoonCommentDetail cartoonCommentDetail = mCartoonCommentDetail;
        com.xiaomi.evrifen.bean.CommentReply durCommentReply = mDurCommentReply;
        android.graphics.drawable.Drawable likeDrawable = null;
        int durCommentReplyLikeCntGet = 0;
        boolean durCommentReplyNotNull = false;
        java.lang.String durCommentReplyFromUserNickname = null;
        boolean durCommentReplyIsNull = false;
        boolean durCommentReplyIsLikeGet = false;
        com.xiaomi.evrifen.bean.CartoonCommentStatusInfo cartoonCommentDetailStatusInfo = null;
        java.lang.String likeCountText = null;
        int cartoonCommentDetailCountLikeCountGet = 0;
        int durCommentReplyLikeColor = 0;
        java.lang.String cartoonCommentDetailCountLikeCountString = null;
        int likeColor = 0;
        boolean cartoonCommentDetailStatusInfoIsLikedGet = false;
        android.graphics.drawable.Drawable cartoonCommentDetailLikeDrawable = null;
        androidx.databinding.ObservableBoolean durCommentReplyIsLike = null;
        androidx.databinding.ObservableInt durCommentReplyLikeCnt = null;
        androidx.databinding.ObservableInt cartoonCommentDetailCountLikeCount = null;

        // 0x7f covers all seven input bits. The block below turns them into branch bits:
        // 0x800/0x80000 take the comment icon and color, 0x1000/0x100000 the reply icon and color,
        // 0x2000/0x4000 the comment or reply count, and 0x20000 the reply nickname.
        if ((dirtyFlags & 0x7fL) != 0) {

                // read durCommentReply != null
                durCommentReplyNotNull = (durCommentReply) != (null);


            // 0x73 is every input that affects the icon and color: comment isLiked, reply isLike,
            // either variable, or invalidateAll. Only the branch for the side actually shown is
            // marked.
            if ((dirtyFlags & 0x73L) != 0) {
                if(durCommentReplyNotNull) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                }
            }
            // 0x7c is every input that affects the count text: either like counter, either
            // variable, or invalidateAll.
            if ((dirtyFlags & 0x7cL) != 0) {
                if(durCommentReplyNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x60 limits the hint to reply replacement or invalidateAll, since the hint depends
            // on nothing else.
            if ((dirtyFlags & 0x60L) != 0) {
                    // read durCommentReply == null
                    durCommentReplyIsNull = (durCommentReply) == (null);
                if((dirtyFlags & 0x60L) != 0) {
                    if(durCommentReplyIsNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        // Only when a reply exists; a null reply or null fromUser leaves the nickname null.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (durCommentReply != null) {
                    // read durCommentReply.fromUser
                    durCommentReplyFromUser = durCommentReply.getFromUser();
                }
                if (durCommentReplyFromUser != null) {
                    // read durCommentReply.fromUser.nickname
                    durCommentReplyFromUserNickname = durCommentReplyFromUser.getNickname();
                }
        }

        // 0x82800 joins the comment count branch with the comment icon and color branches, so
        // comment fields are read only when no reply is set.
        if ((dirtyFlags & 0x82800L) != 0) {

            if ((dirtyFlags & 0x2000L) != 0) {

                    if (cartoonCommentDetail != null) {
                        // read cartoonCommentDetail.count
                        cartoonCommentDetailCount = cartoonCommentDetail.getCount();
                    }
                    if (cartoonCommentDetailCount != null) {
                        // read cartoonCommentDetail.count.likeCount
                        cartoonCommentDetailCountLikeCount = cartoonCommentDetailCount.getLikeCount();
                    }
                // Re-registers slot 3 on the current likeCount object so later set calls on it
                // reach onFieldChange; a null object is passed when the chain is broken.
                updateRegistration(3, cartoonCommentDetailCountLikeCount);

                    if (cartoonCommentDetailCountLikeCount != null) {
                        // read cartoonCommentDetail.count.likeCount.get()
                        cartoonCommentDetailCountLikeCountGet = cartoonCommentDetailCountLikeCount.get();
                    }
                    // A missing count chain shows "0", because the int default is used.
                    cartoonCommentDetailCountLikeCountString = java.lang.String.valueOf(cartoonCommentDetailCountLikeCountGet);
            }
            // Example: with no reply set and comment isLiked flipped to true, bit 0x1 matches
            // 0x73, the null reply sets 0x800 and 0x80000, and this block yields the selected
            // drawable and color_A775F4.
            if ((dirtyFlags & 0x80800L) != 0) {

                    if (cartoonCommentDetail != null) {
                        // read cartoonCommentDetail.statusInfo
                        cartoonCommentDetailStatusInfo = cartoonCommentDetail.getStatusInfo();
                    }
                    if (cartoonCommentDetailStatusInfo != null) {
                        // read cartoonCommentDetail.statusInfo.isLiked
                        cartoonCommentDetailStatusInfoIsLiked = cartoonCommentDetailStatusInfo.getIsLiked();
                    }
                updateRegistration(0, cartoonCommentDetailStatusInfoIsLiked);

                    if (cartoonCommentDetailStatusInfoIsLiked != null) {
                        // read cartoonCommentDetail.statusInfo.isLiked.get()
                        cartoonCommentDetailStatusInfoIsLikedGet = cartoonCommentDetailStatusInfoIsLiked.get();
                    }
                if ((dirtyFlags & 0x80000L) != 0) {
                    if(cartoonCommentDetailStatusInfoIsLikedGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    if(cartoonCommentDetailStatusInfoIsLikedGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                        // read cartoonCommentDetail.statusInfo.isLiked.get() ? @color/color_A775F4 : @color/black_40_transparent
                        cartoonCommentDetailLikeColor = ((cartoonCommentDetailStatusInfoIsLikedGet) ? (getColorFromResource(mboundView3, R.color.color_A775F4)) : (getColorFromResource(mboundView3, R.color.black_40_transparent)));
                }
                if ((dirtyFlags & 0x800L) != 0) {
                        // read cartoonCommentDetail.statusInfo.isLiked.get() ? @drawable/icon_cartoondetail_like_sel : @drawable/icon_cartoondetail_like_nor
                        cartoonCommentDetailLikeDrawable = ((cartoonCommentDetailStatusInfoIsLikedGet) ? (getDrawableFromResource(mboundView2, R.drawable.icon_cartoondetail_like_sel)) : (getDrawableFromResource(mboundView2, R.drawable.icon_cartoondetail_like_nor)));
                }
            }
        }
        // Runs when either the reply icon (0x1000) or the reply color (0x100000) branch was
        // chosen. A single read of isLike feeds both.
        if ((dirtyFlags & 0x101000L) != 0) {

                if (durCommentReply != null) {
                    // read durCommentReply.isLike
                    durCommentReplyIsLike = durCommentReply.getIsLike();
                }
            // Slot 1 now tracks the reply's isLike, so toggling it sets 0x2 through onFieldChange.
            updateRegistration(1, durCommentReplyIsLike);

                if (durCommentReplyIsLike != null) {
                    // read durCommentReply.isLike.get()
                    durCommentReplyIsLikeGet = durCommentReplyIsLike.get();
                }
            if ((dirtyFlags & 0x1000L) != 0) {
                if(durCommentReplyIsLikeGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                if(durCommentReplyIsLikeGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                    // read durCommentReply.isLike.get() ? @drawable/icon_cartoondetail_like_sel : @drawable/icon_cartoondetail_like_nor
                    durCommentReplyLikeDrawable = ((durCommentReplyIsLikeGet) ? (getDrawableFromResource(mboundView2, R.drawable.icon_cartoondetail_like_sel)) : (getDrawableFromResource(mboundView2, R.drawable.icon_cartoondetail_like_nor)));
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                    // read durCommentReply.isLike.get() ? @color/color_A775F4 : @color/black_40_transparent
                    durCommentReplyLikeColor = ((durCommentReplyIsLikeGet) ? (getColorFromResource(mboundView3, R.color.color_A775F4)) : (getColorFromResource(mboundView3, R.color.black_40_transparent)));
            }
        }
        // Example: a reply is set and its likeCnt changes to 12. Bit 0x4 matches 0x7c, the
        // non-null reply sets 0x4000, and this block yields "12", while the icon mask 0x73 stays
        // unmatched.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (durCommentReply != null) {
                    // read durCommentReply.likeCnt
                    durCommentReplyLikeCnt = durCommentReply.getLikeCnt();
                }
            updateRegistration(2, durCommentReplyLikeCnt);

                if (durCommentReplyLikeCnt != null) {
                    // read durCommentReply.likeCnt.get()
                    durCommentReplyLikeCntGet = durCommentReplyLikeCnt.get();
                }
                durCommentReplyLikeCntString = java.lang.String.valueOf(durCommentReplyLikeCntGet);
        }

        // Both candidates were computed only for the side selected earlier, so the unselected one
        // is still null or 0 here and is never chosen.
        if ((dirtyFlags & 0x73L) != 0) {

                // read durCommentReply != null ? reply like icon : comment like icon
                likeDrawable = ((durCommentReplyNotNull) ? (durCommentReplyLikeDrawable) : (cartoonCommentDetailLikeDrawable));
                // read durCommentReply != null ? reply like color : comment like color
                likeColor = ((durCommentReplyNotNull) ? (durCommentReplyLikeColor) : (cartoonCommentDetailLikeColor));
        }
        if ((dirtyFlags & 0x7cL) != 0) {

                // read durCommentReply != null ? reply like count : comment like count
                likeCountText = ((durCommentReplyNotNull) ? (durCommentReplyLikeCntString) : (cartoonCommentDetailCountLikeCountString));
        }
        // Java concatenation turns a null nickname into the text null, so a reply without fromUser
        // or nickname appends that word; with no reply, a single space is appended.
        if ((dirtyFlags & 0x60L) != 0) {

                // read @string/activity_commentdetail_send_hint + (durCommentReply == null ? " " : durCommentReply.fromUser.nickname)
                replyHint = tvReplyOne.getResources().getString(R.string.activity_commentdetail_send_hint)
                    + ((durCommentReplyIsNull) ? (" ") : (durCommentReplyFromUserNickname));
        }
        // The icon and the text color share mask 0x73, so they are always written together and
        // stay consistent with each other.
        if ((dirtyFlags & 0x73L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, likeDrawable);
            this.mboundView3.setTextColor(likeColor);
        }
        if ((dirtyFlags & 0x7cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, likeCountText);
        }
        // The hint is written to tvReplyOne, the slot 1 view received through the parent
        // constructor.
        if ((dirtyFlags & 0x60L) != 0) {

            tvReplyOne.setHint(replyHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
