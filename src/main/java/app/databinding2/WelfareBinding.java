/*
 * Binds a screen made of a LinearLayout root, an included view_today_topbar header, a ViewPager2,
 * and several frame and image views, none of them driven by variables. The constructor maps eight
 * slots and hands the views to the superclass. After that, executeBindings only resets the flags
 * and runs the header binding. invalidateAll, hasPendingBindings and setLifecycleOwner forward to
 * the header so it rebinds along with this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.xiaomi.evrifen.R;

public class WelfareBinding extends ImportantFragmentBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Bit 1 notes a change from the header binding and bit 2 a full invalidate; neither bit
     * selects any view update here.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        IncludedLayouts includedLayouts2 = new IncludedLayouts(8);
        includedLayouts = includedLayouts2;
        // The include sits directly under the root in slot 0, and its binding is stored in slot 1.
        includedLayouts2.setIncludes(0, new String[]{"view_today_topbar"}, new int[]{1}, new int[]{R.layout.view_today_topbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // These six views are found by id and stored in slots 2 to 7, which the constructor casts
        // and passes in its own order.
        sparseIntArray.put(R.id.viewPager, 2);
        sparseIntArray.put(R.id.iv_sign, 3);
        sparseIntArray.put(R.id.fl_welfare, 4);
        sparseIntArray.put(R.id.fl_welfare_all, 5);
        sparseIntArray.put(R.id.riv_welfare, 6);
        sparseIntArray.put(R.id.iv_welfare_close, 7);
    }

    public WelfareBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    public WelfareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the header binding, handled as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1, (FrameLayout) bindings[4], (FrameLayout) bindings[5], (ImageView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[6], (TodayTopbarBinding) bindings[1], (ViewPager2) bindings[2]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The header runs on every pass, so its own pending changes are applied whenever this
        // binding executes.
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTopbarChanged((TodayTopbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field 0 of the header counts as a change and sets bit 1; returning true makes the
     * framework schedule a rebind.
     */
    private boolean onTopbarChanged(TodayTopbarBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
