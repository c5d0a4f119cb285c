/*
 * Gives typed access to the item_list_community_type_video_4 layout. Three included layouts appear
 * as child bindings, alongside the layout's own comment list, label, video, title, fold text,
 * exposure layout, video container and divider. Seven bindable values carry the item, two tags, a
 * tag list, the position, a history edit state and labels. Each setter is abstract and left to the
 * concrete subclass, while each getter returns its stored field. The constructor registers every
 * included binding as contained, so rebinding this binding also drives theirs. All inflate and
 * bind overloads reach library calls with the one layout id, using the default component when none
 * is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.bean.HistoryEditBean;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.widget.CommunityListCommentListView;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.evrifen.widget.CommunityListVideoView;
import com.xiaomi.evrifen.widget.CommunityTitleView;
import com.xiaomi.evrifen.widget.FoldTextView;

import java.util.List;

public abstract class CommunityVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final CommunityListCommentListView commentListView;

  @NonNull
  public final CommunityListLabelView labelView;

  @NonNull
  public final CommunityListVideoView videoView;

  @NonNull
  public final CommunityTitleView titleView;

  @NonNull
  public final FoldTextView foldText;

  /**
   * Included layouts are held as their own binding types, so their views are reached through them.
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
  public final FrameLayout videoContainer;

  @NonNull
  public final View divider;

  @Bindable
  public CommunityListItemBean mItem;

  /**
   * The current tag and the selected tag have separate fields and separate setters, so they can
   * hold different beans.
   */
  @Bindable
  public CommunityTagBean mTag;

  @Bindable
  public CommunityTagBean mSelectedTag;

  @Bindable
  public Integer mPosition;

  @Bindable
  public HistoryEditBean mHistoryEdit;

  /**
   * Plain Lists are stored as given; adding to or removing from one later does not mark this
   * binding dirty.
   */
  @Bindable
  public List<String> mLabels;

  @Bindable
  public List<CommunityTagBean> mTagList;

  /**
   * The views and child bindings arrive already located by the concrete subclass.
   */
  public CommunityVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommunityListCommentListView commentListView, CommunityListLabelView labelView,
      CommunityListVideoView videoView, CommunityTitleView titleView, FoldTextView foldText,
      CommunityAlbumBinding headerBinding,
      LayoutIncludeCommunityOperateBinding footerBinding, IncludeCommunityUserBinding actionBinding,
      ExposeLinearLayout exposeLayout, FrameLayout videoContainer, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentListView = commentListView;
    this.labelView = labelView;
    this.videoView = videoView;
    this.titleView = titleView;
    this.foldText = foldText;
    this.headerBinding = headerBinding;
    // Registers the header binding as contained by this one, so its pending changes run when this
    // binding executes. The footer and action bindings below get the same treatment.
    setContainedBinding(this.headerBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.actionBinding = actionBinding;
    setContainedBinding(this.actionBinding);
    this.exposeLayout = exposeLayout;
    this.videoContainer = videoContainer;
    this.divider = divider;
  }

  /**
   * Abstract, as are all seven setters; how each value reaches the views is defined in the
   * concrete subclass.
   */
  public abstract void setItem(@Nullable CommunityListItemBean item);

  @Nullable
  public CommunityListItemBean getItem() {
    return mItem;
  }

  public abstract void setTag(@Nullable CommunityTagBean tag);

  @Nullable
  public CommunityTagBean getTag() {
    return mTag;
  }

  public abstract void setHistoryEdit(@Nullable HistoryEditBean historyEdit);

  @Nullable
  public HistoryEditBean getHistoryEdit() {
    return mHistoryEdit;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setLabels(@Nullable List<String> labels);

  @Nullable
  public List<String> getLabels() {
    return mLabels;
  }

  public abstract void setTagList(@Nullable List<CommunityTagBean> tagList);

  @Nullable
  public List<CommunityTagBean> getTagList() {
    return mTagList;
  }

  public abstract void setSelectedTag(@Nullable CommunityTagBean selectedTag);

  @Nullable
  public CommunityTagBean getSelectedTag() {
    return mSelectedTag;
  }

  @NonNull
  public static CommunityVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the item is not added to root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<CommunityVideoItemBinding>inflateInternal(inflater, R.layout.item_list_community_type_video_4, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<CommunityVideoItemBinding>inflateInternal(inflater, R.layout.item_list_community_type_video_4, null, false, component);
  }

  public static CommunityVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_list_community_type_video_4.
    return (CommunityVideoItemBinding)bind(component, view, R.layout.item_list_community_type_video_4);
  }
}
