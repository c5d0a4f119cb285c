/*
 * Concrete binding for a layout whose views are only referenced: a jump text view, two linear
 * layouts and an immersive root layout, with no variables and no expressions. The constructor maps
 * the four views, clears the root's tag and requests a rebind. executeBindings only consumes and
 * clears the dirty flag, so this binding never changes any view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class ImmerseLinearBindingImpl extends ActivityChoiceWatchTypeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three child views are found by id into slots 1 to 3; slot 0 is the root layout, giving
        // the four slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_jump, 1);
        sViewsWithIds.put(R.id.ll_boy, 2);
        sViewsWithIds.put(R.id.ll_girl, 3);
    }
    // views
    @NonNull
    public final com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout immerseLayout;

    public ImmerseLinearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ImmerseLinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.immerseLayout = (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[0];
        this.immerseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is the only state; it keeps hasPendingBindings true until the
                // next executeBindings.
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
        // No variables exist on this binding, so the id and value are ignored and the result is
        // true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags under the lock so hasPendingBindings turns false; there is no view
        // update to perform.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
