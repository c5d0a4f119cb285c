/*
 * Binds the pay center screen, which has no variables of its own. It hosts an included toolbar
 * binding and views for a recycler list, three payment options that each have an area, an icon and
 * a check box, and two buttons. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * forwarded to the toolbar binding as well. executeBindings clears this binding's flags and then
 * runs the toolbar's bindings. The toolbar is watched as local field 0, so a change in it sets
 * flag 0x1.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PayCenterBinding extends app.databinding2.RechargeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in total; the include table says the root at index 0 holds the
        // view_toolbar layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.xiaomi.evrifen.R.layout.view_toolbar});
        // The remaining views have ids but no expressions and are mapped to slots 2 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.recycle_view, 2);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.wx_area, 3);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.wx_icon, 4);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.wx_box, 5);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.alipay_area, 6);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.alipay_icon, 7);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.alipay_box, 8);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.qq_area, 9);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.qq_icon, 10);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.qq_box, 11);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.pay_btn, 12);
        sViewsWithIds.put(com.xiaomi.evrifen.R.id.pay_service_btn, 13);
    }
    @NonNull
    public final android.widget.LinearLayout payRootLayout;

    public PayCenterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public PayCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor declares its views, not in slot
        // order, and slot 1 is cast to the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (app.databinding2.ToolbarBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Slot 0 is the root layout, kept here because the superclass constructor takes no
        // parameter for it.
        this.payRootLayout = (android.widget.LinearLayout) bindings[0];
        this.payRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also marks the included toolbar binding dirty so that it refreshes in the same pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for this binding too.
        if (includedBinding.hasPendingBindings()) {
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
        // Forwarded so the toolbar binding observes with the same lifecycle owner.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((app.databinding2.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1 and returns true; executeBindings here tests no individual bits, so the
     * effect is a pending rebind.
     */
    private boolean onToolbarChanged(app.databinding2.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // execute all hierarchy
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
