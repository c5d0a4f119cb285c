/*
 * Concrete binding for a layout with a ComicEditView and a TextView found by the edit_tv id; it
 * declares no variables and observes no fields. The constructor maps two slots, hands them to the
 * ViewEditBinding base, clears one view's tag, tags the root with this binding and marks itself
 * dirty. With nothing to push to the views, executeBindings only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.ComicEditView;

public class ComicEditBinding extends ViewEditBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slot 1 is the edit_tv view located by id; slot 0 is cast to ComicEditView.
        viewIds.put(R.id.edit_tv, 1);
    }

    public ComicEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }

    public ComicEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (ComicEditView) bindings[0]);
        this.editView.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass, like every generated binding's
        // constructor.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit; hasPendingBindings reports true until executeBindings clears
            // it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, as there are no variables to bind.
        synchronized (this) {
            long dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
