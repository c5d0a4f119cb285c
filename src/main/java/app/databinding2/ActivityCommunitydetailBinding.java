/*
 * Binds a comment detail to its screen and keeps it current. setDetail, and changes in three
 * observables, mark bits in mDirtyFlags. executeBindings clears the flags, re-registers the
 * observables a dirty bit touches, and redraws only the views those bits feed. The flags are read
 * and zeroed together under the lock, so a change that arrives during a redraw sets fresh bits for
 * the next pass. The avatar, nickname and reply count are read straight from the detail, so they
 * refresh only when the detail or everything is invalidated.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CircleImageView;

import com.xiaomi.evrifen.R;

/**
 * Binding of layout activity_communitydetail (the class AppDataBinderMapper creates for it): maps its
 * views into the fields of CommunityDetailBinding4 and binds the detail to them: the author's avatar
 * and nickname in the title bar with the follow state on titleText, the reply count on likeCount
 * (the activity counts replies there too), and in the like action the liked state and like count.
 */
public class ActivityCommunitydetailBinding extends CommunityDetailBinding4 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots missing from this table (0, 5, 6, 13, 17, 18 and 19) are filled from views tagged in
    // the layout rather than found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background_image, 1);
    sViewsWithIds.put(R.id.comment_bar, 2);
    sViewsWithIds.put(R.id.elv_state, 3);
    sViewsWithIds.put(R.id.content_layout, 4);
    sViewsWithIds.put(R.id.toolbar_layout, 7);
    sViewsWithIds.put(R.id.back_icon, 8);
    sViewsWithIds.put(R.id.more_icon, 9);
    sViewsWithIds.put(R.id.reply_icon, 10);
    sViewsWithIds.put(R.id.like_icon, 11);
    sViewsWithIds.put(R.id.footer_layout, 12);
    sViewsWithIds.put(R.id.share_count, 14);
    sViewsWithIds.put(R.id.reply_count, 15);
    sViewsWithIds.put(R.id.action_bar, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // the like action's icon (selected when liked) and count
  @NonNull
  private final android.widget.ImageView mboundView18;
  @NonNull
  private final android.widget.TextView mboundView19;

  // detail.followStatus 0x1, detail.count.likeCountObservable 0x2,
  // detail.statusInfo.isLikedObservable 0x4, detail 0x8, all 0x10
  private long mDirtyFlags = -1L;

  public ActivityCommunitydetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the size of the bindings array: one slot for each index from 0 to 19 that the
    // constructor below reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityCommunitydetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots, matching registrations 0, 1 and 2 in executeBindings.
    super(bindingComponent, root, 3,
        (android.widget.ImageView) bindings[1],
        (android.widget.LinearLayout) bindings[2],
        (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[3],
        (android.widget.FrameLayout) bindings[4],
        (android.widget.TextView) bindings[5],
        (com.xiaomi.evrifen.widget.CircleImageView) bindings[6],
        (com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout) bindings[7],
        (android.widget.ImageView) bindings[8],
        (android.widget.ImageView) bindings[9],
        (android.widget.LinearLayout) bindings[10],
        (android.widget.LinearLayout) bindings[11],
        (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[12],
        (android.widget.TextView) bindings[13],
        (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[15],
        (android.widget.RelativeLayout) bindings[16],
        (android.widget.TextView) bindings[17]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.authorAvatar.setTag(null);
    this.likeCount.setTag(null);
    this.titleText.setTag(null);
    this.mboundView18 = (android.widget.ImageView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (android.widget.TextView) bindings[19];
    this.mboundView19.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass binds every view even before setDetail runs,
    // showing defaults such as 0 counts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x10 is enough because that bit is in every mask executeBindings tests, so one
      // pass redraws all views.
      mDirtyFlags = 0x10L;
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
    // no variable id of this layout is set by number
    return false;
  }

  @Override
  public void setDetail(@Nullable CartoonCommentDetail detail) {
    // The field is written before the dirty bit is set, so the rebind reads the new detail. A null
    // detail is allowed and falls back to empty text, 0 counts and not liked.
    this.mDetail = detail;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes (fieldId 0) from the three registered slots count. Slot n sets bit
    // 1 << n; for example, the like count in slot 1 sets 0x2, and only the like-count branch
    // reruns.
    if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CartoonCommentDetail detail = mDetail;
    UserInfo userInfo = null;
    int replyCount = 0;
    if (detail != null) {
      userInfo = detail.getUserInfo();
      // A missing count object gives 0 instead of failing.
      replyCount = detail.getCount() != null ? detail.getCount().getReplyCount() : 0;
    }
    int followStatus = 0;
    // 0x19 is follow status, detail or all. Re-registering here moves the listener to the current
    // detail's observable, or drops it when the detail is null.
    if ((dirtyFlags & 0x19L) != 0) {
      ObservableInt followStatusObservable = detail != null ? detail.getFollowStatusObservable() : null;
      updateRegistration(0, followStatusObservable);
      followStatus = followStatusObservable != null ? followStatusObservable.get() : 0;
    }
    int likeCountValue = 0;
    // 0x1a is like count, detail or all. A null count object leaves the value at 0.
    if ((dirtyFlags & 0x1aL) != 0) {
      ObservableInt likeCountObservable = detail != null && detail.getCount() != null ? detail.getCount().getLikeCountObservable() : null;
      updateRegistration(1, likeCountObservable);
      likeCountValue = likeCountObservable != null ? likeCountObservable.get() : 0;
    }
    boolean liked = false;
    // 0x1c is liked state, detail or all. A null status info counts as not liked.
    if ((dirtyFlags & 0x1cL) != 0) {
      ObservableBoolean likedObservable = detail != null && detail.getStatusInfo() != null ? detail.getStatusInfo().getIsLikedObservable() : null;
      updateRegistration(2, likedObservable);
      liked = likedObservable != null && likedObservable.get();
    }

    // 0x18 is detail or all only, so a change inside the user info alone does not redraw the
    // avatar or nickname.
    if ((dirtyFlags & 0x18L) != 0) {
      CircleImageView.loadImage(this.authorAvatar, userInfo != null ? userInfo.getHeadImgUrl() : null, null,
          getDrawableFromResource(this.authorAvatar, R.drawable.icon_person_empty),
          getDrawableFromResource(this.authorAvatar, R.drawable.icon_person_empty_error), null, null, null, null, null);
      TextViewBindingAdapter.setText(this.titleView, userInfo != null ? userInfo.getNickname() : null);
      TextViewBindingAdapter.setText(this.likeCount, String.valueOf(replyCount));
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Status 0 shows the follow action, and every other value shows the followed label.
      TextViewBindingAdapter.setText(this.titleText, this.titleText.getResources().getString(
          followStatus == 0 ? R.string.action_follow : R.string.action_followed));
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView19, String.valueOf(likeCountValue));
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // The selected state gives the icon its liked look; for example, liked true selects it.
      this.mboundView18.setSelected(liked);
    }
  }
}
