/*
 * Binds a link post's list row from four inputs: the post item, highlight keywords, one tag and a
 * tag list. Each setter ORs its own dirty bit, and the item's follow-status observable, registered
 * in slot 0, sets 0x10 when it changes. executeBindings snapshots and clears the bits, reads only
 * the item fields whose inputs are dirty, and pushes them into the row's views and three included
 * bindings. It ends by running those includes' bindings so their new values show in the same pass.
 * The includes also take part in invalidateAll, hasPendingBindings and setLifecycleOwner.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.ReplyInfo;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CommunityListCommentListView;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.evrifen.widget.CommunityTitleView;
import com.xiaomi.evrifen.widget.FoldTextView;
import app.binding.ViewBindingAdapters;
import java.util.List;

/**
 * Binding of layout item_list_community_type_url_6 (the class AppDataBinderMapper creates for it),
 * the list row of a link post. It binds its variables the way the other post rows do
 * (CommunityListItemBinding11 for video posts): item fills the title, the folded description, the
 * link host, the comment list, the author include and the operate include; keywords highlight title and
 * content; tag shows the album include; tags fill the label view.
 */
public class ItemListCommunityTypeUrl6Binding extends UrlItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 to 6 are views tagged in the layout, 7 to 9 the includes, 10 a view found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The three includes sit under the root at index 0.
    sIncludes.setIncludes(0,
        new String[] {"layout_include_community_user", "layout_include_community_album", "layout_include_community_operate"},
        new int[] {7, 8, 9},
        new int[] {R.layout.layout_include_community_user, R.layout.layout_include_community_album, R.layout.layout_include_community_operate});
    sViewsWithIds = new SparseIntArray();
    // The divider gets a slot so it reaches the superclass field, but no expression binds it.
    sViewsWithIds.put(R.id.divider, 10);
  }

  // the link host inside linkView
  @NonNull
  private final TextView mboundView4;

  // item 0x1, keywords 0x2, tag 0x4, tags 0x8, item.followStatusObservable 0x10, all 0x20
  private long mDirtyFlags = -1L;

  public ItemListCommunityTypeUrl6Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: seven tagged views, three includes and the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemListCommunityTypeUrl6Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the item's follow-status observable.
    super(bindingComponent, root, 1,
        (com.xiaomi.evrifen.widget.CommunityListCommentListView) bindings[6],
        (com.xiaomi.evrifen.widget.CommunityListLabelView) bindings[5],
        (com.xiaomi.evrifen.widget.CommunityTitleView) bindings[1],
        (com.xiaomi.evrifen.widget.FoldTextView) bindings[2],
        (android.widget.LinearLayout) bindings[3],
        (app.databinding2.CommunityAlbumBinding) bindings[8],
        (app.databinding2.LayoutIncludeCommunityOperateBinding) bindings[9],
        (app.databinding2.IncludeCommunityUserBinding) bindings[7],
        (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[0],
        (android.view.View) bindings[10]);
    // Each bound view's binding tag is cleared once the view is mapped.
    this.commentList.setTag(null);
    this.labelView.setTag(null);
    this.titleView.setTag(null);
    this.contentView.setTag(null);
    this.linkView.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.exposeLayout.setTag(null);
    // The three includes are registered as children so they follow this binding's rebind cycle.
    setContainedBinding(this.headerBinding);
    setContainedBinding(this.footerBinding);
    setContainedBinding(this.actionBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is part of every mask in executeBindings, so a full refresh reruns every branch.
      mDirtyFlags = 0x20L;
    }
    // Every include is invalidated too, so a full refresh reaches their views.
    actionBinding.invalidateAll();
    headerBinding.invalidateAll();
    footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (actionBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false; a value of the wrong type under a known id throws
    // ClassCastException at the cast.
    if (6 == variableId) {
      setItem((CommunityListItemBean) variable);
    } else if (62 == variableId) {
      setKeywords((List<String>) variable);
    } else if (67 == variableId) {
      setTag((CommunityTagBean) variable);
    } else if (15 == variableId) {
      setTags((List<CommunityTagBean>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CommunityListItemBean item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Each setter notifies the same id that setVariable maps to it.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setKeywords(@Nullable List<String> keywords) {
    this.mKeywords = keywords;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setTag(@Nullable CommunityTagBean tag) {
    this.mTag = tag;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  public void setTags(@Nullable List<CommunityTagBean> tags) {
    this.mTags = tags;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change of the observable in slot 0 counts; it marks just the follow-status bit.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommunityListItemBean item = mItem;
    List<String> keywords = mKeywords;
    CommunityTagBean tag = mTag;
    List<CommunityTagBean> tags = mTags;

    String itemTitle = null;
    boolean itemIsSetTop = false;
    String itemSummaryContent = null;
    String itemLinkHost = null;
    List<ReplyInfo> itemReplyInfos = null;
    UserInfo itemUserInfo = null;
    String itemCreateTimeStr = null;
    String itemArticleId = null;
    int itemFollowStatus = 0;

    // A null item leaves every field null or false, which the branch below turns into hidden views
    // and empty text.
    if ((dirtyFlags & 0x21L) != 0 && item != null) {
      itemTitle = item.getTitle();
      // Any non-zero set-top value counts as set on top.
      itemIsSetTop = item.getIsSetTop() != 0;
      // A null summary gives null content and hides the folded text.
      itemSummaryContent = item.getSummary() != null ? item.getSummary().getDesc() : null;
      itemLinkHost = item.getLinkHost();
      itemReplyInfos = item.getReplyInfos();
      itemUserInfo = item.getUserInfo();
      itemCreateTimeStr = item.getCreateTimeStr();
      itemArticleId = item.getArticleId();
    }
    // Mask 0x31 lets a follow-status change alone (0x10) redo just this read, leaving the rest of
    // the item untouched.
    if ((dirtyFlags & 0x31L) != 0) {
      ObservableInt itemFollowStatusObservable = item != null ? item.getFollowStatusObservable() : null;
      // Re-registering each pass moves the watch to the current item's observable; a null item
      // clears it.
      updateRegistration(0, itemFollowStatusObservable);
      if (itemFollowStatusObservable != null) {
        itemFollowStatus = itemFollowStatusObservable.get();
      }
    }

    if ((dirtyFlags & 0x21L) != 0) {
      // The title shows when the post is set on top or has a title. A link post's summary content
      // is its link (shown by its host in linkView); the folded text shows the description.
      this.titleView.setVisibility(itemIsSetTop || !TextUtils.isEmpty(itemTitle) ? View.VISIBLE : View.GONE);
      CommunityTitleView.bindSetText(this.titleView, itemIsSetTop, null, itemTitle);
      FoldTextView.bindSetText(this.contentView, itemSummaryContent);
      // The folded text is hidden when its content is null or empty.
      FoldTextView.bindSetVisibility(this.contentView, TextUtils.isEmpty(itemSummaryContent) ? View.GONE : View.VISIBLE);
      TextViewBindingAdapter.setText(this.mboundView4, itemLinkHost);
      // The link row is hidden when the post has no link host.
      this.linkView.setVisibility(TextUtils.isEmpty(itemLinkHost) ? View.GONE : View.VISIBLE);
      CommunityListCommentListView.bindUpdate(this.commentList, itemReplyInfos);
      // An empty or null reply list hides the comment list.
      this.commentList.setVisibility(itemReplyInfos == null || itemReplyInfos.size() == 0 ? View.GONE : View.VISIBLE);
      // Each include gets its values here but renders them only when its own bindings run at the
      // end of this pass.
      this.footerBinding.setItem(item);
      this.actionBinding.setUserInfo(itemUserInfo);
      this.actionBinding.setNickName(itemCreateTimeStr);
      this.actionBinding.setDescription(itemArticleId);
      // The include is hidden when the post has no author.
      this.actionBinding.getRoot().setVisibility(itemUserInfo == null ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // Example: the observable changes from 0 to 1, so dirty becomes 0x10, only the 0x31 branches
      // run, and the include gets Integer 1 while text and comments stay as they were.
      this.actionBinding.setPageCount(Integer.valueOf(itemFollowStatus));
    }
    if ((dirtyFlags & 0x22L) != 0) {
      // Keywords are reapplied whenever they change or the item changes, so highlighting follows
      // the new text.
      ViewBindingAdapters.bindHighlightKeys(this.titleView, keywords);
      ViewBindingAdapters.bindHighlightKeys(this.contentView, keywords);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.headerBinding.setCommunityTag(tag);
      // A null tag hides that include.
      this.headerBinding.getRoot().setVisibility(tag == null ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // Runs only when the tag list changes or on a full refresh.
      CommunityListLabelView.bindUpdate(this.labelView, tags, 2);
    }
    // The includes run last so they render the values set above in this pass.
    executeBindingsOn(actionBinding);
    executeBindingsOn(headerBinding);
    executeBindingsOn(footerBinding);
  }
}
