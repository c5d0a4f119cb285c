/*
 * Binds the shelf layout. That layout includes view_edit inside the top bar, so it owns a child
 * ViewEditBinding and has no variables of its own. The constructor maps a 6-slot view array, and
 * the child binding lands in slot 2. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also act on the child. executeBindings only asks the child to run its pending bindings. A change
 * reported by the child through onFieldChange sets bit 0x1 of mDirtyFlags under this binding's
 * lock.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class FragmentShelfBindingImpl extends FragmentShelfBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 is the size of the slot array. setIncludes(1, ...) says that the view in slot 1, the
        // top bar, contains one include of R.layout.view_edit, whose binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_edit"},
            new int[] {2},
            new int[] {R.layout.view_edit});
        // The id map places the tab bar, the search icon and the pager in slots 3 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_bar, 3);
        sViewsWithIds.put(R.id.search_iv, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 5 and creates the included ViewEditBinding for slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, id 0, which onFieldChange treats
        // as editView.
        super(bindingComponent, root, 1
            , (com.xiaomi.evrifen.databinding.ViewEditBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.xiaomi.evrifen.view.viewpager.ViewPagerScrollTabBar) bindings[3]
            , (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topBar.setTag(null);
        setRootTag(root);
        // Marks this binding and the child dirty so that the first pass runs the child's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the included binding; otherwise its views could
        // keep stale values.
        editView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent, even when the parent's own
        // flags are zero.
        if (editView.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so that the included binding can observe
        // lifecycle-aware data too.
        editView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included editView. Any other id returns false, meaning no
                // rebind is needed.
                return onChangeEditView((com.xiaomi.evrifen.databinding.ViewEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditView(com.xiaomi.evrifen.databinding.ViewEditBinding EditView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 from the child marks this binding dirty with bit 0x1; other field ids
            // are ignored.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, as in the other bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The parent has no expressions of its own, so each pass consists of running the child's
        // pending bindings.
        executeBindingsOn(editView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editView
        flag 1 (0x2L): null
    flag mapping end*/
}
