/*
 * Wires the comic reader screen's views into its binding superclass. A static table gives each
 * view that has an id its own slot, mapBindings fills an eight-slot array from the root view, and
 * the second constructor casts each slot into a superclass field. The layout has no variables and
 * no observed fields, so invalidateAll sets a single flag and executeBindings only clears it
 * without touching any view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class CartoonReaderBinding extends CartoonReaderActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number here must match the bindings[] index the constructor casts; slot 0 is
        // left for the root, which the constructor treats as the DrawerLayout.
        sViewsWithIds.put(R.id.cr_content, 1);
        sViewsWithIds.put(R.id.v_bg_ad, 2);
        sViewsWithIds.put(R.id.cv_ad, 3);
        sViewsWithIds.put(R.id.table_ad, 4);
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.day_and_night_mode_tv, 6);
        sViewsWithIds.put(R.id.left_slide_director_view, 7);
    }

    public CartoonReaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array length: the root in slot 0 plus the seven ids registered above in
        // slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CartoonReaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (com.xiaomi.evrifen.widget.reader.ComicReader) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (com.xiaomi.evrifen.widget.CartoonReaderSlideDrawerView) bindings[7]
                , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[5]
                , (com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedTableView) bindings[4]
                , (android.view.View) bindings[2]
        );
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag; any non-zero value makes hasPendingBindings report true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing anything, since this layout declares no
        // variables.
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
        synchronized (this) {
            // Reading and zeroing the flags under the same lock means a rebind requested meanwhile
            // sets fresh flags for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
