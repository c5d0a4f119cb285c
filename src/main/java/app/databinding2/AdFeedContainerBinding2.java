/*
 * Binds a FrameLayout whose only content is an included ad_feed_standard_video layout, and passes
 * that child binding up to the parent class as adVideo. The first constructor collects two views
 * with mapBindings: slot 0 is the root and slot 1 is the child binding. Pending work is tracked in
 * mDirtyFlags, which is read and written under synchronized(this). invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on the child as well as on this binding.
 * executeBindings sets no views of its own; it clears the flags and runs the child's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;

public class AdFeedContainerBinding2 extends ItemListDiscoverTypeAdVideoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Size 2 matches the bindings array length given to mapBindings; the include is declared on
    // index 0 (the root), and its binding lands in slot 1.
    includes = new ViewDataBinding.IncludedLayouts(2);
    includes.setIncludes(0, 
            new String[] {"ad_feed_standard_video"},
            new int[] {1},
            new int[] {R.layout.ad_feed_standard_video});
        // No views are looked up by id, so mapBindings collects only the root and the include.
        sViewsWithIds = null;
  }

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 2L.
   */
  public long mDirtyFlags = -1L;

  public AdFeedContainerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
  }

  public AdFeedContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 lets the base class observe the included binding, which
    // onFieldChange receives as local field id 0.
    super(bindingComponent, root, 1
        , (AdFeedStandardVideoBinding) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the root; setRootTag then stores this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    // The child is invalidated as well, so its bindings run again in the same pass.
    adVideo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
      // Pending work in the child also counts, even when this binding's own flags are zero.
      if (adVideo.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarding the owner makes the child's lifecycle-aware observations follow the same
      // lifecycle as this binding.
      adVideo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChildChange((AdFeedStandardVideoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChildChange(AdFeedStandardVideoBinding childBinding,
      int childId) {
    // 0 means every property of the included binding changed
    if (childId == 0) {
        synchronized(this) {
            // Bit 0x1 records a change in the child, and returning true tells the base class to
            // schedule a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a change that arrives during this pass sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(adVideo);
  }
}
