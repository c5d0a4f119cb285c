/*
 * Binds a feed ad layout whose root FrameLayout holds a LinearLayout, an included picture-list ad
 * binding and a divider view, and passes all real binding work to that included binding. The
 * constructor maps the views into four slots, hands them to the parent and calls invalidateAll.
 * invalidateAll marks this binding dirty, invalidates the included binding and schedules a rebind.
 * executeBindings clears the dirty bits and then runs the included binding. hasPendingBindings and
 * setLifecycleOwner also consult or pass through to the included binding, so the two stay in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;

public class AdFeedStandardBinding2 extends CommunityAdPictureOneBinding{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

    static {
        // The include sits inside the view in slot 1, and its binding is stored in slot 2.
        includes.setIncludes(1, new String[]{"ad_feed_standard_picturelist_one"}, new int[]{2}, new int[]{R.layout.ad_feed_standard_picturelist_one});
    }

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The divider has an id but no binding expression, so it is looked up by id and placed in
        // slot 3.
        viewsWithIds.put(R.id.v_line, 3);
    }

    @NonNull
    public final FrameLayout root;

    // bit 1: included ad binding changed, bit 2: full rebind requested
    public long mDirtyFlags = -1L;
    public AdFeedStandardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, AdFeedStandardBinding2.includes, AdFeedStandardBinding2.viewsWithIds));
    }


    public AdFeedStandardBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included ad binding, which
        // onFieldChange listens on.
        super(bindingComponent, root, 1
                , (AdFeedStandardPictureListOneBinding) bindings[2]
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[3]
        );

        // Clears the tags that mapBindings read to find these views.
        this.contentLayout.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first bind of this binding and of the included one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so an earlier bit 1 is absorbed into the full-rebind
            // state.
            mDirtyFlags = 2L;
        }
        this.adContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (adContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored here, and every id is reported as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the included ad binding.
                return onIncludedChanged((AdFeedStandardPictureListOneBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onIncludedChanged(AdFeedStandardPictureListOneBinding included, int fieldId) {
        // field id 0 means that the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Only a whole-object change sets bit 1 and returns true, which lets a rebind be
                // scheduled; other field ids return false.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }

        // The included binding runs on every pass, whatever flags were taken.
        ViewDataBinding.executeBindingsOn(adContent);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its lifecycle-aware bindings follow this
        // lifecycle.
        adContent.setLifecycleOwner(lifecycleOwner);
    }
}
