/*
 * Binds a comment footer layout. Its root LinearLayout holds two id-mapped rows, one for writing a
 * comment and one for viewing all comments, which are passed to the ItemCartoonInfoThreeBinding
 * base. There are no variables: setVariable stores nothing, and executeBindings only clears the
 * single bit that invalidateAll sets. hasPendingBindings is therefore true only between an
 * invalidation and the next execution.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public  class CommentFooterBinding extends ItemCartoonInfoThreeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; slots 1 and 2 hold the write-comment and all-comments rows. No includes
    // exist, so sIncludes stays null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_to_write_comment, 1);
    sViewsWithIds.put(R.id.ll_to_all_comment, 2);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public CommentFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public CommentFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the all-comments row (slot 2) before the write-comment row (slot 1).
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Reports every variable id as set while keeping none of the values.
      return true;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observable fields are tracked, so no field change can dirty this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    // nothing to bind; only the dirty flags are cleared
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
