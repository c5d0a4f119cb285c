/*
 * Gives typed access to the views of a community list item layout that shows pictures and text,
 * and declares the data that layout binds. The constructor stores each view, and it passes the
 * four nested bindings to setContainedBinding so the base class treats them as children of this
 * binding. Eight variables have getters that read the m-prefixed fields, but their setters are
 * abstract, so a concrete subclass decides how each value is stored and when the views refresh.
 * Every static inflate and bind overload ends in a ViewDataBinding call keyed to
 * R.layout.item_list_community_type_pictureword_3_9.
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

/**
 * The class is abstract, so instances come only from the static factories or a concrete subclass.
 * The views are final and are set once in the constructor.
 */
public abstract class CommunityPictureWordItemBinding2 extends ViewDataBinding {

  @NonNull
  public final CommunityListCommentListView commentList;

  @NonNull
  public final CommunityListLabelView labelView;

  @NonNull
  public final CommunityTitleView titleView;

  @NonNull
  public final FoldTextView foldText;

  /**
   * The four fields typed ...Binding hold nested layout bindings rather than plain views, and each
   * one is registered as a contained binding in the constructor.
   */
  @NonNull
  public final CommunityAlbumBinding userBinding;

  @NonNull
  public final LayoutIncludeCommunityOperateBinding contentBinding;

  @NonNull
  public final CommunityPictureGridBinding picsBinding;

  @NonNull
  public final IncludeCommunityUserBinding footerBinding;

  @NonNull
  public final ExposeLinearLayout exposeLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View divider;

  @Bindable
  public CommunityTagBean mTag;

  @Bindable
  public CommunityListItemBean mItem;

  @Bindable
  public HistoryEditBean mHistoryEdit;

  @Bindable
  public Integer mPosition;

  @Bindable
  public List<String> mTagNames;

  @Bindable
  public CommunityListAdapter.ItemViewListener mListener;

  @Bindable
  public List<CommunityTagBean> mTagList;

  @Bindable
  public CommunityTagBean mSelectedTag;

  public CommunityPictureWordItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CommunityListCommentListView commentList, CommunityListLabelView labelView,
      CommunityTitleView titleView, FoldTextView foldText, CommunityAlbumBinding userBinding,
      LayoutIncludeCommunityOperateBinding contentBinding, CommunityPictureGridBinding picsBinding,
      IncludeCommunityUserBinding footerBinding, ExposeLinearLayout exposeLayout,
      FrameLayout frameLayout, View divider) {
    // The base class is built first so that setContainedBinding below can attach the nested
    // bindings to an initialised parent.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.labelView = labelView;
    this.titleView = titleView;
    this.foldText = foldText;
    this.userBinding = userBinding;
    // setContainedBinding makes this binding the container of the nested one, so a rebind the
    // nested binding requests is forwarded here. Each call reads the field assigned on the line
    // just before it.
    setContainedBinding(this.userBinding);
    this.contentBinding = contentBinding;
    setContainedBinding(this.contentBinding);
    this.picsBinding = picsBinding;
    setContainedBinding(this.picsBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.exposeLayout = exposeLayout;
    this.frameLayout = frameLayout;
    this.divider = divider;
  }

  public abstract void setTag(@Nullable CommunityTagBean tag);

  @Nullable
  public CommunityTagBean getTag() {
    return mTag;
  }

  public abstract void setItem(@Nullable CommunityListItemBean item);

  @Nullable
  public CommunityListItemBean getItem() {
    return mItem;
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

  public abstract void setTagNames(@Nullable List<String> tagNames);

  @Nullable
  public List<String> getTagNames() {
    return mTagNames;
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
  public static CommunityPictureWordItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityPictureWordItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters, and it may be null.
    return ViewDataBinding.<CommunityPictureWordItemBinding2>inflateInternal(inflater, R.layout.item_list_community_type_pictureword_3_9, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityPictureWordItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityPictureWordItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<CommunityPictureWordItemBinding2>inflateInternal(inflater, R.layout.item_list_community_type_pictureword_3_9, null, false, component);
  }

  public static CommunityPictureWordItemBinding2 bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityPictureWordItemBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view inflated from item_list_community_type_pictureword_3_9. The
    // layout id is how the library chooses which binding to create.
    return ViewDataBinding.<CommunityPictureWordItemBinding2>bind(component, view, R.layout.item_list_community_type_pictureword_3_9);
  }
}
