/*
 * Holds the views of the community video-detail page and four bindable values: a comment detail,
 * two tag beans and a tag list. Subclasses supply the views through the constructor and implement
 * the four abstract setters. The getters only read the protected fields, so a value is visible
 * through a getter only after a setter has stored it in the matching field.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_communitydetail_video: the views with ids and the layout variables. CartoonCommentDetailBinding2 is the
 * implementation the mapper creates.
 */
public abstract class AlbumViewModel extends ViewDataBinding {
  /**
   * Binding of an included album layout, not a view; its views are reached through its fields.
   */
  @NonNull
  public final app.databinding2.CommunityAlbumBinding albumLayout;

  /**
   * Also an included layout's binding, used for the author block.
   */
  @NonNull
  public final app.databinding2.IncludeCommunityUserBinding authorLayout;

  @NonNull
  public final com.xiaomi.evrifen.widget.CommunityCommentsView commentView;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.RelativeLayout headerLayout;

  @NonNull
  public final com.xiaomi.evrifen.widget.HeadNestedScrollView headerScrollView;

  @NonNull
  public final com.xiaomi.evrifen.widget.CommunityGodCommentsView relatedView;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final com.xiaomi.evrifen.widget.CommunityDetailAlbumListView tagItemView;

  @NonNull
  public final com.xiaomi.evrifen.widget.CommunityListLabelView tagListView;

  @NonNull
  public final com.xiaomi.evrifen.widget.CommunityTitleView titleView;

  @NonNull
  public final android.widget.LinearLayout userContainer;

  /**
   * A plain View, not a widget subclass.
   */
  @NonNull
  public final android.view.View vPadding;

  @NonNull
  public final com.xiaomi.evrifen.widget.CommunityDetailVideoView videoView;

  @Bindable
  protected com.xiaomi.evrifen.bean.CartoonCommentDetail commentDetail;

  /**
   * Read by getAlbum.
   */
  @Bindable
  protected com.xiaomi.evrifen.bean.CommunityTagBean communityTag;

  /**
   * Read by getItem; despite the name, it is not the field behind getAlbum.
   */
  @Bindable
  protected com.xiaomi.evrifen.bean.CommunityTagBean albumTag;

  @Bindable
  protected java.util.List<com.xiaomi.evrifen.bean.CommunityTagBean> tagList;

  /**
   * Views arrive in this parameter order, not in field order; each one is stored in the field of
   * the same name.
   */
  protected AlbumViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      com.xiaomi.evrifen.widget.CommunityCommentsView commentView,
      com.xiaomi.evrifen.widget.CommunityDetailAlbumListView tagItemView,
      android.widget.LinearLayout userContainer,
      com.xiaomi.evrifen.widget.CommunityGodCommentsView relatedView,
      com.xiaomi.evrifen.widget.CommunityListLabelView tagListView,
      com.xiaomi.evrifen.widget.CommunityDetailVideoView videoView,
      com.xiaomi.evrifen.widget.CommunityTitleView titleView,
      androidx.core.widget.NestedScrollView scrollView,
      com.xiaomi.evrifen.widget.HeadNestedScrollView headerScrollView,
      app.databinding2.CommunityAlbumBinding albumLayout,
      app.databinding2.IncludeCommunityUserBinding authorLayout,
      android.widget.RelativeLayout headerLayout,
      android.widget.TextView contentText,
      android.view.View vPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentView = commentView;
    this.tagItemView = tagItemView;
    this.userContainer = userContainer;
    this.relatedView = relatedView;
    this.tagListView = tagListView;
    this.videoView = videoView;
    this.titleView = titleView;
    this.scrollView = scrollView;
    this.headerScrollView = headerScrollView;
    this.albumLayout = albumLayout;
    this.authorLayout = authorLayout;
    this.headerLayout = headerLayout;
    this.contentText = contentText;
    this.vPadding = vPadding;
  }

  /**
   * Implementations must store the value in commentDetail for getDetail to return it.
   */
  public abstract void setDetail(@Nullable com.xiaomi.evrifen.bean.CartoonCommentDetail value);

  @Nullable
  public com.xiaomi.evrifen.bean.CartoonCommentDetail getDetail() {
    return commentDetail;
  }

  /**
   * The value must go into communityTag, the field that getAlbum reads.
   */
  public abstract void setAlbum(@Nullable com.xiaomi.evrifen.bean.CommunityTagBean value);

  @Nullable
  public com.xiaomi.evrifen.bean.CommunityTagBean getAlbum() {
    return communityTag;
  }

  /**
   * The value must go into albumTag, the field that getItem reads.
   */
  public abstract void setItem(@Nullable com.xiaomi.evrifen.bean.CommunityTagBean value);

  @Nullable
  public com.xiaomi.evrifen.bean.CommunityTagBean getItem() {
    return albumTag;
  }

  /**
   * A null list is allowed by the annotation; getTags returns whatever was stored in tagList.
   */
  public abstract void setTags(@Nullable java.util.List<com.xiaomi.evrifen.bean.CommunityTagBean> value);

  @Nullable
  public java.util.List<com.xiaomi.evrifen.bean.CommunityTagBean> getTags() {
    return tagList;
  }
}
