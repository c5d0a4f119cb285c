/*
 * Wires the cartoon-finding screen's views but binds no data. The constructor resolves fifteen
 * id-mapped views plus the root layout into the base class fields. The dirty bits only record
 * whether a pass is pending. setVariable accepts no variable, onFieldChange handles no change, and
 * executeBindings just clears the bits. After the first pass, hasPendingBindings stays false until
 * invalidateAll is called again.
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
 * Binding of layout activity_find_cartoon (the class AppDataBinderMapper creates for it): maps its views into
 * the fields of FindCartoonActivityBinding.
 */
public class ActivityFindCartoonBinding extends FindCartoonActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Ties each id to the index that the private constructor reads and casts; the view at that
    // index must have the cast type.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.elv_state, 1);
    sViewsWithIds.put(R.id.ad_frame, 2);
    sViewsWithIds.put(R.id.header_frame, 3);
    sViewsWithIds.put(R.id.empty_frame, 4);
    sViewsWithIds.put(R.id.back_icon, 5);
    sViewsWithIds.put(R.id.search_icon, 6);
    sViewsWithIds.put(R.id.tab_container, 7);
    sViewsWithIds.put(R.id.bottom_bar, 8);
    sViewsWithIds.put(R.id.scroll_view, 9);
    sViewsWithIds.put(R.id.history_list, 10);
    sViewsWithIds.put(R.id.list_view, 11);
    sViewsWithIds.put(R.id.bottom_tabs, 12);
    sViewsWithIds.put(R.id.top_tabs, 13);
    sViewsWithIds.put(R.id.title_text, 14);
    sViewsWithIds.put(R.id.pager, 15);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 keeps every bit set until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public ActivityFindCartoonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Sixteen slots: index 0 is the root layout, and 1 to 15 are the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityFindCartoonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, since nothing observable is registered.
    super(bindingComponent, root, 0,
        (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[1],
        (android.widget.FrameLayout) bindings[2],
        (android.widget.FrameLayout) bindings[3],
        (android.widget.FrameLayout) bindings[4],
        (android.widget.ImageView) bindings[5],
        (android.widget.ImageView) bindings[6],
        (android.widget.LinearLayout) bindings[7],
        (android.widget.LinearLayout) bindings[8],
        (com.xiaomi.evrifen.widget.HeadNestedScrollView) bindings[9],
        (androidx.recyclerview.widget.RecyclerView) bindings[10],
        (androidx.recyclerview.widget.RecyclerView) bindings[11],
        (com.google.android.material.tabs.TabLayout) bindings[12],
        (com.google.android.material.tabs.TabLayout) bindings[13],
        (android.widget.TextView) bindings[14],
        (androidx.viewpager.widget.ViewPager) bindings[15]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this binding uses.
      mDirtyFlags = 0x1L;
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
    boolean variableSet = true;
    // Every id returns false, so setting a variable through this generic path never takes effect
    // here.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable is registered that could report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the bits is the pass's only effect; it makes hasPendingBindings return false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // The layout binds no expressions of its own; the variables are kept for the callers'
    // getters.
  }
}
