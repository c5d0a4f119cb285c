/*
 * Concrete binding whose views carry no binding expressions: a FrameLayout root plus a tab bar, a
 * view pager and a loading view. The latter three are found by id through sViewsWithIds and handed
 * to the FragmentRankBinding constructor. There are no variables, so executeBindings only clears
 * the flags that construction and invalidateAll set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.viewpager.ChildViewPager;
import com.xiaomi.evrifen.view.viewpager.ViewPagerScrollTabBar;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

public class TabViewPagerBinding extends FragmentRankBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps tab_bar, view_pager and loading to slots 1, 2 and 3. Slot 0 holds the root, and each
     * index must match a cast in the three-argument constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tab_bar, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public long mDirtyFlags = -1L;

    public TabViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots, covering the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the loading view first, then the tab bar, then the pager, so the
        // slots are passed as 3, 1, 2 rather than in index order.
        super(bindingComponent, root, 0
            , (EmptyLoadingView) bindings[3]
            , (ViewPagerScrollTabBar) bindings[1]
            , (ChildViewPager) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's binding tag once the view has been located.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, and it marks a full invalidation.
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
            // No variables exist, so any id returns true without anything being stored.
            return variableSet;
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
            mDirtyFlags = 0;
        }
    }
}
