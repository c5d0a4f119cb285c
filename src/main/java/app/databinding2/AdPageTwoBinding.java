/*
 * Binds a layout whose root and seven id-mapped child views are handed to the superclass, but it
 * carries no variables and writes no data to the views. The constructor collects the views into an
 * eight-slot array, clears the footer's tag and calls invalidateAll. invalidateAll sets one dirty
 * bit and requests a rebind, and executeBindings only clears that bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class AdPageTwoBinding extends AdFeedPictureListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is left for the root, so
        // this map fills slots 1 to 7.
        viewIdMap.put(R.id.p2_tv_title, 1);
        viewIdMap.put(R.id.p2_iv_picture_one, 2);
        viewIdMap.put(R.id.p2_iv_picture_two, 3);
        viewIdMap.put(R.id.p2_tv_ad_close, 4);
        viewIdMap.put(R.id.p2_iv_platform, 5);
        viewIdMap.put(R.id.p2_tv_platform, 6);
        viewIdMap.put(R.id.p2_ll_download, 7);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     * executeBindings resets it to 0, and hasPendingBindings tests for that.
     */
    public long dirtyFlags = -1L;

    public AdPageTwoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    public AdPageTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.xiaomi.evrifen.widget.RoundImageView) bindings[2], (com.xiaomi.evrifen.widget.RoundImageView) bindings[3],
              (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[4],
              (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[0]);

        this.footerLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true for any variable id without storing the value, so every variable looks
        // accepted to callers.
        return true;
    }
}
