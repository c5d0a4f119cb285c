/*
 * Concrete binding for a layout whose root is a LinearLayout holding the ll_to_write_comment view,
 * which is handed to the CartoonDetailInfoEmptyBinding superclass. The constructors map the root
 * into a two-slot array, clear the root's tag and call invalidateAll, which sets one dirty bit and
 * requests a rebind. executeBindings later copies and zeroes the flags under the same lock, so
 * hasPendingBindings turns false after it runs. onFieldChange reports no change for any field.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class CommentWriteBinding extends CartoonDetailInfoEmptyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_to_write_comment, 1);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CommentWriteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 receives the root view and slot 1 the view that sViewsWithIds maps from
        // R.id.ll_to_write_comment, which is why the array size is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CommentWriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view in the hierarchy.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the single bit 0x1, so hasPendingBindings returns
                // true until executeBindings zeroes it.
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
    // dirty flags; -1 marks every binding as pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
