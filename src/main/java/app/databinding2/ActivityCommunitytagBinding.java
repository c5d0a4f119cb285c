/*
 * Shows a tag's name as the page title. setTag stores the name and marks bit 0x1, invalidateAll
 * marks 0x2, and executeBindings copies the name into titleView when either bit is set. Nothing is
 * registered as observed, so the title changes only through setTag or a full invalidation.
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
 * Binding of layout activity_communitytag (the class AppDataBinderMapper creates for it), with the tag's name bound to the title: maps its views into
 * the fields of ActivityCommunityTagBinding and stores the variables the setters are given.
 */
public class ActivityCommunitytagBinding extends ActivityCommunityTagBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.image_view, 2);
    sViewsWithIds.put(R.id.immerse_layout, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityCommunitytagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root at 0, the three views found by id at 1 to 3, and the tagged TextView at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityCommunitytagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.FrameLayout) bindings[1],
        (android.widget.ImageView) bindings[2],
        (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[3],
        (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 0x2 is enough because it lies in the only mask executeBindings tests.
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
    // No variable is settable by id; the tag is set only through setTag.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setTag(@Nullable java.lang.String tag) {
    // A null tag is allowed and leaves the title empty on the next pass.
    this.tag = tag;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false ignores every field change, since no observable is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the tag's name is the page title
    if ((dirtyFlags & 0x3L) != 0) {
      // 0x3 means the tag or everything changed; with neither bit set, the view keeps its text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, tag);
    }
  }
}
