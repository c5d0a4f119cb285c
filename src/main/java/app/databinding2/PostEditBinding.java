/*
 * Binds a single name string to the cover image of an editing screen that includes a toolbar
 * layout. The static block registers the included view_toolbar at slot 2 and three id'd views at
 * slots 3 to 5. The constructor casts six slots, wires the toolbar as a contained binding and
 * marks everything dirty. setName, or variable id 57, stores the string and sets bit 0x1.
 * executeBindings loads that string as the image source for ivCover, then runs the toolbar's own
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the toolbar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.RoundImageView;

public class PostEditBinding extends ActivityNewAlbumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final ToolbarBinding mboundView2;

    static {
        // Six slots in all: the root at 0, the cover at 1, the toolbar include at 2 and the three
        // ids at 3 to 5. setIncludes(0, ...) places the include inside the root view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"view_toolbar"}
                , new int[]{2}
                , new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleEt, 3);
        sViewsWithIds.put(R.id.contentEt, 4);
        sViewsWithIds.put(R.id.addPicture, 5);
    }

    public PostEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PostEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the add-picture frame, the content field, the cover image and
        // the title field, taken from slots 5, 4, 1 and 3.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[5]
                , (EditText) bindings[4]
                , (RoundImageView) bindings[1]
                , (EditText) bindings[3]
        );
        this.mboundView2 = (ToolbarBinding) bindings[2];
        // Registering the toolbar as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // ivCover was set by the superclass from slot 1. Clearing its tag completes the mapping
        // before the root is tagged.
        this.ivCover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar also counts, so callers see work to do even when this
        // binding's own flags are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The toolbar is invalidated as well, so a full refresh reaches the included layout.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is forwarded so the toolbar binding observes lifecycle-aware data with
        // this binding's lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 57 is accepted; other ids return false.
        if (57 == variableId) {
            setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.name = Name;
        synchronized (this) {
            // Bit 0x1 marks the name as changed. It is set under the lock because executeBindings
            // clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = this.name;
        if ((dirtyFlags & 0x3L) != 0) {
            // The name string is the image source. The same resource drawable is passed in both
            // drawable positions, and the remaining arguments are null.
            RoundImageView.loadImage(this.ivCover, name, null, ViewDataBinding.getDrawableFromResource(this.ivCover, R.drawable.icon_album_default_add), ViewDataBinding.getDrawableFromResource(this.ivCover, R.drawable.icon_album_default_add), null, null, null, null, null, null, null);
        }
        // This runs after the cover update, outside the dirty-bit check, so the toolbar's pending
        // bindings execute on every pass.
        ViewDataBinding.executeBindingsOn(mboundView2);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
}
