/*
 * Binds a comment detail object to a comment row: avatar image, nickname, creation time, a like
 * icon with a matching count color, and the like count text. Setters and observable callbacks only
 * raise bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those
 * bits and refreshes only the views whose inputs changed. The like count and liked state are
 * observables reached through the detail, registered as local fields 0 and 1 so their changes come
 * back through onFieldChange. The bits are 0x1 like count, 0x2 liked state, 0x4 comment detail and
 * 0x8 full invalidation.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentCount;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CartoonCommentStatusInfo;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CircleImageView;

/**
 * Binding for a cartoon comment item: avatar, nickname, time and like state.
 */
public class CartoonCommentItemBinding extends CommentDetailType1Binding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by tag. Each id maps to its slot in the bindings
     * array (slots 6 to 8), which the constructor passes to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_header, 6);
        sViewsWithIds.put(R.id.ll_like, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
    }
    @NonNull
    public final TextView likeCountView;
    @NonNull
    public final ImageView likeIconView;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final TextView timeView;

    public CartoonCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views of the inflated tree into a 9-slot array (indices 0 to 8) using their
        // tags and the id table above, then delegates to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CartoonCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two ids used by
        // updateRegistration and onFieldChange. Slots 1, 8, 6, 7 and 2 become the superclass views
        // in that order.
        super(bindingComponent, root, 2
                , (com.xiaomi.evrifen.widget.CircleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
                );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.avatarView.setTag(null);
        // Slot 0 is the root layout.
        this.commentLayout = (android.widget.LinearLayout) bindings[0];
        this.commentLayout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[3];
        this.timeView.setTag(null);
        this.likeIconView = (android.widget.ImageView) bindings[4];
        this.likeIconView.setTag(null);
        this.likeCountView = (android.widget.TextView) bindings[5];
        this.likeCountView.setTag(null);
        this.nameText.setTag(null);
        this.setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the initial all-ones value and any
                // pending bits with the single bit 0x8, which every mask in executeBindings
                // includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet reached the views. The initial all-ones
            // value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 60 is accepted. Any other id returns false so the caller knows the
        // variable is not handled here. A value of the wrong type fails the cast with
        // ClassCastException.
        if (60 == variableId) {
            setCommentDetail((CartoonCommentDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommentDetail(@Nullable CartoonCommentDetail CommentDetail) {
        // The field is stored before the bit is raised, so a pass that sees the bit also sees the
        // new object. requestRebind only schedules the pass, and the views change later in
        // executeBindings.
        this.mCommentDetail = CommentDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the like-count observable and field 1 the liked flag. Any other
                // id is ignored and reports no change.
                return onLikeCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onLikedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLikeCountChanged(androidx.databinding.ObservableInt LikeCount, int fieldId) {
        // Field id 0 is the whole-object notification an observable sends when its value is set.
        // Only that id raises 0x1, so only the count text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLikedChanged(androidx.databinding.ObservableBoolean like, int fieldId) {
        // Raises 0x2, which selects only the icon and color block of executeBindings.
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
        String likeCountText = null;
        int liked = 0;
        int likeCountColor = 0;
        java.lang.String createTime = null;
        java.lang.String nickName = null;
        ObservableBoolean like = null;
        Drawable likeIconDrawable = null;
        java.lang.String avatarUrl = null;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartoonCommentDetail commentDetail = this.mCommentDetail;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers like count, comment detail and full invalidation. Example: a
            // like-count change alone gives flags 0x1, and 0x1 & 0xd is nonzero, so this block
            // runs while the 0xc block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                CartoonCommentCount count = null;
                ObservableInt likeCountObservable = null;
                int likeCount = 0;
                if (commentDetail != null) {
                    // read commentDetail.count
                    count = commentDetail.getCount();
                }
                if (count != null) {
                    // read commentDetail.count.likeCount
                    likeCountObservable = count.getLikeCountObservable();
                }
                // Called even with a null observable, so switching to a detail without a count
                // drops the listener on the previous count object.
                updateRegistration(0, likeCountObservable);

                if (likeCountObservable != null) {
                    likeCount = likeCountObservable.get();
                }
                // A missing detail, count or observable leaves likeCount at 0, so the text shows
                // "0" rather than staying blank.
                likeCountText = java.lang.String.valueOf(likeCount);
            }

            // Mask 0xc covers only a new detail or full invalidation, since time, avatar and name
            // are plain getters with no observable to watch.
            if ((dirtyFlags & 0xcL) != 0) {
                UserInfo userInfo = null;
                if (commentDetail != null) {
                    // read commentDetail.createTime
                    createTime = commentDetail.getCreateTimeStr();
                    // read commentDetail.userInfo
                    userInfo = commentDetail.getUserInfo();
                }
                if (userInfo != null) {
                    // read commentDetail.userInfo.headImgUrl
                    avatarUrl = userInfo.getHeadImgUrl();
                    // read commentDetail.userInfo.nickname
                    nickName = userInfo.getNickname();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                CartoonCommentStatusInfo statusInfo = null;
                if (commentDetail != null) {
                    // read commentDetail.statusInfo
                    statusInfo = commentDetail.getStatusInfo();
                }
                if (statusInfo != null) {
                    // read commentDetail.statusInfo.isLiked
                    like = statusInfo.getIsLikedObservable();
                }
                // Re-registers local field 1 on every pass through this block, including with
                // null, so it always follows the current detail.
                updateRegistration(1, like);

                if (like != null) {
                    liked = like.get() ? 1 : 0;
                }
                if (liked != 0) {
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                }
                // liked comments use the accent color and the selected icon
                if (liked != 0) {
                    likeCountColor = getColorFromResource(likeCountView, R.color.color_A775F4);
                    likeIconDrawable = ViewDataBinding.getDrawableFromResource(likeIconView, R.drawable.icon_cartoondetail_like_sel);
                }
                else {
                    // A null status info or observable also lands here, giving the grey color and
                    // the normal icon.
                    likeCountColor = getColorFromResource(likeCountView, R.color.color_999999);
                    likeIconDrawable = ViewDataBinding.getDrawableFromResource(likeIconView, R.drawable.icon_cartoondetail_like_nor);
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs only for a new detail or full invalidation. A null user info passes a null url
            // and null texts, which clears the name.
            CircleImageView.loadImage(avatarView, avatarUrl, null
                        , ViewDataBinding.getDrawableFromResource(avatarView, R.drawable.icon_person_empty)
                        , ViewDataBinding.getDrawableFromResource(avatarView, R.drawable.icon_person_empty_error)
                        , null, null, null, null, null);
            TextViewBindingAdapter.setText(timeView, createTime);
            TextViewBindingAdapter.setText(nameText, nickName);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // Icon and color are applied together, so they always reflect the same liked value.
            ImageViewBindingAdapter.setImageDrawable(likeIconView, likeIconDrawable);
            this.likeCountView.setTextColor(likeCountColor);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The count text is written only for the 0xd cases, so a liked toggle alone does not
            // rewrite it.
            TextViewBindingAdapter.setText(this.likeCountView, likeCountText);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8 before the
     * first pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
