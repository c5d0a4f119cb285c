/*
 * Applies the two Booleans of ToLoginHistoryBinding to the root RelativeLayout: hidden sets its
 * visibility, and fullWidth sets its height and top padding. Each setter, reached directly or
 * through setVariable ids 55 and 36, stores its value, sets one dirty bit, notifies listeners and
 * requests a rebind. executeBindings reads and clears the bits, then picks and applies values only
 * for the properties that changed, with bit 0x4 from invalidateAll forcing both.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.ViewBindingAdapters;

import com.xiaomi.evrifen.R;

public class ToLoginHistoryItemBinding extends ToLoginHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills 3 slots: the root at 0, bgIv at 1 and to_login_bt at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgIv, 1);
        sViewsWithIds.put(R.id.to_login_bt, 2);
    }
    /**
     * Bit 0x1 means hidden changed, 0x2 means fullWidth changed, and 0x4 means everything must be
     * reapplied.
     */
    public long mDirtyFlags = -1L;

    public ToLoginHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ToLoginHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes first and slot 0 second, to fit the superclass parameter order of ImageView,
        // RelativeLayout, TextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Only the root's layout tag is cleared; the other two views were located by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // After construction the flags are 0x4, so the first pass applies both properties from
            // null values: VISIBLE, WRAP_CONTENT height and view_dimen_40 padding.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, meaning this layout has no such variable.
        if (55 == variableId) {
            setHidden((java.lang.Boolean) variable);
        }
        else if (36 == variableId) {
            setFullWidth((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHidden(@Nullable java.lang.Boolean Hidden) {
        this.mHidden = Hidden;
        synchronized(this) {
            // The bit is OR-ed in under the lock, so executeBindings' read-and-clear cannot lose
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        // Only schedules the work, so setting both Booleans before the next frame leads to one
        // executeBindings pass that sees 0x3.
        super.requestRebind();
    }
    @Override
    public void setFullWidth(@Nullable java.lang.Boolean FullWidth) {
        this.mFullWidth = FullWidth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are applied only on the branches below that set them.
        int layoutHeight = 0;
        java.lang.Boolean hidden = mHidden;
        float paddingTop = 0f;
        java.lang.Boolean fullWidth = mFullWidth;
        int visibleValue = 0;

        // 0x5 is the hidden bit or the all bit. For example, setHidden(true) alone leaves the
        // flags at 0x1, so visibility becomes GONE and both 0x6 branches are skipped, leaving the
        // height and padding as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            // a null value counts as false
            if (ViewDataBinding.safeUnbox(hidden)) {
                dirtyFlags |= 0x10L;
                visibleValue =  View.GONE ;
            }
            else {
                dirtyFlags |= 0x8L;
                visibleValue =  View.VISIBLE ;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // full width: match_parent (-1), otherwise wrap_content (-2)
            if (ViewDataBinding.safeUnbox(fullWidth)) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
                // getDimension returns pixels as a float. The view_dimen_279 padding goes with
                // MATCH_PARENT, and view_dimen_40 goes with WRAP_CONTENT.
                paddingTop = rootLayout.getResources().getDimension(R.dimen.view_dimen_279);
                layoutHeight =  ViewGroup.LayoutParams.MATCH_PARENT ;
            }
            else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
                paddingTop = rootLayout.getResources().getDimension(R.dimen.view_dimen_40);
                layoutHeight =  ViewGroup.LayoutParams.WRAP_CONTENT ;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The height is applied before the padding. setPaddingTop turns the float pixel value
            // into whole pixels before setting it.
            ViewBindingAdapters.bindLayoutHeight(this.rootLayout, layoutHeight);
            ViewBindingAdapter.setPaddingTop(this.rootLayout, paddingTop);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Visibility is applied last and only when the hidden bit or the all bit is set.
            this.rootLayout.setVisibility(visibleValue);
        }
    }
}
