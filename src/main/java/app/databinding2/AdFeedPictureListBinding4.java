/*
 * Binds a layout whose root FrameLayout holds a second FrameLayout, which hosts one included ad
 * layout. This binding has no data variables of its own. Bit 0x1 records a change reported by the
 * included binding, and bit 0x2 forces a full pass. Invalidation, pending checks, the lifecycle
 * owner and each binding pass are all forwarded to includedBinding, so the included layout
 * refreshes whenever this binding does.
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

public class AdFeedPictureListBinding4 extends TodayAdPictureThreeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are three slots: 0 is the root, 1 is the hosting FrameLayout and 2 is the include,
    // which setIncludes places under slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(1, 
            new String[] {"ad_feed_standard_picturelist_three"},
            new int[] {2},
            new int[] {R.layout.ad_feed_standard_picturelist_three});
    sViewsWithIds = null;
  }
  @NonNull
  public final FrameLayout mboundView0;

  public AdFeedPictureListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public AdFeedPictureListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[1]
        , (Ad997Data) bindings[2]
        );
    // Clears the tags that mapBindings used to find these views.
    this.adFrame.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, because 0x2 marks everything stale and supersedes any
        // other bit.
        mDirtyFlags = 0x2L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includedBinding.hasPendingBindings()) {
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
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAdBinding((Ad997Data) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAdBinding(Ad997Data AdBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                // Local field 0 is the included binding. Setting this bit keeps hasPendingBindings
                // true until executeBindings clears it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes a snapshot and resets under the lock, so bits set by another thread during this
        // pass carry over to the next one. The pass itself only runs the included binding's
        // pending work.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    executeBindingsOn(includedBinding);
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
