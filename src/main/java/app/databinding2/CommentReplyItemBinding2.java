/*
 * Binds a reply row to a CommentReply: avatar, sender nickname, creation time, like text,
 * reply-count text and body. setCommentReply and value changes of the reply's like-count
 * ObservableInt only set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings copies and clears those bits, then refreshes only the views their masks cover. A
 * like change re-reads just the observable and rewrites the like text, while bit 0x4 from
 * invalidateAll forces every view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommentReply;

public class CommentReplyItemBinding2 extends ItemListReplyDetailType1Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The reply-content LinearLayout is located by ID and stored in slot 7 of the eight-slot
     * bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_reply_content, 7);
    }

    /**
     * Four text views held only here; per executeBindings, 3 shows the creation time, 4 the like
     * text, 5 the reply-count text and 6 the reply body.
     */
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;

    public CommentReplyItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CommentReplyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout; the 1 counts the single observable watched, the like
        // count at local id 0.
        super(bindingComponent, root, 1
            , (com.xiaomi.evrifen.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.userLayout.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks 0x6 and 0x7 in executeBindings, so it refreshes
                // every view; the field's all-ones start is narrowed to it by the constructor's
                // call.
                mDirtyFlags = 0x4L;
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
        // Only id 6 is accepted and must hold a CommentReply, or the cast throws
        // ClassCastException; any other id returns false.
        if (6 == variableId) {
            setCommentReply((CommentReply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentReply(@Nullable CommentReply commentReply) {
        // The field is written before the flag is set under the lock executeBindings reads it
        // with, so the next pass sees the new reply.
        this.mCommentReply = commentReply;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the like-count observable registered in executeBindings.
                return onLikeCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onLikeCountChanged(ObservableInt likeCount, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value notice ObservableInt sends on set; bit 0x1 and a true
            // return schedule the like-text refresh.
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
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change during this pass schedules a new one rather
        // than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentReplyReplysViewResourcesGetStringRStringActivityReplydetailCommunity = null;
        java.lang.String commentReplyLikeCountLikeCountViewResourcesGetStringRStringActivityReplydetailLike = null;
        int replysInt0 = 0;
        java.lang.String commentReplyCreateTime = null;
        int likeCountInt0 = 0;
        java.lang.String commentReplyContent = null;
        androidx.databinding.ObservableInt commentReplyLikeCount = null;
        com.xiaomi.evrifen.bean.CommentReply commentReply = this.mCommentReply;
        com.xiaomi.evrifen.bean.UserInfo commentReplyFromUser = null;
        java.lang.String commentReplyFromUserHeadImgUrl = null;
        java.lang.String commentReplyFromUserNickname = null;

        // 0x1: like count, 0x2: commentReply
        if ((dirtyFlags & 0x7L) != 0) {



                // The outer mask 0x7 is 0x1|0x2|0x4; this inner mask 0x6 is 0x2|0x4, so the
                // reply's own fields are re-read only when the reply was replaced or all was
                // invalidated.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (commentReply != null) {
                        // read commentReply.fromUser
                        commentReplyFromUser = commentReply.getFromUser();
                        // read commentReply.createTimeStr
                        commentReplyCreateTime = commentReply.getCreateTimeStr();
                        // read commentReply.replyCnt
                        replysInt0 = commentReply.getReplyCnt();
                        // read commentReply.content
                        commentReplyContent = commentReply.getContent();
                    }


                    // Worked case: replyCnt 3 gives "3" followed by the
                    // activity_replydetail_community string; a null reply keeps the count at 0 and
                    // shows "0" with the same suffix.
                    commentReplyReplysViewResourcesGetStringRStringActivityReplydetailCommunity = (replysInt0) + (this.mboundView5.getResources().getString(R.string.activity_replydetail_community));


                    // A null sender leaves nickname and avatar URL null.
                    if (commentReplyFromUser != null) {
                        // read commentReply.fromUser.nickname
                        commentReplyFromUserNickname = commentReplyFromUser.getNickname();
                        // read commentReply.fromUser.headImgUrl
                        commentReplyFromUserHeadImgUrl = commentReplyFromUser.getHeadImgUrl();
                    }
                }

            // Read on any masked bit, including 0x1 alone, since that bit means this observable's
            // value changed.
            if (commentReply != null) {
                // read commentReply.likeCntObservable
                commentReplyLikeCount = commentReply.getLikeCntObservable();
            }
            // Registration follows the current reply: a new reply moves the listener to its
            // observable, and null drops it.
            updateRegistration(0, commentReplyLikeCount);


                if (commentReplyLikeCount != null) {
                    // read commentReply.likeCntObservable.get()
                    likeCountInt0 = commentReplyLikeCount.get();
                }


                // Same joining as the reply count: 12 likes give "12" plus the
                // activity_replydetail_like string, and a missing observable gives 0.
                commentReplyLikeCountLikeCountViewResourcesGetStringRStringActivityReplydetailLike = (likeCountInt0) + (this.mboundView4.getResources().getString(R.string.activity_replydetail_like));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The sender's head image URL is loaded with the person placeholder and person error
            // drawables read from the avatar view.
            com.xiaomi.evrifen.widget.CircleImageView.loadImage(this.avatarView, commentReplyFromUserHeadImgUrl, null, getDrawableFromResource(this.avatarView, R.drawable.icon_person_empty), getDrawableFromResource(this.avatarView, R.drawable.icon_person_empty_error), null, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView3, commentReplyCreateTime);
            TextViewBindingAdapter.setText(this.mboundView5, commentReplyReplysViewResourcesGetStringRStringActivityReplydetailCommunity);
            TextViewBindingAdapter.setText(this.mboundView6, commentReplyContent);
            // contentText receives the sender nickname, while mboundView6 carries the reply body.
            TextViewBindingAdapter.setText(this.contentText, commentReplyFromUserNickname);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This mask includes 0x1, so a like change rewrites only this view.
            TextViewBindingAdapter.setText(this.mboundView4, commentReplyLikeCountLikeCountViewResourcesGetStringRStringActivityReplydetailLike);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
