/*
 * Declares the view references and bindable values for the community picture-and-word detail
 * screen, and leaves the setters to a concrete subclass that does the binding. The constructor
 * stores each view and registers the two included bindings, the album head and the user header, as
 * contained bindings of this one. The getters return whatever is currently held in the bindable
 * fields. Static inflate and bind helpers create an instance for the
 * fragment_communitydetail_pictureword layout, or attach one to it, using either the default
 * binding component or an explicit one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.widget.CommunityCommentsView;
import com.xiaomi.evrifen.widget.CommunityDetailAlbumListView;
import com.xiaomi.evrifen.widget.CommunityGodCommentsView;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.evrifen.widget.CommunityTitleView;
import com.xiaomi.evrifen.widget.HeadNestedScrollView;
import com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedStandardView;

import java.util.List;

public abstract class CommunityDetailPictureWordBinding extends ViewDataBinding {
  @NonNull
  public final CommunityAlbumBinding albumHead;

  @NonNull
  public final IncludeCommunityUserBinding communityUser;

  @NonNull
  public final TogetherAdFeedStandardView adFeedView;

  @NonNull
  public final CommunityCommentsView commentsView;

  @NonNull
  public final CommunityDetailAlbumListView albumListView;

  @NonNull
  public final CommunityGodCommentsView godCommentsView;

  @NonNull
  public final CommunityListLabelView labelView;

  @NonNull
  public final CommunityTitleView titleView;

  @NonNull
  public final HeadNestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The bindable fields are public, so each getter returns whatever the subclass setter or a
   * direct assignment last stored.
   */
  @Bindable
  public String title;

  @Bindable
  public CommunityTagBean commentLabel;

  @Bindable
  public CartoonCommentDetail commentDetail;

  @Bindable
  public List<CommunityTagBean> tagList;

  @Bindable
  public CommunityTagBean tagDetail;

  /**
   * The argument order differs from the field order above: callers must pass the ad view first and
   * the two included bindings last, exactly as listed here.
   */
  public CommunityDetailPictureWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TogetherAdFeedStandardView adFeedView, CommunityCommentsView commentsView,
      CommunityDetailAlbumListView albumListView, CommunityGodCommentsView godCommentsView,
      CommunityListLabelView labelView, CommunityTitleView titleView, RecyclerView recyclerView,
      HeadNestedScrollView scrollView, CommunityAlbumBinding albumHead, IncludeCommunityUserBinding communityUser) {
    // The local field count tells the base class how many observable slots the concrete subclass
    // may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFeedView = adFeedView;
    this.commentsView = commentsView;
    this.albumListView = albumListView;
    this.godCommentsView = godCommentsView;
    this.labelView = labelView;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.albumHead = albumHead;
    // Registering the included binding as contained links it to this binding, so its rebind
    // requests go through this binding.
    setContainedBinding(this.albumHead);
    this.communityUser = communityUser;
    setContainedBinding(this.communityUser);
  }

  /**
   * This class only declares the setter; the concrete subclass implements it.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setCommentLabel(@Nullable CommunityTagBean commentLabel);

  @Nullable
  public CommunityTagBean getCommentLabel() {
    return commentLabel;
  }

  public abstract void setCommentDetail(@Nullable CartoonCommentDetail commentDetail);

  @Nullable
  public CartoonCommentDetail getCommentDetail() {
    return commentDetail;
  }

  public abstract void setTagList(@Nullable List<CommunityTagBean> tagList);

  @Nullable
  public List<CommunityTagBean> getTagList() {
    return tagList;
  }

  public abstract void setTagDetail(@Nullable CommunityTagBean tagDetail);

  @Nullable
  public CommunityTagBean getTagDetail() {
    return tagDetail;
  }

  @NonNull
  public static CommunityDetailPictureWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityDetailPictureWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, so the type
    // here must match that layout.
    return ViewDataBinding.<CommunityDetailPictureWordBinding>inflateInternal(inflater, R.layout.fragment_communitydetail_pictureword, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityDetailPictureWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityDetailPictureWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the root view comes back detached and
    // without parent layout params.
    return ViewDataBinding.<CommunityDetailPictureWordBinding>inflateInternal(inflater, R.layout.fragment_communitydetail_pictureword, null, false, component);
  }

  public static CommunityDetailPictureWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityDetailPictureWordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the fragment_communitydetail_pictureword layout, or this cast
    // fails.
    return (CommunityDetailPictureWordBinding)bind(component, view, R.layout.fragment_communitydetail_pictureword);
  }
}
