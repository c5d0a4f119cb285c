/*
 * Copies fields of a CartoonCommentDetail into the avatar, nickname, creation-time, like-icon and
 * like-count views, and keeps the like count and the liked state live. setCommendDetail and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the comment through null-safe getter chains, and writes
 * only the view groups whose bits are set. The like-count ObservableInt and the liked
 * ObservableBoolean are registered as local fields 0 and 1. Their changes come back through
 * onFieldChange, set bit 0x1 or 0x2, and trigger a narrower rebind.
 */
package com.xiaomi.evrifen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class ItemListCommentdetailType1BindingImpl extends ItemListCommentdetailType1Binding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these three containers, which carry no bound values, are found by id into slots 6
        // to 8; slots 0 to 5 are filled from view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 6);
        sViewsWithIds.put(R.id.ll_like, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
    }
    /**
     * These four views hold bound values but are kept in this class only, not on the public parent
     * type.
     */
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvCreateTime;
    @NonNull
    private final ImageView ivLikeIcon;
    @NonNull
    private final TextView tvLikeCount;

    public ItemListCommentdetailType1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates nine slots, one per captured view index 0 to 8, and fills them by walking the
        // root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListCommentdetailType1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for the like count and 1 for the liked flag,
        // matching the ids used by updateRegistration and onFieldChange. Slots 8, 6 and 7 are
        // passed in the parent's parameter order: content, header, like.
        super(bindingComponent, root, 2
            , (com.xiaomi.evrifen.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Each tagged view has its tag cleared once it has been captured, since the tag served
        // only to locate it; setRootTag then gives the root the binding's own tag.
        this.ivHeadimg.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[3];
        this.tvCreateTime.setTag(null);
        this.ivLikeIcon = (android.widget.ImageView) bindings[4];
        this.ivLikeIcon.setTag(null);
        this.tvLikeCount = (android.widget.TextView) bindings[5];
        this.tvLikeCount.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first executeBindings writes every view; this replaces the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because bit 0x8 lies inside every mask tested in
                // executeBindings (0xd, 0xc, 0xe), so this one bit already forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, pending work means exactly a non-zero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than 12 is left alone and reported as false, so the caller can tell the
     * variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the generated binding id of the commendDetail variable
        if (12 == variableId) {
            setCommendDetail((com.xiaomi.evrifen.bean.CartoonCommentDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommendDetail(@Nullable com.xiaomi.evrifen.bean.CartoonCommentDetail CommendDetail) {
        this.mCommendDetail = CommendDetail;
        synchronized(this) {
            // Bit 0x4 is part of all three masks in executeBindings, so a new comment refreshes
            // every view group.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that commendDetail changed before the rebind is queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommendDetailCountLikeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCommendDetailStatusInfoIsLiked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommendDetailCountLikeCount(androidx.databinding.ObservableInt CommendDetailCountLikeCount, int fieldId) {
        // fieldId 0 is the all-properties id that an ObservableInt reports when set. Only then is
        // bit 0x1 marked, which later refreshes just the like-count text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommendDetailStatusInfoIsLiked(androidx.databinding.ObservableBoolean CommendDetailStatusInfoIsLiked, int fieldId) {
        // Same rule for the liked flag; bit 0x2 later refreshes only the like icon and the
        // like-count text color.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a change that arrives while
            // views are being written sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commendDetailCountLikeCountGet = 0;
        java.lang.String commendDetailCountLikeCountJavaLangStringValueOfCommendDetailCountLikeCount = null;
        boolean commendDetailStatusInfoIsLikedBooleanGet = false;
        int commendDetailStatusInfoIsLikedColorColor_A775F4CommendDetailStatusInfoIsLikedColorColor_999999 = 0;
        androidx.databinding.ObservableBoolean commendDetailStatusInfoIsLiked = null;
        androidx.databinding.ObservableInt commendDetailCountLikeCount = null;
        java.lang.String commendDetailCreateTimeStr = null;
        com.xiaomi.evrifen.bean.CartoonCommentCount commendDetailCount = null;
        java.lang.String commendDetailUserInfoNickname = null;
        android.graphics.drawable.Drawable commendDetailStatusInfoIsLikedIvLikeIconAndroidDrawableIconCartoondetailLikeSelIvLikeIconAndroidDrawableIconCartoondetailLikeNor = null;
        java.lang.String commendDetailUserInfoHeadImgUrl = null;
        com.xiaomi.evrifen.bean.CartoonCommentStatusInfo commendDetailStatusInfo = null;
        com.xiaomi.evrifen.bean.CartoonCommentDetail commendDetail = mCommendDetail;
        com.xiaomi.evrifen.bean.UserInfo commendDetailUserInfo = null;

        // Bits 0x1 to 0x8 are the only ones set before this point; with none of them set, nothing
        // is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1 plus 0x4 and 0x8. For example, a like-count change alone (0x1)
            // enters this block but skips the 0xc and 0xe blocks, so only the count text is
            // rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (commendDetail != null) {
                        // read commendDetail.count
                        commendDetailCount = commendDetail.getCount();
                    }


                    if (commendDetailCount != null) {
                        // read commendDetail.count.likeCount
                        commendDetailCountLikeCount = commendDetailCount.getLikeCount();
                    }
                    // Re-registering slot 0 moves the listener to the counter of the current
                    // comment, or drops it when the chain gives null. Changes on a previous
                    // comment's counter then no longer rebind these views.
                    updateRegistration(0, commendDetailCountLikeCount);


                    if (commendDetailCountLikeCount != null) {
                        // read commendDetail.count.likeCount.get()
                        commendDetailCountLikeCountGet = commendDetailCountLikeCount.get();
                    }
                    // A missing comment, count or counter leaves the value at 0, so the view shows
                    // "0".
                    commendDetailCountLikeCountJavaLangStringValueOfCommendDetailCountLikeCount = java.lang.String.valueOf(commendDetailCountLikeCountGet);
            }
            // Mask 0xc excludes both observable bits, so the avatar, nickname and time are reread
            // only when the comment is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {


                if (commendDetail != null) {
                    // read commendDetail.createTimeStr
                    commendDetailCreateTimeStr = commendDetail.getCreateTimeStr();
                    // read commendDetail.userInfo
                    commendDetailUserInfo = commendDetail.getUserInfo();
                }


                // A null user info leaves both the nickname and the avatar URL null.
                if (commendDetailUserInfo != null) {
                    // read commendDetail.userInfo.nickname
                    commendDetailUserInfoNickname = commendDetailUserInfo.getNickname();
                    // read commendDetail.userInfo.headImgUrl
                    commendDetailUserInfoHeadImgUrl = commendDetailUserInfo.getHeadImgUrl();
                }
            }
            // Mask 0xe covers a liked-flag change (0x2) as well as a new comment or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {


                if (commendDetail != null) {
                    // read commendDetail.statusInfo
                    commendDetailStatusInfo = commendDetail.getStatusInfo();
                }


                if (commendDetailStatusInfo != null) {
                    // read commendDetail.statusInfo.isLiked
                    commendDetailStatusInfoIsLiked = commendDetailStatusInfo.getIsLiked();
                }
                // Slot 1 follows the current liked flag the same way slot 0 follows the counter.
                updateRegistration(1, commendDetailStatusInfoIsLiked);


                // If any link in the chain is null the flag stays false, so color_999999 and
                // icon_cartoondetail_like_nor are chosen.
                if (commendDetailStatusInfoIsLiked != null) {
                    // read commendDetail.statusInfo.isLiked.get()
                    commendDetailStatusInfoIsLikedBooleanGet = commendDetailStatusInfoIsLiked.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(commendDetailStatusInfoIsLikedBooleanGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read commendDetail.statusInfo.isLiked.get() ? @color/color_A775F4 : @color/color_999999
                commendDetailStatusInfoIsLikedColorColor_A775F4CommendDetailStatusInfoIsLikedColorColor_999999 = commendDetailStatusInfoIsLikedBooleanGet ? getColorFromResource(tvLikeCount, R.color.color_A775F4) : getColorFromResource(tvLikeCount, R.color.color_999999);
                // read commendDetail.statusInfo.isLiked.get() ? @drawable/icon_cartoondetail_like_sel : @drawable/icon_cartoondetail_like_nor
                commendDetailStatusInfoIsLikedIvLikeIconAndroidDrawableIconCartoondetailLikeSelIvLikeIconAndroidDrawableIconCartoondetailLikeNor = commendDetailStatusInfoIsLikedBooleanGet ? getDrawableFromResource(ivLikeIcon, R.drawable.icon_cartoondetail_like_sel) : getDrawableFromResource(ivLikeIcon, R.drawable.icon_cartoondetail_like_nor);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The avatar URL goes in with icon_person_empty in both drawable slots and null for
            // every remaining option.
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.ivHeadimg, commendDetailUserInfoHeadImgUrl, getDrawableFromResource(ivHeadimg, R.drawable.icon_person_empty), getDrawableFromResource(ivHeadimg, R.drawable.icon_person_empty), (Float) null, (Float) null, (Float) null, (Float) null, (Float) null, (Float) null, (Boolean) null, (Boolean) null, (Drawable) null);
            // Null strings from a missing comment or user info are passed to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, commendDetailCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, commendDetailUserInfoNickname);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The icon and the text color are written together because both come from the same
            // liked flag.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLikeIcon, commendDetailStatusInfoIsLikedIvLikeIconAndroidDrawableIconCartoondetailLikeSelIvLikeIconAndroidDrawableIconCartoondetailLikeNor);
            this.tvLikeCount.setTextColor(commendDetailStatusInfoIsLikedColorColor_A775F4CommendDetailStatusInfoIsLikedColorColor_999999);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The count text is written only under 0xd, so a change to the liked flag alone leaves
            // it untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, commendDetailCountLikeCountJavaLangStringValueOfCommendDetailCountLikeCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commendDetail.count.likeCount
        flag 1 (0x2L): commendDetail.statusInfo.isLiked
        flag 2 (0x4L): commendDetail
        flag 3 (0x8L): null
    flag mapping end*/
}
