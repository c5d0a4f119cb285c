/*
 * Binds a list of CartoonInfo to three included item layouts and hides the whole block when the
 * list is null or empty. setCartoonInfos sets bit 0x8, invalidateAll sets 0x10, and a change
 * reported by an item binding sets 0x1, 0x2 or 0x4. executeBindings takes and clears the mask,
 * hands list entries 0, 1 and 2 to the item bindings, then runs each item's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach down to all three items, so
 * the items stay in step with this binding.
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
import com.xiaomi.evrifen.bean.CartoonInfo;

import java.util.ArrayList;

public class HistoryRecommendBindingImpl extends  CartoonDetailInfoFourBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The three includes of item_history_recommend_include sit inside the view at slot 1,
        // rootLayout, and land in slots 2, 3 and 4; the constructor passes these slots on as the
        // three item bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_history_recommend_include", "item_history_recommend_include", "item_history_recommend_include"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_history_recommend_include,
                R.layout.item_history_recommend_include,
                R.layout.item_history_recommend_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.changeTv, 5);
sViewsWithIds.put(R.id.tv_collect_all, 6);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public HistoryRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 exposeLayout, 1 rootLayout, 2 to 4 the includes, 5 changeTv and 6
        // tv_collect_all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HistoryRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields match the three cases in onFieldChange, one per item binding.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout) bindings[0]
            , (ItemHistoryRecommendIncludeBinding) bindings[2]
            , (ItemHistoryRecommendIncludeBinding) bindings[3]
            , (ItemHistoryRecommendIncludeBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.exposeLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x10 passes every mask tested in
                // executeBindings. The items are invalidated as well, since their views carry
                // dirty state of their own.
                mDirtyFlags = 0x10L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        thirdItem.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any of the three items still has bits pending, so a caller waiting
     * for settled views also waits for the items.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id setCartoonInfos notifies with, and any other id returns false. A value that
        // is not an ArrayList fails the cast here, while wrong element types fail only when
        // entries are read.
        if (6 == variableId) {
            setCartoonInfos((ArrayList<CartoonInfo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the list by reference with no listener on it, so later edits to its contents show only
     * after another set or an invalidation.
     */
    @Override
    public void setCartoonInfos(@Nullable ArrayList<CartoonInfo> CartoonInfos) {
        this.mCartoonInfos = CartoonInfos;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstItemChanged((ItemHistoryRecommendIncludeBinding) object, fieldId);
            case 1 :
                return onSecondItemChanged((ItemHistoryRecommendIncludeBinding) object, fieldId);
            case 2 :
                return onThirdItemChanged((ItemHistoryRecommendIncludeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1, 0x2 and 0x4 from these three handlers match neither the 0x18 nor the 0x10 mask, so
     * the pass they trigger only reaches the executeBindingsOn calls at the end.
     */
    private boolean onFirstItemChanged(ItemHistoryRecommendIncludeBinding FirstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondItemChanged(ItemHistoryRecommendIncludeBinding SecondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdItemChanged(ItemHistoryRecommendIncludeBinding ThirdItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.xiaomi.evrifen.bean.CartoonInfo> cartoonInfos = this.mCartoonInfos;
        com.xiaomi.evrifen.bean.CartoonInfo secondCartoonInfo = null;
        com.xiaomi.evrifen.bean.CartoonInfo thirdCartoonInfo = null;
        int cartoonInfosSize = 0;
        com.xiaomi.evrifen.bean.CartoonInfo firstCartoonInfo = null;
        boolean cartoonInfosNull = false;

        if ((dirtyFlags & 0x18L) != 0) {
                // getFromList returns null for an index past the end, so a two-entry list binds
                // the third item to null instead of throwing.
                if (cartoonInfos != null) {
                    // read CartoonInfos.get(1)
                    secondCartoonInfo = androidx.databinding.ViewDataBinding.<CartoonInfo>getFromList(cartoonInfos, 1);
                    // read CartoonInfos.get(2)
                    thirdCartoonInfo = androidx.databinding.ViewDataBinding.<CartoonInfo>getFromList(cartoonInfos, 2);
                    // read CartoonInfos.get(0)
                    firstCartoonInfo = androidx.databinding.ViewDataBinding.<CartoonInfo>getFromList(cartoonInfos, 0);
                }


                // read CartoonInfos == null
                cartoonInfosNull = (cartoonInfos) == (null);
            // Bit 0x80 marks a non-null list and gates the size read below, and bit 0x100 marks a
            // null list.
            if((dirtyFlags & 0x18L) != 0) {
                if(cartoonInfosNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        boolean cartoonInfosEmpty = false;

        if ((dirtyFlags & 0x80L) != 0) {

                if (cartoonInfos != null) {
                    // read CartoonInfos.size()
                    cartoonInfosSize = cartoonInfos.size();
                }

            // read (CartoonInfos.size()) == (0)
            cartoonInfosEmpty = (cartoonInfosSize) == (0);
        }
        boolean nullOrEmpty = false;

        // nullOrEmpty is true for a null list or a list of size 0, and false for any other size,
        // such as one entry.
        if ((dirtyFlags & 0x18L) != 0) {

            // read CartoonInfos == null ? true : (CartoonInfos.size()) == (0)
            if(cartoonInfosNull) {
                    nullOrEmpty = true;
            }
            else {
                    nullOrEmpty = cartoonInfosEmpty;
            }
        if((dirtyFlags & 0x18L) != 0) {
            if(nullOrEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        }
        int exposeLayoutVisibility = 0;
        boolean selected = false;

        // An empty list gives View.GONE and a list of three entries gives View.VISIBLE; either way
        // the items still receive their entries, which may be null.
        if ((dirtyFlags & 0x18L) != 0) {

                // read CartoonInfos == null ? true : (CartoonInfos.size()) == (0) ? View.GONE : View.VISIBLE
                exposeLayoutVisibility = nullOrEmpty ? View.GONE : View.VISIBLE;
        }
        // selected becomes true only on the initial pass. It is applied only under the same 0x10 bit.
        if ((dirtyFlags & 0x10L) != 0) {

                // read true
                selected = true;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.exposeLayout.setVisibility(exposeLayoutVisibility);
            // Index 0 goes to firstItem, 1 to secondItem and 2 to thirdItem.
            this.firstItem.setCartoonInfo(firstCartoonInfo);
            this.secondItem.setCartoonInfo(secondCartoonInfo);
            this.thirdItem.setCartoonInfo(thirdCartoonInfo);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.firstItem.setSelected(selected);
            this.secondItem.setSelected(selected);
            this.thirdItem.setSelected(selected);
        }
        // Runs on every pass whatever the mask, so each item's pending changes, including the
        // entries just set, are written in this same pass.
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(thirdItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstItem
        flag 1 (0x2L): secondItem
        flag 2 (0x4L): thirdItem
        flag 3 (0x8L): cartoonInfos
        flag 4 (0x10L): null
        flag 5 (0x20L): CartoonInfos == null ? true : (CartoonInfos.size()) == (0) is false -> View.VISIBLE
        flag 6 (0x40L): CartoonInfos == null ? true : (CartoonInfos.size()) == (0) is true -> View.GONE
        flag 7 (0x80L): CartoonInfos != null
        flag 8 (0x100L): CartoonInfos == null
    flag mapping end*/
}
