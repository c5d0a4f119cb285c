/*
 * Binding with no variables for a web reader screen, built on CartoonH5ReaderBinding. The
 * constructor lets mapBindings fill a twelve-slot view array. It passes eleven of those views to
 * the superclass and keeps the RelativeLayout from slot 1 as root. mDirtyFlags is guarded by the
 * object's lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 * No view is written during a rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class ActivityWebReaderBinding extends CartoonH5ReaderBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  @NonNull
  public final RelativeLayout root;

  static {
    // Each entry maps a view id to its slot in the bindings array; the slot decides which
    // constructor argument the view becomes, e.g. slot 5 is cast to the banner ad view. Slots 0
    // and 1 are not listed here.
    sViewsWithIds.put(R.id.cb_control_bar, 2);
    sViewsWithIds.put(R.id.web_view_container, 3);
    sViewsWithIds.put(R.id.fl_banner, 4);
    sViewsWithIds.put(R.id.banner_ad, 5);
    sViewsWithIds.put(R.id.v_bg_ad, 6);
    sViewsWithIds.put(R.id.cv_ad, 7);
    sViewsWithIds.put(R.id.table_ad, 8);
    sViewsWithIds.put(R.id.loading, 9);
    sViewsWithIds.put(R.id.day_and_night_mode_tv, 10);
    sViewsWithIds.put(R.id.left_slide_director_view, 11);
  }

  public ActivityWebReaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size, one more than the highest slot index 11 used above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityWebReaderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedBannerView) bindings[5], (android.view.View) bindings[2], (androidx.cardview.widget.CardView) bindings[7], (android.widget.TextView) bindings[10], (android.widget.FrameLayout) bindings[4], (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (com.xiaomi.evrifen.widget.CartoonReaderSlideDrawerView) bindings[11], (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[9], (com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedTableView) bindings[8], (android.view.View) bindings[6], (android.widget.FrameLayout) bindings[3]);
    // The drawer (slot 0) and the RelativeLayout (slot 1) have their tags cleared once they are
    // held in fields.
    this.drawerLayout.setTag(null);
    this.root = (android.widget.RelativeLayout) bindings[1];
    this.root.setTag(null);
    setRootTag(root);
    // Sets dirty bit 0x1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and zeroed under the lock; this layout has no expressions, so the
      // copy is not used further.
      dirtyFlags = mDirtyFlags;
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
