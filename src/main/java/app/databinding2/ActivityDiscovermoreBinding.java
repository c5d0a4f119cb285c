/*
 * Puts a block's title on its list page. setTitle stores the string and marks bit 0x1,
 * invalidateAll marks 0x2, and executeBindings writes mTitle into the title view when either bit
 * is set. The other views are only captured into fields, and nothing is observed, so the title
 * changes only through setTitle or a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

/**
 * Binding of layout activity_discovermore (the class AppDataBinderMapper creates for it), with the title bound to the title view: maps its views into
 * the fields of DiscoverMoreBinding2.
 */
public class ActivityDiscovermoreBinding extends DiscoverMoreBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // All five views other than the root are found by id into slots 1 to 5, so the six-slot array
    // holds no tagged view except the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.elv_state, 1);
    sViewsWithIds.put(R.id.right_pic, 2);
    sViewsWithIds.put(R.id.root, 3);
    sViewsWithIds.put(R.id.rv_list, 4);
    sViewsWithIds.put(R.id.title, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityDiscovermoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityDiscovermoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[1],
        (android.widget.ImageView) bindings[2],
        (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[3],
        (com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView) bindings[4],
        (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs a first pass that sets the title view even if setTitle is never called, leaving it
    // empty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false: no variable of this layout is set by id.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable java.lang.String title) {
    // Null is accepted and clears the title on the next pass.
    this.mTitle = title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so every field change is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are taken and cleared together under the lock, so a setTitle during this pass
      // marks a fresh bit for the next one.
      mDirtyFlags = 0;
    }
    // the block's name is the page title
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mTitle);
    }
  }
}
