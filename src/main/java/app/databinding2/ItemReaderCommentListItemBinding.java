/*
 * Binds one comment row from a single comment item: text, avatar, nickname, reply count and like
 * count. setItem marks the item as replaced; the comment's like-count observable, registered in
 * slot 0, marks only the like count when it changes. executeBindings snapshots and clears the
 * bits, then refreshes the text, avatar, nickname and replies only when the item changes, and
 * refreshes the like count on any change. Null parts of the item give empty text and "0" counts
 * instead of errors.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentCount;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.bean.Summary;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CircleImageView;
import com.xiaomi.evrifen.widget.FoldTextView;

/**
 * Binding of layout item_reader_comment_list_item (the class AppDataBinderMapper creates for it): maps its views into
 * the fields of CartoonCommentItemBinding2 and shows the comment it is given: text, author's
 * avatar and nickname, like and reply counts. Dirty bits: 0x1 like count changed, 0x2 item, 0x4
 * full rebind.
 */
public class ItemReaderCommentListItemBinding extends CartoonCommentItemBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven views are found by id into slots 1 to 7; the root (0) and the nickname text (8) are
    // reached by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_text, 1);
    sViewsWithIds.put(R.id.avatar, 2);
    sViewsWithIds.put(R.id.action_layout, 3);
    sViewsWithIds.put(R.id.user_layout, 4);
    sViewsWithIds.put(R.id.header_layout, 5);
    sViewsWithIds.put(R.id.like_count, 6);
    sViewsWithIds.put(R.id.reply_count, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView8;

  private long mDirtyFlags = -1L;

  public ItemReaderCommentListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, the seven id views and the nickname text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemReaderCommentListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 watches the comment's like count.
    super(bindingComponent, root, 1,
        (com.xiaomi.evrifen.widget.FoldTextView) bindings[1],
        (com.xiaomi.evrifen.widget.CircleImageView) bindings[2],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.LinearLayout) bindings[4],
        (android.widget.RelativeLayout) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The nickname text is kept here because it has no superclass field.
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is in both masks, 0x6 and 0x7, so a full refresh redraws every view.
      mDirtyFlags = 0x4L;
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
    // No variable id is accepted; the comment can be given only through setItem.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.xiaomi.evrifen.bean.CartoonCommentItem item) {
    // No property-change notice is sent; the dirty bit and the rebind request are what refresh the
    // row.
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change of the like-count observable in slot 0 counts; returning true schedules a
    // rebind.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CartoonCommentItem item = mItem;
    String summaryContent = null;
    String userInfoNickname = null;
    String userInfoHeadImgUrl = null;
    String replyCountText = null;
    String likeCountText = null;

    if ((dirtyFlags & 0x6L) != 0) {
      // Each step guards against null, so a missing item or part leaves its text null.
      Summary itemSummary = item != null ? item.getSummary() : null;
      UserInfo itemUserInfo = item != null ? item.getUserInfo() : null;
      CartoonCommentCount itemCount = item != null ? item.getCount() : null;
      if (itemSummary != null) {
        summaryContent = itemSummary.getContent();
      }
      if (itemUserInfo != null) {
        userInfoNickname = itemUserInfo.getNickname();
        userInfoHeadImgUrl = itemUserInfo.getHeadImgUrl();
      }
      // A missing count shows "0".
      replyCountText = String.valueOf(itemCount != null ? itemCount.getReplyCount() : 0);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The count is looked up again here because this branch also runs for a like change alone,
      // when the branch above is skipped.
      CartoonCommentCount itemCount = item != null ? item.getCount() : null;
      ObservableInt countLikeCount = itemCount != null ? itemCount.getLikeCountObservable() : null;
      // Watches the current comment's like count, so a like shows at once.
      updateRegistration(0, countLikeCount);
      // Example: the observable goes from 4 to 5, dirty becomes 0x1, only this branch and the like
      // text below run, and the like view shows "5".
      likeCountText = String.valueOf(countLikeCount != null ? countLikeCount.get() : 0);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      FoldTextView.bindSetText(this.contentText, summaryContent);
      // Missing or failed avatar URLs fall back to the empty-person and error drawables.
      CircleImageView.loadImage(this.avatar, userInfoHeadImgUrl, null,
          getDrawableFromResource(this.avatar, R.drawable.icon_person_empty),
          getDrawableFromResource(this.avatar, R.drawable.icon_person_empty_error),
          null, null, null, null, null);
      TextViewBindingAdapter.setText(this.mboundView8, userInfoNickname);
      // Reply counts are not observed, so they change only when the item is set again.
      TextViewBindingAdapter.setText(this.replyCount, replyCountText);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null item or count writes "0" here.
      TextViewBindingAdapter.setText(this.likeCount, likeCountText);
    }
  }
}
