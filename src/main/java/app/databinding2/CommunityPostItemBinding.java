/*
 * Binds a community post row from a GraphicItemBean and an optional CommunityTagBean: reply count,
 * author avatar and nickname, a title with tag or pinned state, a like icon and count, and the
 * visibility of coverImage based on whether the signed-in user follows, or is, the author. Besides
 * the two setters, three observables from the item (like count, follow status, liked) are
 * registered as local fields 0 to 2, and their changes set bits 0x1, 0x2 and 0x4 through
 * onFieldChange. executeBindings turns the dirty bits into derived bits for each yes/no decision,
 * then writes only the views whose inputs changed, asking UserSession for login state and uuid
 * when follow visibility is involved.
 */
package app.databinding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.account.session.UserSession;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentCount;
import com.xiaomi.evrifen.bean.CartoonCommentStatusInfo;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.GraphicItemBean;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CircleImageView;
import com.xiaomi.evrifen.widget.CommunityTitleView;
import com.xiaomi.evrifen.widget.GraphicImmerseRecyclerView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout;

public class CommunityPostItemBinding extends GraphicImmerseBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

  static {
    // These eleven views are placed by id at indices 8 to 18 of the 19-entry array; indices 0 to 7
    // hold the eight views this class writes to.
    SPARSE_VIEW_IDS.put(R.id.picContent, 8);
    SPARSE_VIEW_IDS.put(R.id.iv_preload, 9);
    SPARSE_VIEW_IDS.put(R.id.rl_top, 10);
    SPARSE_VIEW_IDS.put(R.id.personLL, 11);
    SPARSE_VIEW_IDS.put(R.id.moreIv, 12);
    SPARSE_VIEW_IDS.put(R.id.ll_bottom, 13);
    SPARSE_VIEW_IDS.put(R.id.photoNum, 14);
    SPARSE_VIEW_IDS.put(R.id.photoTotalNum, 15);
    SPARSE_VIEW_IDS.put(R.id.toDetailTv, 16);
    SPARSE_VIEW_IDS.put(R.id.contentTv, 17);
    SPARSE_VIEW_IDS.put(R.id.likeTv, 18);
  }

  // bit mask of the properties that still need to be bound
  public long mDirtyFlags = -1L;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeCountText;

  public CommunityPostItemBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 19, INCLUDES, SPARSE_VIEW_IDS));
  }

  public CommunityPostItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observable slots, matching cases 0 to 2 of onFieldChange.
    super(bindingComponent, root, 3
        , (TextView) bindings[5]
        , (TextView) bindings[17]
        , (CommunityTitleView) bindings[4]
        , (ImageView) bindings[2]
        , (CircleImageView) bindings[3]
        , (ImmerseFrameLayout) bindings[0]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[13]
        , (ImageView) bindings[12]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (GraphicImmerseRecyclerView) bindings[8]
        , (RelativeLayout) bindings[10]
        , (TextView) bindings[16]
    );
    this.titleText.setTag(null);
    this.titleView.setTag(null);
    this.coverImage.setTag(null);
    this.avatar.setTag(null);
    this.immerseLayout.setTag(null);
    // likeIcon and likeCountText are held by this class; the other views are stored by the
    // superclass constructor.
    this.likeIcon = (ImageView) bindings[6];
    this.likeIcon.setTag(null);
    this.likeCountText = (TextView) bindings[7];
    this.likeCountText.setTag(null);
    this.likeCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 32 (0x20) is part of every mask executeBindings tests (0x3d, 0x2c, 0x29, 0x28, 0x38,
      // 0x2a), so this bit alone forces a full refresh; it replaces pending bits rather than
      // adding to them.
      mDirtyFlags = 32L;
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
    // Returns false for ids this layout does not use; a value of the wrong type for id 6 or 14
    // throws ClassCastException.
    boolean variableSet = true;
    if (6 == variableId) {
      setGraphicItem((GraphicItemBean) variable);
    }
    else if (14 == variableId) {
      setCommunityTag((CommunityTagBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGraphicItem(@Nullable GraphicItemBean graphicItem) {
    this.mGraphicItem = graphicItem;
    synchronized(this) {
      // graphicItem is bit 0x8 and communityTag 0x10; the bit is set under the lock so a
      // concurrent pass cannot lose it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setCommunityTag(@Nullable CommunityTagBean communityTag) {
    this.mCommunityTag = communityTag;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings; returning true asks
    // for a rebind.
    switch (localFieldId) {
      case 0 :
        return onLikeCountChanged((ObservableInt) object, fieldId);
      case 1 :
        return onFollowStatusChanged((ObservableInt) object, fieldId);
      case 2 :
        return onLikedChanged((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onLikeCountChanged(ObservableInt LikeCount, int fieldId) {
    // Only fieldId 0, a change of the whole observable, marks the slot dirty; any other property
    // id is ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onFollowStatusChanged(ObservableInt FollowStatus, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onLikedChanged(ObservableBoolean Liked, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GraphicItemBean graphicItem = this.mGraphicItem;
    CommunityTagBean communityTag = this.mCommunityTag;
    Drawable likeIconDrawable = null;
    UserInfo userInfo = null;
    boolean graphicItemIsSetTop = false;
    java.lang.String replyCountText = null;
    java.lang.String userInfoHeadImgUrl = null;
    boolean titleIsSetTop = false;
    java.lang.String likeCountString = null;
    java.lang.String userInfoNickname = null;
    java.lang.String graphicItemTitle = null;

    // 0x3d is every input except follow status (0x2), which nothing in this block reads.
    if ((dirtyFlags & 0x3dL) != 0) {
      if ((dirtyFlags & 0x2cL) != 0) {
        CartoonCommentStatusInfo statusInfo = null;
        if (graphicItem != null) {
          // read graphicItem.statusInfo
          statusInfo = graphicItem.getStatusInfo();
        }
        ObservableBoolean statusInfoIsLiked = null;
        if (statusInfo != null) {
          // read graphicItem.statusInfo.isLiked
          statusInfoIsLiked = statusInfo.getIsLikedObservable();
        }
        // Registering the current liked observable in slot 2 is what makes a later change reach
        // onLikedChanged.
        updateRegistration(2, statusInfoIsLiked);
        boolean likedGet = false;
        if (statusInfoIsLiked != null) {
          // read graphicItem.statusInfo.isLiked.get()
          likedGet = statusInfoIsLiked.get();
        }
        // Example: liked true picks icon_community_like_pre; false or a missing status picks
        // icon_unlike_dark.
        if(likedGet) {
            dirtyFlags |= 0x800000L;
        }
        else {
            dirtyFlags |= 0x400000L;
        }
        // read isLiked.get() ? @drawable/icon_community_like_pre : @drawable/icon_unlike_dark
        likeIconDrawable = getDrawableFromResource(likeIcon, (likedGet)
            ? R.drawable.icon_community_like_pre
            : R.drawable.icon_unlike_dark);
      }
      if ((dirtyFlags & 0x29L) != 0) {
        CartoonCommentCount count = null;
        if (graphicItem != null) {
          // read graphicItem.count
          count = graphicItem.getCount();
        }
        // The reply count depends only on the item, so it is skipped when only the like count
        // (0x1) fired; a missing count shows as "0".
        if ((dirtyFlags & 0x28L) != 0) {
          // read String.valueOf(graphicItem.count.replyCount)
          replyCountText = String.valueOf((count != null) ? count.getReplyCount() : 0);
        }
        ObservableInt countLikeCount = null;
        if (count != null) {
          // read graphicItem.count.likeCount
          countLikeCount = count.getLikeCountObservable();
        }
        // Slot 0 tracks the like count so a change updates likeCountText on its own, for example
        // 17 becomes "17"; a missing observable shows "0".
        updateRegistration(0, countLikeCount);
        // read String.valueOf(graphicItem.count.likeCount.get())
        likeCountString = String.valueOf((countLikeCount != null) ? countLikeCount.get() : 0);
      }
      if ((dirtyFlags & 0x28L) != 0) {
        if (graphicItem != null) {
          // read graphicItem.userInfo
          userInfo = graphicItem.getUserInfo();
        }
        if (userInfo != null) {
          userInfoNickname = userInfo.getNickname();
          userInfoHeadImgUrl = userInfo.getHeadImgUrl();
        }
      }
      // isSetTop feeds both 0x100000/0x200000 and 0x1000/0x2000; the 0x1000 (not pinned) bit is
      // tested below to decide whether the tag alone makes the title visible.
      if ((dirtyFlags & 0x38L) != 0) {
        int isSetTop = 0;
        if (graphicItem != null) {
          graphicItemTitle = graphicItem.getTitle();
          isSetTop = graphicItem.getIsSetTop();
        }
        boolean notSetTop = isSetTop == 0;
        graphicItemIsSetTop = isSetTop != 0;
        if(notSetTop) {
            dirtyFlags |= 0x200000L;
        }
        else {
            dirtyFlags |= 0x100000L;
        }
        if(graphicItemIsSetTop) {
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
        titleIsSetTop = !notSetTop;
      }
    }
    // 0x2a covers follow status, item and full rebind, the inputs of follow visibility; login is
    // recorded as 0x80 (signed in) or 0x40.
    if ((dirtyFlags & 0x2aL) != 0) {
      if (UserSession.getInstance().isLogin()) {
          dirtyFlags |= 0x80L;
      }
      else {
          dirtyFlags |= 0x40L;
      }
    }
    // the author is the signed-in user
    boolean userInfoIsSelf = false;
    // userInfo is read again because this branch can run when only follow status changed, when the
    // 0x28 block did not fetch it; uuid 42 becomes "42" and matches a session uuid "42", while a
    // missing user compares "0".
    if ((dirtyFlags & 0x80L) != 0) {
      if (graphicItem != null) {
        userInfo = graphicItem.getUserInfo();
      }
      long userInfoUuid = (userInfo != null) ? userInfo.getUuid() : 0L;
      userInfoIsSelf = String.valueOf(userInfoUuid).equals(UserSession.getInstance().getUuid());
    }
    // True here only for an unpinned item with a tag; the block below also sets it for a pinned
    // item, so it ends as pinned or tagged.
    boolean tagOrTopVisible = ((dirtyFlags & 0x1000L) != 0) && communityTag != null;
    if ((dirtyFlags & 0x2aL) != 0) {
      // A signed-out session never counts as the author, whatever the uuid comparison gave.
      if (!UserSession.getInstance().isLogin()) {
        userInfoIsSelf = false;
      }
      if(userInfoIsSelf) {
          dirtyFlags |= 0x800L;
      }
      else {
          dirtyFlags |= 0x400L;
      }
    }
    else {
      userInfoIsSelf = false;
    }
    if ((dirtyFlags & 0x38L) != 0) {
      if (graphicItemIsSetTop) {
        tagOrTopVisible = true;
      }
      if(tagOrTopVisible) {
          dirtyFlags |= 0x200L;
      }
      else {
          dirtyFlags |= 0x100L;
      }
    }
    else {
      tagOrTopVisible = false;
    }
    boolean followed = false;
    boolean titleNotNull = false;
    // 0x400 (not the author) and 0x100 (neither pinned nor tagged) are the only cases that need
    // follow status or the title check; for the author's own post the follow observable is not
    // registered at all.
    if ((dirtyFlags & 0x500L) != 0) {
      if ((dirtyFlags & 0x400L) != 0) {
        ObservableInt followStatus = null;
        if (graphicItem != null) {
          // read graphicItem.followStatus
          followStatus = graphicItem.getFollowStatusObservable();
        }
        updateRegistration(1, followStatus);
        // Any non-zero status counts as followed; a missing observable counts as not followed.
        followed = ((followStatus != null) ? followStatus.get() : 0) != 0;
      }
      if ((dirtyFlags & 0x100L) != 0) {
        if (graphicItem != null) {
          graphicItemTitle = graphicItem.getTitle();
        }
        titleNotNull = graphicItemTitle != null;
        if(titleNotNull) {
            dirtyFlags |= 0x80000L;
        }
        else {
            dirtyFlags |= 0x40000L;
        }
      }
    }
    // the follow button is hidden for the user's own posts and for followed authors
    int followVisibility = 0;
    if ((dirtyFlags & 0x2aL) != 0) {
      if (userInfoIsSelf) {
        followed = true;
      }
      if(followed) {
          dirtyFlags |= 0x8000L;
      }
      else {
          dirtyFlags |= 0x4000L;
      }
      followVisibility = (followed) ? View.GONE : View.VISIBLE;
    }
    // The title alone makes the view visible only when it is non-null and non-empty and the item
    // is neither pinned nor tagged: an untagged, unpinned post titled "" stays GONE, one titled
    // "Hi" is VISIBLE.
    boolean titleVisible = ((dirtyFlags & 0x80000L) != 0)
        && ((graphicItemTitle != null) ? graphicItemTitle.length() : 0) != 0;
    if ((dirtyFlags & 0x100L) == 0 || !titleNotNull) {
      titleVisible = false;
    }
    int titleVisibility = 0;
    if ((dirtyFlags & 0x38L) != 0) {
      // Pinned or tagged items show the title view whatever the title text is.
      if (tagOrTopVisible) {
        titleVisible = true;
      }
      if(titleVisible) {
          dirtyFlags |= 0x20000L;
      }
      else {
          dirtyFlags |= 0x10000L;
      }
      titleVisibility = (titleVisible) ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x28L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, replyCountText);
      CircleImageView.loadImage(this.avatar, userInfoHeadImgUrl, null,
          getDrawableFromResource(this.avatar, R.drawable.icon_person_empty),
          getDrawableFromResource(this.avatar, R.drawable.icon_person_empty_error),
          null, null, null, null, null);
      TextViewBindingAdapter.setText(this.likeCount, userInfoNickname);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      this.titleView.setVisibility(titleVisibility);
      // bindSetText receives the pinned flag and tag even when the title is null.
      CommunityTitleView.bindSetText(this.titleView, titleIsSetTop, communityTag, graphicItemTitle);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      // A signed-out user is never treated as the author, so for them only a non-zero follow
      // status hides this view.
      this.coverImage.setVisibility(followVisibility);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeIconDrawable);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      // Refreshed on a like-count change alone (0x1) without touching the other views.
      TextViewBindingAdapter.setText(this.likeCountText, likeCountString);
    }
  }
}
