/*
 * Wraps an included ad cover layout in a row and binds nothing of its own. The container view and
 * the included binding go to the superclass, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the child. The row is therefore pending
 * whenever the child is, and each rebind of the row runs the child's bindings.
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
 * Binding of layout item_list_searchresult_ad_type_cover (the class AppDataBinderMapper creates for it): maps its views into
 * the fields of SearchAdCoverBinding.
 */
public class ItemListSearchresultAdTypeCoverBinding extends SearchAdCoverBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root (0), the container (1) and the include (2).
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The ad cover include sits under the root at index 0 and its binding fills slot 2.
    sIncludes.setIncludes(0,
        new String[] {"ad_feed_standard_picture_cover"},
        new int[] {2},
        new int[] {R.layout.ad_feed_standard_picture_cover});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemListSearchresultAdTypeCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemListSearchresultAdTypeCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.FrameLayout) bindings[1],
        (app.databinding2.AdCoverContentBinding) bindings[2]);
    // Registering the child ties its rebinds and lifecycle to this binding.
    setContainedBinding(this.adBinding);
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
    // A full refresh of the row also refreshes the ad content.
    adBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending child work keeps the row pending even when its own flags are clear.
    if (adBinding.hasPendingBindings()) {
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
    // The child follows the same lifecycle owner as the row.
    adBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared without being read, since no branch here depends on them.
      mDirtyFlags = 0;
    }
    // The layout binds no expressions of its own; the variables are kept for the callers'
    // getters.
    executeBindingsOn(adBinding);
  }
}
