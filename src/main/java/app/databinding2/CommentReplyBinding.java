/*
 * Binds one comment reply row. Three variables (position, expanded, commentReply) and two
 * observables inside the reply (like count and liked state) each own a dirty bit. Setters and
 * observable callbacks set that bit and request a rebind. executeBindings takes and clears the
 * bits under the lock, recomputes only the values whose bits are set, then writes just those
 * views, so a like-count change rewrites only the count text. The header frame and text show only
 * for position 0, mboundView9 hides while expanded, and replyLl shows only when topReplys is
 * non-empty.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CircleImageView;
import com.xiaomi.evrifen.widget.FoldTextView;

import java.util.List;

public class CommentReplyBinding extends ItemGoodCommentsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 10 to 12 are views that only need an id; the bound views come from slots 0 to 9,
        // so the array needs 13 entries.
        sViewsWithIds.put(R.id.contentLl, 10);
        sViewsWithIds.put(R.id.ll_like, 11);
        sViewsWithIds.put(R.id.iv_reply, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.view.View mboundView9;

    public CommentReplyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public CommentReplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for likeCntObservable and slot 1
        // for isLikeObservable, matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[10]
                , (com.xiaomi.evrifen.widget.FoldTextView) bindings[7]
                , (com.xiaomi.evrifen.widget.CircleImageView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[12]
            );
        // Each bound view's layout tag is cleared once mapBindings has used it, so only the root
        // keeps a tag, the one setRootTag stores.
        this.contentTv.setTag(null);
        this.avatarIv.setTag(null);
        this.nameTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.timeTv.setTag(null);
        this.replyLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20L is the invalidate-all bit; every mask tested in executeBindings (0x24, 0x28,
            // 0x30, 0x31, 0x32) contains it, so a full pass recomputes and rewrites every bound
            // view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Ids 45, 49 and 6 belong to position, expanded and commentReply, and each setter
            // passes the same id to notifyPropertyChanged. An unknown id returns false; a value of
            // the wrong type for a known id throws ClassCastException from the cast.
            if (45 == variableId) {
                setPosition((java.lang.Integer) variable);
            }
            else if (49 == variableId) {
                setExpanded((java.lang.Boolean) variable);
            }
            else if (6 == variableId) {
                setCommentReply((com.xiaomi.evrifen.bean.CommentReply) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // value; bit 0x4 affects only the two header views.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        // Bit 0x8 affects only mboundView9's visibility.
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setCommentReply(@Nullable com.xiaomi.evrifen.bean.CommentReply CommentReply) {
        // Bit 0x10 is part of masks 0x30, 0x31 and 0x32, so a new reply re-reads every reply value
        // and moves both observable registrations to the new reply.
        this.commentReply = CommentReply;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration; ids other than 0 and 1 are
                // ignored and return false.
                return onChangeCommentReplyLikeCntObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCommentReplyIsLikeObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentReplyLikeCntObservable(androidx.databinding.ObservableInt CommentReplyLikeCntObservable, int fieldId) {
        // fieldId 0 is the id a whole-value change such as ObservableInt.set reports; only then is
        // bit 0x1 set and true returned so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentReplyIsLikeObservable(androidx.databinding.ObservableBoolean CommentReplyIsLikeObservable, int fieldId) {
        // Same rule for the liked state, setting bit 0x2 so only the like icon is redrawn.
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
        boolean isFirstPosition = false;
        Integer position = null;
        List<CommentReply> commentReplyTopReplys = null;
        UserInfo commentReplyFromUser = null;
        int commentReplyTopReplySize = 0;
        ObservableInt commentReplyLikeCntObservable = null;
        String commentReplyLikeCntText = null;
        Boolean expanded = null;
        int expandedVisibility = 0;
        Drawable commentReplyLikeDrawable = null;
        ObservableBoolean commentReplyIsLikeObservable = null;
        boolean expandedValue = false;
        String commentReplyFromUserNickname = null;
        boolean commentReplyIsLike = false;
        CommentReply commentReply = null;
        String commentReplyFromUserHeadImgUrl = null;
        int positionVisibility = 0;
        boolean hasTopReplysList = false;
        boolean hasTopReplys = false;
        int topReplyVisibility = 0;
        String commentReplyCreateTimeStr = null;
        String commentReplyContent = null;

        synchronized (this) {
            // Taking a copy lets the rest of the pass run outside the lock while new changes
            // accumulate in mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get field datas
            position = this.position;
            expanded = this.expanded;
            commentReply = this.commentReply;
            // dirty binding expressions
                if ((dirtyFlags & 0x24L) != 0) {
                        // safeUnbox turns a null position into 0, so a null position also shows
                        // the header; position 2 gives GONE for both header views.
                        isFirstPosition = ViewDataBinding.safeUnbox(position) == 0;
                    if((dirtyFlags & 0x24L) != 0) {
                        if(isFirstPosition) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        positionVisibility = isFirstPosition ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x28L) != 0) {
                        // A null expanded unboxes to false, so mboundView9 stays VISIBLE; it is
                        // hidden only when expanded is true.
                        expandedValue = ViewDataBinding.safeUnbox(expanded);
                    if((dirtyFlags & 0x28L) != 0) {
                        if(expandedValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        expandedVisibility = expandedValue ? View.GONE : View.VISIBLE;
                }
                // 0x33 combines the reply bit with both observable bits; the inner masks split it
                // so a like-count change alone (0x1) skips re-reading content, user and replies.
                if ((dirtyFlags & 0x33L) != 0) {
                    if ((dirtyFlags & 0x30L) != 0) {
                        // With a null reply every read stays null, so content, time, nickname and
                        // avatar URL are bound as null and the reply list is hidden.
                        if(commentReply != null) {
                            // read commentReply.topReplys
                            commentReplyTopReplys = commentReply.getTopReplys();
                            // read commentReply.fromUser
                            commentReplyFromUser = commentReply.getFromUser();
                            // read commentReply.createTimeStr
                            commentReplyCreateTimeStr = commentReply.getCreateTimeStr();
                            // read commentReply.content
                            commentReplyContent = commentReply.getContent();
                        }
                        // Bit 0x800 records a non-null list; the size is read below only when it
                        // is set.
                        hasTopReplysList = commentReplyTopReplys != null;
                        if((dirtyFlags & 0x30L) != 0) {
                            if(hasTopReplysList) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // A null sender leaves nickname and avatar URL null.
                        if (commentReplyFromUser != null) {
                            // read commentReply.fromUser.nickname
                            commentReplyFromUserNickname = commentReplyFromUser.getNickname();
                            // read commentReply.fromUser.headImgUrl
                            commentReplyFromUserHeadImgUrl = commentReplyFromUser.getHeadImgUrl();
                        }
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(commentReply != null) {
                            // read commentReply.likeCntObservable
                            commentReplyLikeCntObservable = commentReply.getLikeCntObservable();
                        }
                        // updateRegistration moves the listener in slot 0 from any earlier
                        // observable to this one, or drops it on null, so an old reply's count no
                        // longer marks this row dirty.
                        updateRegistration(0, commentReplyLikeCntObservable);
                            // A missing observable shows "0"; a count of 12 becomes the text "12".
                            commentReplyLikeCntText = java.lang.String.valueOf(commentReplyLikeCntObservable != null ? commentReplyLikeCntObservable.get() : 0);
                    }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(commentReply != null) {
                            // read commentReply.isLikeObservable
                            commentReplyIsLikeObservable = commentReply.getIsLikeObservable();
                        }
                        updateRegistration(1, commentReplyIsLikeObservable);
                            // A missing observable counts as not liked, which selects the unlike
                            // icon.
                            commentReplyIsLike = commentReplyIsLikeObservable != null ? commentReplyIsLikeObservable.get() : false;
                        if((dirtyFlags & 0x32L) != 0) {
                            if(commentReplyIsLike) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                            // The drawable is resolved through nameTv; true picks
                            // icon_invitation_like, false icon_invitation_unlike.
                            commentReplyLikeDrawable = getDrawableFromResource(nameTv, commentReplyIsLike ? R.drawable.icon_invitation_like : R.drawable.icon_invitation_unlike);
                    }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    // only reached when topReplys was read above and is not null
                    commentReplyTopReplySize = commentReplyTopReplys != null ? commentReplyTopReplys.size() : 0;
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    // Both tests are needed: an empty list gives size 0 and hides replyLl just
                    // like a null list; three replies give size 3, true, and VISIBLE.
                    hasTopReplys = hasTopReplysList && commentReplyTopReplySize > 0;
                    if((dirtyFlags & 0x30L) != 0) {
                        if(hasTopReplys) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        topReplyVisibility = hasTopReplys ? View.VISIBLE : View.GONE;
                }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // Both header views share one visibility value, so they appear and vanish together.
            this.mboundView1.setVisibility(positionVisibility);
            this.mboundView2.setVisibility(positionVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView9.setVisibility(expandedVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                FoldTextView.bindSetText(this.contentTv, commentReplyContent);
                // The avatar gets the sender's head image URL and the two icon_person_empty
                // drawables; every other argument is null.
                CircleImageView.loadImage(this.avatarIv, commentReplyFromUserHeadImgUrl, null, getDrawableFromResource(avatarIv, R.drawable.icon_person_empty), getDrawableFromResource(avatarIv, R.drawable.icon_person_empty_error), null, null, null, null, null);
            // The creation time goes to mboundView5 and the sender's nickname to timeTv.
            TextViewBindingAdapter.setText(this.mboundView5, commentReplyCreateTimeStr);
            TextViewBindingAdapter.setText(this.timeTv, commentReplyFromUserNickname);
            this.replyLl.setVisibility(topReplyVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // nameTv carries both the like icon and, in the next block, the like count; the blocks
            // use separate masks so each observable updates only its own part.
            TextViewBindingAdapter.setDrawableLeft(this.nameTv, commentReplyLikeDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.nameTv, commentReplyLikeCntText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: commentReply.likeCntObservable
        0x2L: commentReply.isLikeObservable
        0x4L: position
        0x8L: expanded
        0x10L: commentReply
        0x20L: invalidate all
        flag mapping end*/
}
