/*
 * Binds a layout whose root FrameLayout holds one included picture-list layout, and passes
 * invalidation, pending-binding checks, lifecycle owner and execution on to that included child
 * binding. The static include table places the child in binding slot 1, so the constructor
 * receives it already built by mapBindings. Dirty bit 0x1 is set when the child reports a change,
 * and bit 0x2 is set by invalidateAll. executeBindings clears both bits and then runs the child.
 * setVariable returns true for every id and stores nothing.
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

public class AdFeedStandardBinding extends AdPictureTwoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the two bound slots: the root at index 0 and the included child at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Registers one include under the view at index 0: the picture-list layout is bound into
        // slot 1, which the constructor casts to AdFeedPictureListBinding.
        sIncludes.setIncludes(0, 
            new String[] {"ad_feed_standard_picturelist_two"},
            new int[] {1},
            new int[] {R.layout.ad_feed_standard_picturelist_two});
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout mboundView0;

    public AdFeedStandardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree using the include table and fills a two-element
        // array, which the array-taking constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AdFeedStandardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared for the included child, and onFieldChange handles it as
        // local field id 0.
        super(bindingComponent, root, 1
            , (AdFeedPictureListBinding) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks this binding and the child dirty so the first rebind fills both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any earlier bits are replaced by 0x2;
                // the child is invalidated next so it rebinds too.
                mDirtyFlags = 0x2L;
        }
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent.
        if (innerBinding.hasPendingBindings()) {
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
                return onChildChanged((app.databinding2.AdFeedPictureListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChildChanged(app.databinding2.AdFeedPictureListBinding object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A child event with field id 0 sets bit 0x1 and reports the change as
                        // handled; any other field id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the child so both bindings follow one lifecycle.
        innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change that arrives after this point
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Has the included child execute its own bindings inside this pass.
        executeBindingsOn(innerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
