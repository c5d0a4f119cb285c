/*
 * Binds a layout that is one FrameLayout and nothing else: mapBindings fills a single slot, and no
 * view is found by id. There are no observable fields or variables. executeBindings only takes and
 * clears the dirty flags, so after the first pass hasPendingBindings reports false until
 * invalidateAll runs again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleFrameBinding extends AdEmptyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public final FrameLayout frameLayout;

  public SingleFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count is 1, for the root FrameLayout only; a null sViewsWithIds means no view is
    // looked up by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public SingleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0);
    this.frameLayout = ((FrameLayout) bindings[0]);
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there is only one thing to invalidate.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for every id, yet stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are cleared and no view is written.
        mDirtyFlags = 0;
    }
  }
}
