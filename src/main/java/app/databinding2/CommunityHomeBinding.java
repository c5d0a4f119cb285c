/*
 * Binds a layout that has an ImmerseFrameLayout root and five views found by id: tab bar, search
 * frame, search icon, pager and publish icon. The layout has no variables. The first constructor
 * gathers six views with mapBindings and passes five of them to the parent. The dirty flags cover
 * only the initial pass, because executeBindings has no expressions to evaluate and simply clears
 * them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.viewpager.CommunityViewPagerScrollTabBar;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseFrameLayout;

public class CommunityHomeBinding extends FragmentCommunityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is the view's slot in the bindings array; slot 0 is reserved for the root, so ids
    // use 1 through 5 in an array of size 6.
    sViewsWithIds.put(R.id.tab_bar, 1);
    sViewsWithIds.put(R.id.fl_search, 2);
    sViewsWithIds.put(R.id.iv_search, 3);
    sViewsWithIds.put(R.id.vp_community, 4);
    sViewsWithIds.put(R.id.iv_publish, 5);
  }

  @NonNull
  public final ImmerseFrameLayout rootLayout;

  public long mDirtyFlags = -1L;

  public CommunityHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
  }

  public CommunityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: bindings[2]
    // (fl_search) goes first and bindings[1] (tab_bar) goes fourth.
    super(bindingComponent, root, 0, (FrameLayout) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (CommunityViewPagerScrollTabBar) bindings[1]
        , (ViewPager2) bindings[4]
        );
    this.rootLayout = (ImmerseFrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since the whole layout is the only thing that can be
        // invalidated.
        mDirtyFlags = 1L;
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
    // With a local field count of 0, nothing is observed, so no change is handled.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags is the entire pass; after it, hasPendingBindings returns false until
      // invalidateAll runs again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
