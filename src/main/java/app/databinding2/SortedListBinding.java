/*
 * Wires the sorted list layout's eight views into the collect-list binding base, turning the
 * bottom ViewStub into a ViewStubProxy. This binding has no variables of its own. executeBindings
 * only clears the dirty flags and, once the stub has been inflated, runs the bindings of the
 * stub's binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedBannerView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public class SortedListBinding extends FragmentCollectBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;


    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout4;

    static {
        includedLayouts = null;
        // The map assigns each view id a slot from 1 to 7; mapBindings fills slot 0 with the root
        // and returns an array of 8.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.sort_view, 1);
        viewIdMap.put(R.id.by_collect_tv, 2);
        viewIdMap.put(R.id.by_update_tv, 3);
        viewIdMap.put(R.id.adv, 4);
        viewIdMap.put(R.id.recycler_view, 5);
        viewIdMap.put(R.id.loading, 6);
        viewIdMap.put(R.id.bottom_stub, 7);
    }

    public SortedListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    public SortedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stub is wrapped in a proxy so that its binding can be reached after inflation
        // through getBinding.
        super(bindingComponent, root, 0, (TogetherAdFeedBannerView) bindings[4], new ViewStubProxy((ViewStub) bindings[7]),
                (TextView) bindings[2], (TextView) bindings[3], (EmptyLoadingView) bindings[6],
                (LinearRecyclerView) bindings[5], (LinearLayout) bindings[1]);
        // Setting this as the containing binding lets the stub's binding, once inflated, run as
        // part of this binding.
        this.viewStub.setContainingBinding(this);
        this.rootLayout4 =
                (LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; it marks the pending first pass.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // There are no variables to store, yet every id is reported as set.
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // The copied flags are not used; the reset matters because it makes hasPendingBindings
            // return false afterwards.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Before the stub is inflated, getBinding returns null and nothing further runs.
        if (this.viewStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.viewStub.getBinding());
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
