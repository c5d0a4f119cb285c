/*
 * Declares the views, the three included sub-bindings and four bindable values for the
 * activity_publish_preview layout. The subclass implements the abstract setters. The getters
 * return the stored fields directly, so each can return null. The constructor stores every view
 * reference and registers each included binding with this one. The static inflate and bind
 * overloads all end in inflateInternal or bind with the same layout id, and the default component
 * is used when none is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.widget.CommunityListLabelView;
import com.xiaomi.evrifen.widget.CommunityTitleView;

import java.util.List;

public abstract class PublishPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CommunityListLabelView labelView;

  @NonNull
  public final CommunityTitleView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * The three fields below are bindings of included layouts, not plain views; their inner views
   * are reached through them.
   */
  @NonNull
  public final CommunityAlbumBinding albumBinding;

  @NonNull
  public final IncludeCommunityUserBinding userBinding;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * mTag and mSelectedTag have the same type but are separate variables, so setting one does not
   * change the other.
   */
  @Bindable
  public CommunityTagBean mTag;

  @Bindable
  public CartoonCommentDetail mCommentDetail;

  /**
   * The list is held by reference, so changes made to it elsewhere are seen here.
   */
  @Bindable
  public List<CommunityTagBean> mTagList;

  @Bindable
  public CommunityTagBean mSelectedTag;

  public PublishPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommunityListLabelView labelView, CommunityTitleView titleView, RecyclerView recyclerView,
      LinearLayout linearContainer, CommunityAlbumBinding albumBinding,
      IncludeCommunityUserBinding userBinding, ToolbarBinding toolbarBinding) {
    // The superclass must be set up before setContainedBinding is called on it below.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.linearContainer = linearContainer;
    this.albumBinding = albumBinding;
    // Registering the child links it to this binding as its container, so it is driven by this
    // binding's rebinding. Each of the three includes needs this call.
    setContainedBinding(this.albumBinding);
    this.userBinding = userBinding;
    setContainedBinding(this.userBinding);
    this.toolbarBinding = toolbarBinding;
    setContainedBinding(this.toolbarBinding);
  }

  public abstract void setTag(@Nullable CommunityTagBean tag);

  @Nullable
  public CommunityTagBean getTag() {
    return mTag;
  }

  public abstract void setCommentDetail(@Nullable CartoonCommentDetail commentDetail);

  @Nullable
  public CartoonCommentDetail getCommentDetail() {
    return mCommentDetail;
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
  public static PublishPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the two-argument overload with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PublishPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_publish_preview under the given parent and returns the
    // typed binding.
    return ViewDataBinding.<PublishPreviewBinding>inflateInternal(inflater, R.layout.activity_publish_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PublishPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned unattached; the caller places binding.getRoot().
    return ViewDataBinding.<PublishPreviewBinding>inflateInternal(inflater, R.layout.activity_publish_preview, null, false, component);
  }

  public static PublishPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This wraps an already inflated view of this layout instead of inflating a new one.
    return (PublishPreviewBinding)bind(component, view, R.layout.activity_publish_preview);
  }
}
