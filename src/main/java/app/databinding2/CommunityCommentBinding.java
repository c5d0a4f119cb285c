/*
 * Declares the binding for the item_list_community_type_cartooncomment_0 layout: seven view
 * references, three nested bindings for included layouts, and seven nullable bindable variables.
 * The constructor registers each nested binding as contained by this one before the object is
 * handed out. Every variable setter is abstract and left to a concrete subclass, while each getter
 * only reads back its field. The static inflate and bind overloads resolve a binding component and
 * pass the same layout id to ViewDataBinding.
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

public abstract class CommunityCommentBinding extends ViewDataBinding {
  @NonNull
  public final CommunityListCommentListView commentList;

  @NonNull
  public final CommunityListLabelView labelView;

  @NonNull
  public final CommunityTitleView titleView;

  @NonNull
  public final FoldTextView contentText;

  /**
   * Holds a child binding for an included layout rather than a view; it is registered through
   * setContainedBinding in the constructor.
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
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @Bindable
  public CommunityTagBean mTag;

  @Bindable
  public CommunityListItemBean mItem;

  @Bindable
  public HistoryEditBean mHistoryEdit;

  /**
   * Boxed, so it can be null when no position has been set; callers that unbox it must check for
   * null first.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public List<String> mTagNames;

  @Bindable
  public List<CommunityTagBean> mTagList;

  @Bindable
  public CommunityTagBean mSelectedTag;

  public CommunityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommunityListCommentListView commentList, CommunityListLabelView labelView,
      CommunityTitleView titleView, FoldTextView contentText, CommunityAlbumBinding headerBinding,
      LayoutIncludeCommunityOperateBinding footerBinding, IncludeCommunityUserBinding actionBinding,
      ExposeLinearLayout exposeLayout, FrameLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.labelView = labelView;
    this.titleView = titleView;
    this.contentText = contentText;
    this.headerBinding = headerBinding;
    // Each nested binding is registered right after its field is assigned; setContainedBinding
    // marks this binding as the child's container, so the child's rebind requests are routed
    // through this one.
    setContainedBinding(this.headerBinding);
    this.footerBinding = footerBinding;
    setContainedBinding(this.footerBinding);
    this.actionBinding = actionBinding;
    setContainedBinding(this.actionBinding);
    this.exposeLayout = exposeLayout;
    this.container = container;
    this.divider = divider;
  }

  /**
   * Abstract like every setter below: the concrete subclass stores the value and triggers the
   * update, and a null tag is allowed.
   */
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
    // Null until a position is set, because the field has no initializer.
    return mPosition;
  }

  public abstract void setTagNames(@Nullable List<String> tagNames);

  @Nullable
  public List<String> getTagNames() {
    return mTagNames;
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
  public static CommunityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same forwarding as the other overloads: root supplies layout parameters, and the inflated
    // view is added to it only when attachToRoot is true.
    return ViewDataBinding.<CommunityCommentBinding>inflateInternal(inflater, R.layout.item_list_community_type_cartooncomment_0, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<CommunityCommentBinding>inflateInternal(inflater, R.layout.item_list_community_type_cartooncomment_0, null, false, component);
  }

  public static CommunityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from this same comment layout.
    return (CommunityCommentBinding)bind(component, view, R.layout.item_list_community_type_cartooncomment_0);
  }
}
