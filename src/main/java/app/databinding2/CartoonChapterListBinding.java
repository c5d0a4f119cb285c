/*
 * Binds a screen that includes a toolbar layout above a RecyclerView and an EmptyLoadingView, and
 * hands each lifecycle step on to the included toolbar binding. The static tables tell mapBindings
 * to put the included view_toolbar in slot 1 under the root in slot 0, and to find the recycler
 * and empty view by id in slots 2 and 3. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner all call through to toolbarBinding, so the toolbar rebinds alongside this
 * binding. The title is the only variable it accepts.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;

public class CartoonChapterListBinding extends PersonalAlbumBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The 4 matches the slot count passed to mapBindings. setIncludes on slot 0 (the root)
        // says its included view_toolbar child becomes slot 1, built from R.layout.view_toolbar.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(
                0, new String[]{"view_toolbar"},
                new int[]{1}, new int[] {R.layout.view_toolbar});
        // These views are found by id instead of by tag. Their slot numbers, 2 and 3, must match
        // the casts in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.emptyView, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final ToolbarBinding toolbarBinding;

    public CartoonChapterListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    public CartoonChapterListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        // Registering the include as a contained binding makes its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind of this screen also redraws the
        // toolbar.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding pending, even when its own flags are
        // clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the title id; every other id returns false.
        if (57 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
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
        // The whole pass here is running the toolbar binding's pending work, since this binding
        // writes no views of its own.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to the include so that observable data inside the toolbar layout
        // follows the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
