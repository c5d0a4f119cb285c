/*
 * Abstract binding for the item_list_community_type_pictureword_3_1 layout. It exposes a comment
 * list, a label view, a title view, fold text, an exposure layout, a frame layout, a divider and
 * four included bindings. It also carries eight bindable inputs: the item, a tag, history-edit
 * state, position, keywords, a listener, the tag list and the selected tag. Each input has an
 * abstract setter left to a concrete subclass and a getter that returns the stored field, while
 * inflate and bind create or wrap the layout through ViewDataBinding.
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
import com.xiaomi.evrifen.widget.CommunityTitleView;
import com.xiaomi.evrifen.widget.FoldTextView;

import java.util.List;

import app.ui.adapter.click.CommunityListAdapter;

public abstract class CommunityPictureWordBinding extends ViewDataBinding {
  @NonNull
  public final CommunityListCommentListView commentList;

  @NonNull
  public final CommunityListLabelView labelView;

  @NonNull
  public final CommunityTitleView titleView;

  @NonNull
  public final FoldTextView foldText;

  @NonNull
  public final CommunityAlbumBinding commentBinding;

  @NonNull
  public final LayoutIncludeCommunityOperateBinding footerBinding;

  @NonNull
  public final CommunityPictureBinding headerBinding;

  @NonNull
  public final IncludeCommunityUserBinding rankBinding;

  @NonNull
  public final ExposeLinearLayout exposeLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View divider;

  @Bindable
  public CommunityListItemBean mItem;

  @Bindable
  public CommunityTagBean mTag;

  @Bindable
  public HistoryEditBean mHistoryEdit;

  /**
   * Position is a boxed Integer, so it stays null until setPosition stores a value.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public List<String> mKeywords;

  /**
   * The listener is stored like the other inputs, and getListener returns it as is, possibly null.
   */
  @Bindable
  public CommunityListAdapter.ItemViewListener mListener;

  @Bindable
  public List<CommunityTagBean> mTagList;

  @Bindable
  public CommunityTagBean mSelectedTag;

  public CommunityPictureWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommunityListCommentListView commentList, CommunityListLabelView labelView,
      CommunityTitleView titleView, FoldTextView foldText, CommunityAlbumBinding commentBinding,
      LayoutIncludeCommunityOperateBinding footerBinding, CommunityPictureBinding headerBinding,
      IncludeCommunityUserBinding rankBinding, ExposeLinearLayout exposeLayout,
      FrameLayout frameLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.labelView = labelView;
    this.titleView = titleView;
    this.foldText = foldText;
    this.commentBinding = commentBinding;
    // Each of the four included bindings is registered as contained so its rebinds are coordinated
    // with this one; the plain views need no registration.
    setContainedBinding(this.commentBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.headerBinding = headerBinding;
    setContainedBinding(this.headerBinding);
    this.rankBinding = rankBinding;
    setContainedBinding(this.rankBinding);
    this.exposeLayout = exposeLayout;
    this.frameLayout = frameLayout;
    this.divider = divider;
  }

  public abstract void setItem(@Nullable CommunityListItemBean item);

  @Nullable
  public CommunityListItemBean getItem() {
    // The getters read the fields directly, so each returns null until its matching setter has
    // stored a value.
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

  public abstract void setKeywords(@Nullable List<String> keywords);

  @Nullable
  public List<String> getKeywords() {
    return mKeywords;
  }

  public abstract void setListener(@Nullable CommunityListAdapter.ItemViewListener listener);

  @Nullable
  public CommunityListAdapter.ItemViewListener getListener() {
    return mListener;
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
  public static CommunityPictureWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityPictureWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityPictureWordBinding>inflateInternal(inflater, R.layout.item_list_community_type_pictureword_3_1, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityPictureWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityPictureWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<CommunityPictureWordBinding>inflateInternal(inflater, R.layout.item_list_community_type_pictureword_3_1, null, false, component);
  }

  public static CommunityPictureWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityPictureWordBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view already inflated from this layout, and the cast assumes the matching
    // binding type.
    return (CommunityPictureWordBinding)bind(component, view, R.layout.item_list_community_type_pictureword_3_1);
  }
}
