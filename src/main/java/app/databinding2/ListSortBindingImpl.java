/*
 * Binds a sort bar whose two text views change colour with a selected index, alongside a list, an
 * empty/loading view and containers that are only referenced. setSelectedIndex stores the index,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings turns the index
 * into two colours and applies them. Index 0 gives footerText R.color.color_A775F4 and index 2
 * gives emptyHint that colour; every text view not picked falls back to
 * R.color.color_161518_60_transparent.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class ListSortBindingImpl extends CommunityTopicBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are found by id, while slot 0 (the root) and slots 1 and 2 (the two text
        // views) come from binding tags, giving the seven slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.rcv_list, 4);
        sViewsWithIds.put(R.id.ll_sort, 5);
        sViewsWithIds.put(R.id.elv_state, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ListSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyHint.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; the 0x3 mask in executeBindings includes it, so the first pass
                // colours both text views.
                mDirtyFlags = 0x2L;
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
        // Only id 30, the id setSelectedIndex notifies, is accepted; any other id returns false.
        if (30 == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedIndex = this.selectedIndex;
        boolean selectedIndexSelect0 = false;
        int bindingColor_A775F461518_ = 0;
        boolean selectedIndexSelect2 = false;
        int bindingColorA775F4161518_ = 0;

        // 0x3 covers a new index (0x1) and full refresh (0x2). safeUnbox turns a null index into
        // 0, so null behaves like index 0 and highlights footerText.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read selectedIndex == 0
                    selectedIndexSelect0 = (androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex)) == (0);
                    // read selectedIndex == 2
                    selectedIndexSelect2 = (androidx.databinding.ViewDataBinding.safeUnbox(selectedIndex)) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedIndexSelect0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(selectedIndexSelect2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: index 2 makes selectedIndexSelect0 false and selectedIndexSelect2 true,
                // so footerText gets color_161518_60_transparent and emptyHint gets color_A775F4;
                // index 1 gives both text views the transparent colour. Each colour is resolved
                // against its own view's context.
                if (selectedIndexSelect0) {
                    bindingColor_A775F461518_ = androidx.databinding.ViewDataBinding.getColorFromResource(footerText, R.color.color_A775F4);
                } else {
                    bindingColor_A775F461518_ = androidx.databinding.ViewDataBinding.getColorFromResource(footerText, R.color.color_161518_60_transparent);
                }
                if (selectedIndexSelect2) {
                    bindingColorA775F4161518_ = androidx.databinding.ViewDataBinding.getColorFromResource(emptyHint, R.color.color_A775F4);
                } else {
                    bindingColorA775F4161518_ = androidx.databinding.ViewDataBinding.getColorFromResource(emptyHint, R.color.color_161518_60_transparent);
                }
        }
        // Applied under the same mask as the lookup, so both colours are resolved before either
        // text view is changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyHint.setTextColor(bindingColorA775F4161518_);
            this.footerText.setTextColor(bindingColor_A775F461518_);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The value is written before the dirty bit is set under the lock, so the rebind requested
     * afterwards reads the new index.
     */
    @Override
    public void setSelectedIndex(@Nullable java.lang.Integer SelectedIndex) {
        this.selectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * False: no observable fields are tracked, so changes arrive only through setSelectedIndex.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
