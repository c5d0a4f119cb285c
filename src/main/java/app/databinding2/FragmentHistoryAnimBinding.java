/*
 * Binds the fragment_history_anim layout, which holds a view stub, a loading view, a list and an
 * included item_to_login_for_history layout with its own binding. Construction maps the views,
 * links the stub and the included binding to this binding, and marks everything dirty.
 * setShowEmpty records a Boolean and requests a rebind. executeBindings then passes that value to
 * the included binding's setHidden. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the include as well.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;

/**
 * Binding of layout fragment_history_anim (the class AppDataBinderMapper creates for it): maps its views into
 * the fields of HistoryAnimBinding and stores the variables the setters are given.
 */
public class FragmentHistoryAnimBinding extends HistoryAnimBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits inside the view at index 0, the root LinearLayout. Its binding is stored in
    // slot 3, which the constructor casts to ToLoginHistoryBinding.
    sIncludes.setIncludes(0,
        new String[] {"item_to_login_for_history"},
        new int[] {3},
        new int[] {R.layout.item_to_login_for_history});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_stub, 1);
    sViewsWithIds.put(R.id.empty_loading_view, 2);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentHistoryAnimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentHistoryAnimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1]),
        (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[2],
        (app.databinding2.ToLoginHistoryBinding) bindings[3],
        (com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView) bindings[4]);
    // setContainingBinding makes this binding the parent of whatever layout the stub inflates
    // later; setContainedBinding registers the include as a child binding.
    this.viewStub.setContainingBinding(this);
    setContainedBinding(this.contentBinding);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the all bit. It makes the 0x3 mask in executeBindings match on the first pass even
      // if setShowEmpty never runs.
      mDirtyFlags = 0x2L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setShowEmpty(@Nullable java.lang.Boolean showEmpty) {
    this.showEmpty = showEmpty;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags under the lock means a setter that fires during binding
      // sets its bit for the next pass instead of having it wiped.
      mDirtyFlags = 0;
    }
    // The fragment sets the flag to the sign-in state: the included sign-in prompt hides while
    // signed in.
    if ((dirtyFlags & 0x3L) != 0) {
      contentBinding.setHidden(showEmpty);
    }
    // Runs after setHidden, so the include binds the new value in this same pass.
    executeBindingsOn(contentBinding);
  }
}
