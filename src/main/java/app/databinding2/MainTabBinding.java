/*
 * Wraps a bottom tab bar whose views only need to be found, not filled: the binding holds no
 * variables and computes no values. The constructor collects views by id with mapBindings and
 * passes eighteen of them to MainTabBaseBinding, keeping only the root FrameLayout itself. With
 * nothing to compute, setVariable stores nothing, onFieldChange never reacts and executeBindings
 * only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class MainTabBinding extends MainTabBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the array mapBindings fills; slot 0 is the root, so the listed
    // ids take slots 1 to 18. The constructor reads slots by these numbers, so changing a number
    // here means changing it there too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_content, 1);
    sViewsWithIds.put(R.id.ll_today, 2);
    sViewsWithIds.put(R.id.iv_today, 3);
    sViewsWithIds.put(R.id.tv_today, 4);
    sViewsWithIds.put(R.id.ll_discover, 5);
    sViewsWithIds.put(R.id.iv_discover, 6);
    sViewsWithIds.put(R.id.tv_discover, 7);
    sViewsWithIds.put(R.id.ll_community, 8);
    sViewsWithIds.put(R.id.iv_community, 9);
    sViewsWithIds.put(R.id.tv_community, 10);
    sViewsWithIds.put(R.id.ll_shelf, 11);
    sViewsWithIds.put(R.id.iv_shelf, 12);
    sViewsWithIds.put(R.id.tv_shelf, 13);
    sViewsWithIds.put(R.id.ll_mine, 14);
    sViewsWithIds.put(R.id.ll_t, 15);
    sViewsWithIds.put(R.id.iv_mine, 16);
    sViewsWithIds.put(R.id.tv_mine, 17);
    sViewsWithIds.put(R.id.v_mine_red_point, 18);
  }

  // views
  @NonNull
  public final FrameLayout rootLayout;

  // Control all dirty flags here
  public long mDirtyFlags = -1L;

  public MainTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots: the root plus the eighteen id views listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public MainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view absent from the inflated layout leaves its slot null and the base binding receives
    // null for it. Arguments follow the base constructor's parameter order, not slot order, for
    // example the icons come from slots 9, 6, 16, 12 and 3.
    super(bindingComponent, root, 0, bindings[1] != null ? (android.widget.FrameLayout) bindings[1] : null, bindings[9] != null ? (android.widget.ImageView) bindings[9] : null, bindings[6] != null ? (android.widget.ImageView) bindings[6] : null, bindings[16] != null ? (android.widget.ImageView) bindings[16] : null, bindings[12] != null ? (android.widget.ImageView) bindings[12] : null, bindings[3] != null ? (android.widget.ImageView) bindings[3] : null, bindings[8] != null ? (android.widget.LinearLayout) bindings[8] : null, bindings[5] != null ? (android.widget.LinearLayout) bindings[5] : null, bindings[14] != null ? (android.widget.RelativeLayout) bindings[14] : null, bindings[11] != null ? (android.widget.LinearLayout) bindings[11] : null, bindings[15] != null ? (android.widget.LinearLayout) bindings[15] : null, bindings[2] != null ? (android.widget.LinearLayout) bindings[2] : null, bindings[10] != null ? (android.widget.TextView) bindings[10] : null, bindings[7] != null ? (android.widget.TextView) bindings[7] : null, bindings[17] != null ? (android.widget.TextView) bindings[17] : null, bindings[13] != null ? (android.widget.TextView) bindings[13] : null, bindings[4] != null ? (android.widget.TextView) bindings[4] : null, bindings[18] != null ? (android.view.View) bindings[18] : null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-refresh bit exists here, and executeBindings clears it without touching
        // any view.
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
      // Returns true for every id while storing nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The empty switch handles no observed field change, so false is always returned.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false until
        // the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
