/*
 * Binds one comment reply row: avatar, nickname, time, content, a like icon and count, and a
 * "more" row for nested replies. setReply stores the reply and sets dirty bit 0x4. executeBindings
 * reads the reply's fields, re-registers listeners on its like-count and is-like observables, and
 * writes only the views whose masks match. When either observable changes later, onFieldChange
 * sets 0x1 or 0x2, so the next pass refreshes just the count, or just the icon and color, without
 * touching the text or the avatar.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CircleImageView;

import java.util.List;

public class CommentReplyItemBinding extends CommentDetailTypeBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No includes; the two id-only views fill slots 8 and 9 of the 10-slot array, and slots 0 to 7
     * come from tagged views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_like, 8);
        sViewsWithIds.put(R.id.ll_reply_content, 9);
    }
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvContent;

    public CommentReplyItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Reserves two observable slots: 0 for the like-count observable and 1 for the is-like
     * observable.
     */
    public CommentReplyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.xiaomi.evrifen.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.replyLayout.setTag(null);
        this.moreLayout.setTag(null);
        // These four views occupy slots 3 to 6.
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        this.ivLike = (android.widget.ImageView) bindings[4];
        this.ivLike.setTag(null);
        this.tvLikeCount = (android.widget.TextView) bindings[5];
        this.tvLikeCount.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[6];
        this.tvContent.setTag(null);
        this.nameView.setTag(null);
        // Stores this binding on the root view; invalidateAll comes last so the first pass writes
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask the pass uses (0xc, 0xd, 0xe), so it forces a full refresh.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 belongs to this layout; any other id returns false.
        if (6 == variableId) {
            setReply((com.xiaomi.evrifen.bean.CommentReply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 also falls in all three masks, because a new reply can change every view and both
     * observables.
     */
    @Override
    public void setReply(@androidx.annotation.Nullable com.xiaomi.evrifen.bean.CommentReply Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot 0 is the like count and slot 1 is the is-like flag; other ids report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLikeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLikeCount(androidx.databinding.ObservableInt LikeCount, int fieldId) {
        // field id 0 stands for any property of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the like count: field id 0 marks bit 0x2, so only the like icon and its text
     * color refresh.
     */
    private boolean onChangeIsLike(androidx.databinding.ObservableBoolean IsLike, int fieldId) {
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
        // Copies and clears the flags under the lock, so changes that arrive during this pass are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.CommentReply Reply = mReply;
        List<CommentReply> replyTopReplys = null;
        boolean hasTopReplys = false;
        boolean showMore = false;
        int moreLayoutVisibility = 0;
        String likeCountText = null;
        String replyCreateTimeStr = null;
        String replyContent = null;
        String replyFromUserHeadImgUrl = null;
        String replyFromUserNickname = null;
        Drawable likeDrawable = null;
        int likeCountColor = 0;

        // Fields are read only when the reply changed or after invalidateAll; a null reply leaves
        // every string and the top-reply list null.
        if ((dirtyFlags & 0xcL) != 0) {
            UserInfo replyFromUser = null;
            if (Reply != null) {
                replyTopReplys = Reply.getTopReplys();
                replyFromUser = Reply.getFromUser();
                replyCreateTimeStr = Reply.getCreateTimeStr();
                replyContent = Reply.getContent();
            }
            // A non-null list takes the 0x200 branch, which later allows its size to be read; a
            // null list takes 0x100 and keeps showMore false.
            hasTopReplys = replyTopReplys != null;
            if ((dirtyFlags & 0xcL) != 0) {
                if (hasTopReplys) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (replyFromUser != null) {
                replyFromUserNickname = replyFromUser.getNickname();
                replyFromUserHeadImgUrl = replyFromUser.getHeadImgUrl();
            }
        }
        // updateRegistration moves slot 0's listener to the current reply's observable, or drops
        // it when there is none, so changes in a previous reply's count no longer reach this row.
        // A missing observable shows "0"; a count of 12 shows "12".
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableInt replyLikeCntObservable = null;
            if (Reply != null) {
                replyLikeCntObservable = Reply.getLikeCntObservable();
            }
            updateRegistration(0, replyLikeCntObservable);
            likeCountText = String.valueOf(replyLikeCntObservable != null ? replyLikeCntObservable.get() : 0);
        }
        // Slot 1 is re-registered the same way; a missing observable counts as not liked.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableBoolean replyIsLikeObservable = null;
            if (Reply != null) {
                replyIsLikeObservable = Reply.getIsLikeObservable();
            }
            updateRegistration(1, replyIsLikeObservable);
            boolean replyIsLike = replyIsLikeObservable != null && replyIsLikeObservable.get();
            if ((dirtyFlags & 0xeL) != 0) {
                if (replyIsLike) {
                    dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }
            // Liked selects the _sel drawable and color_A775F4; not liked selects the _nor
            // drawable and color_999999.
            likeDrawable = replyIsLike
                    ? ViewDataBinding.getDrawableFromResource(ivLike, R.drawable.icon_cartoondetail_like_sel)
                    : ViewDataBinding.getDrawableFromResource(ivLike, R.drawable.icon_cartoondetail_like_nor);
            likeCountColor = replyIsLike
                    ? ViewDataBinding.getColorFromResource(tvLikeCount, R.color.color_A775F4)
                    : ViewDataBinding.getColorFromResource(tvLikeCount, R.color.color_999999);
        }
        // Examples: a null list gives GONE, an empty list gives GONE, and a list of two replies
        // gives VISIBLE.
        if ((dirtyFlags & 0x200L) != 0) {
            showMore = (replyTopReplys != null ? replyTopReplys.size() : 0) > 0;
        }
        // A like-only pass skips this block, so moreLayout keeps its last visibility instead of
        // being reset.
        if ((dirtyFlags & 0xcL) != 0) {
            // the "more" row is shown only when there are top replies
            if (!hasTopReplys) {
                showMore = false;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (showMore) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            moreLayoutVisibility = showMore ? View.VISIBLE : View.GONE;
        }
        // The avatar loads from the sender's head image URL, with the empty-person drawables as
        // placeholder and error; name, time and content come from the same snapshot.
        if ((dirtyFlags & 0xcL) != 0) {
            CircleImageView.loadImage(avatar, replyFromUserHeadImgUrl, null, androidx.databinding.ViewDataBinding.getDrawableFromResource(avatar, R.drawable.icon_person_empty), androidx.databinding.ViewDataBinding.getDrawableFromResource(avatar, R.drawable.icon_person_empty_error), null, null, null, null, null);
            this.moreLayout.setVisibility(moreLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, replyCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, replyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, replyFromUserNickname);
        }
        // Icon and color change together, keyed on the is-like mask.
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivLike, likeDrawable);
            this.tvLikeCount.setTextColor(likeCountColor);
        }
        // The count text has its own mask, so a like-count change alone rewrites just this view.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvLikeCount, likeCountText);
        }
    }
    /**
     * Replaced by invalidateAll in the constructor before any pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
