package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;

/**
 * Binding of layout item_list_community_type_url_6 (the class AppDataBinderMapper creates for it): maps its views into
 * the fields of UrlItemBinding and stores the variables the setters are given.
 */
public class ItemListCommunityTypeUrl6Binding extends UrlItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0,
        new String[] {"layout_include_community_album", "layout_include_community_operate", "layout_include_community_user"},
        new int[] {6, 7, 8},
        new int[] {R.layout.layout_include_community_album, R.layout.layout_include_community_operate, R.layout.layout_include_community_user});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.comment_list, 1);
    sViewsWithIds.put(R.id.label_view, 2);
    sViewsWithIds.put(R.id.title_view, 3);
    sViewsWithIds.put(R.id.content_view, 4);
    sViewsWithIds.put(R.id.link_view, 5);
    sViewsWithIds.put(R.id.expose_layout, 9);
    sViewsWithIds.put(R.id.divider, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemListCommunityTypeUrl6Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemListCommunityTypeUrl6Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.xiaomi.evrifen.widget.CommunityListCommentListView) bindings[1],
        (com.xiaomi.evrifen.widget.CommunityListLabelView) bindings[2],
        (com.xiaomi.evrifen.widget.CommunityTitleView) bindings[3],
        (com.xiaomi.evrifen.widget.FoldTextView) bindings[4],
        (android.widget.LinearLayout) bindings[5],
        (app.databinding2.CommunityAlbumBinding) bindings[6],
        (app.databinding2.LayoutIncludeCommunityOperateBinding) bindings[7],
        (app.databinding2.IncludeCommunityUserBinding) bindings[8],
        (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[9],
        (android.view.View) bindings[10]);
    setContainedBinding(this.headerBinding);
    setContainedBinding(this.footerBinding);
    setContainedBinding(this.actionBinding);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    headerBinding.invalidateAll();
    footerBinding.invalidateAll();
    actionBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (actionBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.xiaomi.evrifen.bean.CommunityListItemBean item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setKeywords(@Nullable java.util.List<java.lang.String> keywords) {
    this.mKeywords = keywords;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setTag(@Nullable com.xiaomi.evrifen.bean.CommunityTagBean tag) {
    this.mTag = tag;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public void setTags(@Nullable java.util.List<com.xiaomi.evrifen.bean.CommunityTagBean> tags) {
    this.mTags = tags;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
    actionBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The layout binds no expressions of its own; the variables are kept for the callers'
    // getters.
    executeBindingsOn(headerBinding);
    executeBindingsOn(footerBinding);
    executeBindingsOn(actionBinding);
  }
}
