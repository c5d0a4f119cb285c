/*
 * Binding for a layout with a root FrameLayout, a LinearRecyclerView and an EmptyLoadingView, all
 * found by their ids rather than through binding expressions. It declares no variables and no
 * observables, so executeBindings only clears the dirty flags and the binding serves as typed
 * access to these inherited views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public class RecyclerStateBinding2 extends FragmentCommunityLastListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
  // rcv_list and elv_state go to slots 1 and 2, and slot 0 is the tagged root, which gives the
  // count of 3 passed to mapBindings.
  sViewsWithIds.put(R.id.rcv_list, 1);
      sViewsWithIds.put(R.id.elv_state, 2);
    }

  @NonNull
  public final FrameLayout rootLayout;

  public RecyclerStateBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public RecyclerStateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      ,(EmptyLoadingView) bindings[2]
      ,(LinearRecyclerView) bindings[1]
      );
    this.rootLayout = (FrameLayout) bindings[0];
    // The root's binding tag is cleared once the root is stored.
    this.rootLayout.setTag(null);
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
        // With nothing bound, clearing the flags is the whole rebind, and hasPendingBindings then
        // returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
