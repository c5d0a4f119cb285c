/*
 * Binds a screen made of a root LinearLayout, an immersive container holding an included edit bar,
 * a tab bar, a search icon and a ViewPager2, passing most of these views to the parent binding
 * class. It has no bound expressions of its own. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the nested binding held in tabBinding. One
 * observed local field is declared, and a change to it at field id 0 sets flag 0x1 and reports
 * that a rebind is needed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.viewpager.TodayViewPagerScrollTabBar;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public class FragmentTodayBinding extends ShelfFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the immersive container, 2 the view_edit layout included
        // inside slot 1, and 3 to 5 the views found by id through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_edit"},
            new int[] {2},
            new int[] {R.layout.view_edit});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_bar, 3);
        sViewsWithIds.put(R.id.search_iv, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentTodayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentTodayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared so the base class can track the single observable that the
        // onFieldChange switch handles as id 0.
        super(bindingComponent, root, 1
            , (ViewEditBinding) bindings[2]
            , (ImageView) bindings[4]
            , (TodayViewPagerScrollTabBar) bindings[3]
            , (ImmerseLinearLayout) bindings[1]
            , (ViewPager2) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // immerseLayout is a parent-class field; its binding tag is cleared the same way as the
        // root's.
        this.immerseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, because executeBindings never pushes values
        // into it and only asks it to run its own pending work.
        tabBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local flags set, pending work in the nested binding counts here, so anyone
        // waiting on this binding also waits for the child.
        if (tabBinding.hasPendingBindings()) {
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
        // The child gets the same owner so any lifecycle-aware expressions inside it follow this
        // screen's lifecycle.
        tabBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditLayout((ViewEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditLayout(ViewEditBinding EditLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // The snapshot is cleared under the lock, but no expression depends on it; every pass
            // only runs the nested binding's pending work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(tabBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabBinding
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
