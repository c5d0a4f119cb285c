/*
 * Declares the views and included bindings of a community link-post item and four bindable values:
 * the post item, a keyword list, a single tag and a tag list. Each value has an abstract setter,
 * which the implementing class supplies, and a getter that returns the protected field the setter
 * fills. The constructor only stores what the subclass passes, and no binding logic lives here.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.widget.CommunityListCommentListView;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.evrifen.widget.CommunityTitleView;
import com.xiaomi.evrifen.widget.FoldTextView;

import java.util.List;

/**
 * Binding of item_list_community_type_url_6, the community list item of a link post: author
 * header, title, content, the link summary, labels, comments and the operate bar, as its sibling
 * post types have them. ItemListCommunityTypeUrl6Binding is the implementation.
 */
public abstract class UrlItemBinding extends ViewDataBinding {
  @NonNull
  public final CommunityListCommentListView commentList;

  @NonNull
  public final CommunityListLabelView labelView;

  @NonNull
  public final CommunityTitleView titleView;

  @NonNull
  public final FoldTextView contentView;

  @NonNull
  public final LinearLayout linkView;

  /**
   * Included layouts arrive as their own bindings, so their views are reached through these
   * objects rather than directly.
   */
  @NonNull
  public final CommunityAlbumBinding headerBinding;

  @NonNull
  public final LayoutIncludeCommunityOperateBinding footerBinding;

  @NonNull
  public final IncludeCommunityUserBinding actionBinding;

  @NonNull
  public final ExposeLinearLayout exposeLayout;

  @NonNull
  public final View divider;

  @Bindable
  protected CommunityListItemBean mItem;

  @Bindable
  protected List<String> mKeywords;

  @Bindable
  protected CommunityTagBean mTag;

  @Bindable
  protected List<CommunityTagBean> mTags;

  /**
   * Parameters must come in this order; views of the same type passed in the wrong slots would
   * still compile but would land in the wrong fields.
   */
  protected UrlItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommunityListCommentListView commentList, CommunityListLabelView labelView,
      CommunityTitleView titleView, FoldTextView contentView, LinearLayout linkView,
      CommunityAlbumBinding headerBinding, LayoutIncludeCommunityOperateBinding footerBinding,
      IncludeCommunityUserBinding actionBinding, ExposeLinearLayout exposeLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.labelView = labelView;
    this.titleView = titleView;
    this.contentView = contentView;
    this.linkView = linkView;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.actionBinding = actionBinding;
    this.exposeLayout = exposeLayout;
    this.divider = divider;
  }

  public abstract void setItem(@Nullable CommunityListItemBean item);

  @Nullable
  public CommunityListItemBean getItem() {
    return mItem;
  }

  /**
   * getKeywords returns whatever the last setter call stored in mKeywords, which is null until a
   * call is made.
   */
  public abstract void setKeywords(@Nullable List<String> keywords);

  @Nullable
  public List<String> getKeywords() {
    return mKeywords;
  }

  public abstract void setTag(@Nullable CommunityTagBean tag);

  @Nullable
  public CommunityTagBean getTag() {
    return mTag;
  }

  public abstract void setTags(@Nullable List<CommunityTagBean> tags);

  @Nullable
  public List<CommunityTagBean> getTags() {
    return mTags;
  }
}
