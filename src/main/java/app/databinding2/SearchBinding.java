/*
 * Drives the visibility of two containers from two nullable label counts. setMaxLabelCount and
 * setMinLabelCount store their Integer, set dirty bits 0x1 and 0x2 respectively, and request a
 * rebind; invalidateAll sets 0x4. For each count, executeBindings decides whether it is null or
 * zero and hides the matching view. The max count governs emptyContainer and the min count governs
 * flFlowChild; no other view state is written.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public class SearchBinding extends LabelActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Id-mapped views take slots 3 to 11. Slots 0 to 2 are the root layout, the flow layout
        // passed to the superclass, and emptyContainer.
        viewIdMap.put(R.id.ill_title, 3);
        viewIdMap.put(R.id.iv_return, 4);
        viewIdMap.put(R.id.tv_title_name, 5);
        viewIdMap.put(R.id.tv_send, 6);
        viewIdMap.put(R.id.ll_search_content, 7);
        viewIdMap.put(R.id.edt_search_content, 8);
        viewIdMap.put(R.id.iv_delete, 9);
        viewIdMap.put(R.id.lfl_hot, 10);
        viewIdMap.put(R.id.rcv_lenv_label, 11);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final android.widget.LinearLayout rootLayout3;

    @NonNull
    public final android.widget.LinearLayout emptyContainer;

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[8], (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[3],
              (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[4], (com.xiaomi.evrifen.widget.LabelFlowLayout) bindings[10],
              (com.xiaomi.evrifen.widget.LabelFlowLayout) bindings[1], (android.widget.LinearLayout) bindings[7],
              (androidx.recyclerview.widget.RecyclerView) bindings[11], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5]);

        this.flFlowChild.setTag(null);
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);

        this.emptyContainer = (android.widget.LinearLayout) bindings[2];
        this.emptyContainer.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setMaxLabelCount(@Nullable Integer integer) {
        this.mMaxLabelCount = integer;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(58);

        super.requestRebind();
    }

    @Override
    public void setMinLabelCount(@Nullable Integer integer) {
        this.mMinLabelCount = integer;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(40);

        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean maxLabelCountMax = false;
        boolean maxLabelCountUnboxedMaxLabelCount00 = false;
        int emptyContainerVisibilityEmptyContainerVisiVISIBLEGONE = 0;
        int candidateFlowVisibility = 0;
        boolean minLabelCountMin = false;
        boolean minLabelCountUnboxedMinLabelCount00 = false;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer maxLabelCount = this.mMaxLabelCount;
        java.lang.Integer minLabelCount = this.mMinLabelCount;

        // Mask 0x5 means the max count changed or everything was invalidated. Bit 0x400 then
        // records a null max and 0x200 a non-null one, so the unboxing step below runs only for a
        // real value.
        if ((dirtyFlags & 0x5L) != 0) {
            maxLabelCountMax = maxLabelCount == null;
            if (maxLabelCountMax) {
                // is true
                dirtyFlags |= 0x400L;
            } else {
                // is false
                dirtyFlags |= 0x200L;
            }
        }
        // Same pattern for the min count, with mask 0x6, using 0x40 for null and 0x20 for
        // non-null.
        if ((dirtyFlags & 0x6L) != 0) {
            minLabelCountMin = minLabelCount == null;
            if (minLabelCountMin) {
                // is true
                dirtyFlags |= 0x40L;
            } else {
                // is false
                dirtyFlags |= 0x20L;
            }
        }

        if ((dirtyFlags & 0x200L) != 0) {

            // safeUnbox reads the Integer as an int, and this branch runs only when the count is
            // non-null.
            maxLabelCountUnboxedMaxLabelCount00 = ViewDataBinding.safeUnbox(maxLabelCount) == 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {

            minLabelCountUnboxedMinLabelCount00 = ViewDataBinding.safeUnbox(minLabelCount) == 0;
        }
        // Example: a min count of 0 gives minLabelCountMin false and bit 0x20, then an unboxed
        // value of 0, so null-or-zero is true and flFlowChild becomes GONE. A min count of 4
        // leaves it VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            // hidden when the count is null or 0
            boolean minLabelCountNullOrZero = minLabelCountMin || minLabelCountUnboxedMinLabelCount00;
            if (minLabelCountNullOrZero) {
                // is true
                dirtyFlags |= 0x100L;
            } else {
                // is false
                dirtyFlags |= 0x80L;
            }
            candidateFlowVisibility = minLabelCountNullOrZero ? View.GONE : View.VISIBLE;
        }
        // Example: a null max count sets 0x400 and skips unboxing, so null-or-zero is true and
        // emptyContainer is GONE. A max count of 3 makes it VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            // hidden when the count is null or 0
            boolean maxLabelCountNullOrZero = maxLabelCountMax || maxLabelCountUnboxedMaxLabelCount00;
            if (maxLabelCountNullOrZero) {
                // is true
                dirtyFlags |= 0x10L;
            } else {
                // is false
                dirtyFlags |= 0x8L;
            }
            emptyContainerVisibilityEmptyContainerVisiVISIBLEGONE = maxLabelCountNullOrZero ? View.GONE : View.VISIBLE;
        }

        // Each view is written only when its own mask matched, so changing one count leaves the
        // other view untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.flFlowChild.setVisibility(candidateFlowVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.emptyContainer.setVisibility(emptyContainerVisibilityEmptyContainerVisiVISIBLEGONE);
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
            // 0x4 is the invalidate bit included in both 0x5 and 0x6, so a full refresh recomputes
            // both visibilities.
            this.dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;

        // Id 58 routes to the max count and 40 to the min count, matching the ids each setter
        // notifies. Values must be Integer or null for the casts to succeed.
        if (58 == variableId) {

            setMaxLabelCount((Integer) value);

        } else if (40 == variableId) {

            setMinLabelCount((Integer) value);

        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
