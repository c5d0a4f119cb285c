/*
 * Concrete WriteCommentBinding for a post-editing screen whose binding has no variables or
 * observables. The constructor finds eight views: the root in slot 0 and seven views by id in
 * slots 1 to 7. It passes the seven to the parent and keeps the root as rootLayout. A single dirty
 * bit marks a full refresh, and executeBindings only clears it, because no view depends on data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public class PostEditBinding2 extends WriteCommentBinding {

    /**
     * Null, because the layout has no included layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsMap;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is taken by the root layout.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.ill_title, 1);
        viewIdsMap.put(R.id.iv_return, 2);
        viewIdsMap.put(R.id.tv_title_name, 3);
        viewIdsMap.put(R.id.tv_send, 4);
        viewIdsMap.put(R.id.edt_content, 5);
        viewIdsMap.put(R.id.selectPicture, 6);
        viewIdsMap.put(R.id.pictureRv, 7);
    }

    /**
     * Slot 0 of the bindings array.
     */
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags;

    public PostEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids listed in viewIdsMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                includedLayouts, viewIdsMap));
    }

    public PostEditBinding2(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // A localFieldCount of 0 means no observables are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (EditText) bindings[5]
                , (ImmerseLinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[7]
                , (FrameLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // All bits are set until invalidateAll below narrows the value to bit 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it means everything needs a refresh.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock is all this pass does, since no view
        // depends on a variable.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered observables, so no change is handled.
        return false;
    }
}
