/*
 * Binds a list-with-empty-state layout whose root is a FrameLayout. mapBindings fills three slots:
 * the root, plus the list and state views found through sViewsWithIds, which are passed up to
 * FragmentCommunityFollowListBinding. There are no observable fields. The one variable, id 41,
 * only stores the loading flag. executeBindings only takes and clears the dirty flags, so nothing
 * is written to the views.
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

public class ListEmptyBinding extends FragmentCommunityFollowListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the list and slot 2 the state view; the constructor casts them at these same
    // indices.
    sViewsWithIds.put(R.id.rcv_list, 1);
    sViewsWithIds.put(R.id.elv_state, 2);
  }
  // views
  @NonNull
  public final FrameLayout frameLayout;

  public ListEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ListEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[2]
        , (com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView) bindings[1]
        );
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    setRootTag(root);
    // mDirtyFlags is declared last, but its initializer runs before this constructor body, so the
    // 0x2 written by invalidateAll is kept.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    switch (variableId) {
        case 41 :
            // The value is cast to Boolean and unboxed, so a null variable throws
            // NullPointerException.
            setLoading((Boolean) variable);
        break;
        default:
            variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(boolean loading) {
    // Stores the flag without setting a dirty bit or requesting a rebind.
    this.mLoading = loading;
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
        // The flags are cleared, so hasPendingBindings returns false after a pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
