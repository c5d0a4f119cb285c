/*
 * Wraps an included ad picture layout inside a row and binds nothing of its own. The row's views
 * and the included binding are handed to the superclass, and each lifecycle call, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings, is passed on to that child. The row
 * therefore counts as pending whenever the child is, and a rebind of the row always runs the
 * child's bindings.
 */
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
 * Binding of layout item_list_community_type_ad_picture_two (the class AppDataBinderMapper creates for it): maps its views into
 * the fields of AdPictureTwoBinding.
 */
public class ItemListCommunityTypeAdPictureTwoBinding extends AdPictureTwoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots in all: the root (0), the include (1), content_layout (2) and ad_container (3).
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits under the view at index 0 and its binding fills slot 1.
    sIncludes.setIncludes(0,
        new String[] {"ad_feed_standard_picturelist_two"},
        new int[] {1},
        new int[] {R.layout.ad_feed_standard_picturelist_two});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.ad_container, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemListCommunityTypeAdPictureTwoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemListCommunityTypeAdPictureTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (app.databinding2.AdFeedPictureListBinding) bindings[1],
        (android.widget.LinearLayout) bindings[2],
        (android.widget.FrameLayout) bindings[3]);
    // Registering the child ties it to this binding's rebind cycle and lifecycle.
    setContainedBinding(this.includedBinding);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated too, so a full refresh of the row also refreshes the ad picture.
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending child work makes the row pending even when its own flags are clear.
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variable id is accepted; every call returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the child's lifecycle-aware bindings follow the same owner.
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared without being read, since no branch depends on them.
      mDirtyFlags = 0;
    }
    // The layout binds no expressions of its own; the variables are kept for the callers'
    // getters.
    executeBindingsOn(includedBinding);
  }
}
