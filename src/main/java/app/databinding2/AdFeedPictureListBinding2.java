/*
 * Binds a layout whose root FrameLayout holds one included layout,
 * ad_feed_standard_picturelist_three, and passes most of its work on to that included binding. The
 * lifecycle owner, invalidation, pending-binding checks and executeBindings all reach the child.
 * This class's own dirty flags only record that a rebind is due. Its single observed local field,
 * slot 0, marks the binding dirty when the observed object reports that all of its properties
 * changed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;

public class AdFeedPictureListBinding2 extends DiscoverAdPictureThreeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // There are two bound views: index 0 is the root, and the layout it includes is placed at
        // binding index 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        includedLayouts.setIncludes(0, 
            new String[] {"ad_feed_standard_picturelist_three"},
            new int[] {1},
            new int[] {R.layout.ad_feed_standard_picturelist_three});
        viewIds = null;
    }
    @NonNull
    public final FrameLayout container;

    public AdFeedPictureListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
    }
    public AdFeedPictureListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared, and the included binding found at index 1 goes to
        // the superclass.
        super(bindingComponent, root, 1
            , (Ad997Data) bindings[1]
            );
        this.container = (FrameLayout) bindings[0];
        // Clearing the tag removes the marker the runtime used to find this view while mapping
        // bindings.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so it has to be told separately, or
        // any LiveData it observes would not follow the same owner.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes its next pass rewrite all of its views, not only
        // the ones whose values changed.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Ad997Data) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(Ad997Data item, int fieldId) {
        // fieldId 0 means that all properties changed, so only a whole-object notification sets
        // flag 0x1; a single-property change returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Runs any pending bindings of the included layout synchronously, so its views are current
        // when this call returns.
        ViewDataBinding.executeBindingsOn(contentBinding);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
