/*
 * Binding with no variables for a community horn layout. It maps three views, passes the text
 * switcher from slot 2 and the LinearLayout from slot 1 to CommunityHornBannerBinding, and keeps
 * the FrameLayout from slot 0 as container. Its dirty flag is set, read and cleared under the
 * object's lock, but executeBindings writes nothing to any view.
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

public class CommunityHornBinding extends CommunityHornBannerBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  @NonNull
  public final FrameLayout container;

  static {
    // Ids map to slots 1 and 2; slot 0 is not listed here.
    sViewsWithIds.put(R.id.ll_content, 1);
    sViewsWithIds.put(R.id.chts, 2);
  }

  public CommunityHornBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size, covering slots 0 to 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public CommunityHornBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.xiaomi.evrifen.widget.CommunityHornTextSwitcher) bindings[2], (android.widget.LinearLayout) bindings[1]);
    this.container = (android.widget.FrameLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // Sets bit 0x1, so hasPendingBindings is true until the first executeBindings clears it.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Zeroed under the lock; no expression reads the copied flags.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

}
