/*
 * Lays out a block of up to six cartoon cells in two rows of three, each cell an included item
 * layout with its own binding, plus two header text views. Three variables arrive through the
 * setters or setVariable: a listener, a BlockCartoon block and a row position. Each setter stores
 * its value, ORs its dirty bit, notifies its property id and requests a rebind. executeBindings
 * takes the flags and derives the block's title, subtitle, time, display type and list. From the
 * list size it decides which cells and which row are visible, pushes values into the six child
 * bindings and then runs those children at once.
 */
package app.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.adapter.click.TodayAdapter;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;

import java.util.List;

public class ItemCartoonListBinding extends ItemListSixBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 and 2 the header text views, 3 and 4 the two row
        // containers, and 5 to 10 the six included cells, three per row.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(3, 
            new String[] {"item_list_six_every_item", "item_list_six_every_item", "item_list_six_every_item"},
            new int[] {5, 6, 7},
            new int[] {R.layout.item_list_six_every_item, 
            R.layout.item_list_six_every_item, 
            R.layout.item_list_six_every_item});
        // The second row's cells sit inside slot 4, so hiding that container also hides item4
        // together with item5 and item6.
        sIncludes.setIncludes(4, 
            new String[] {"item_list_six_every_item", "item_list_six_every_item", "item_list_six_every_item"},
            new int[] {8, 9, 10},
            new int[] {R.layout.item_list_six_every_item, 
            R.layout.item_list_six_every_item, 
            R.layout.item_list_six_every_item});
        // No view is mapped by id alone; every field comes from a binding tag or an include.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout layoutLeft;
    /**
     * Although marked nullable, every cell is dereferenced without a check in invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings, so the layout must always provide
     * all six.
     */
    @Nullable
    public final CartoonItemBinding item1;
    @Nullable
    public final CartoonItemBinding item2;
    @Nullable
    public final CartoonItemBinding item3;
    @NonNull
    public final LinearLayout itemsRow2;
    @Nullable
    public final CartoonItemBinding item4;
    @Nullable
    public final CartoonItemBinding item5;
    @Nullable
    public final CartoonItemBinding item6;

    public ItemCartoonListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCartoon(@Nullable BlockCartoon cartoon) {
        // This bit, 0x2, combined with the invalidate bit 0x8 forms mask 0xa, which guards every
        // value taken from the block in executeBindings.
        this.mCartoon = cartoon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public ItemCartoonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: none of the three variables is observable, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutLeft = (LinearLayout) bindings[3];
        this.layoutLeft.setTag(null);
        this.item1 = (CartoonItemBinding) bindings[5];
        // Registering each cell as a contained binding routes rebind requests from that cell
        // through this parent.
        setContainedBinding(this.item1);
        this.item2 = (CartoonItemBinding) bindings[6];
        setContainedBinding(this.item2);
        this.item3 = (CartoonItemBinding) bindings[7];
        setContainedBinding(this.item3);
        this.itemsRow2 = (LinearLayout) bindings[4];
        this.itemsRow2.setTag(null);
        this.item4 = (CartoonItemBinding) bindings[8];
        setContainedBinding(this.item4);
        this.item5 = (CartoonItemBinding) bindings[9];
        setContainedBinding(this.item5);
        this.item6 = (CartoonItemBinding) bindings[10];
        setContainedBinding(this.item6);
        // firstText and secondText are parent-class fields filled through the super call; their
        // binding tags are cleared like the rest.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, to 0x8 alone: that bit is part of every mask in
                // executeBindings (0xa, 0x9, 0xc and the status block), so one pass re-derives
                // everything.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, because the values pushed in executeBindings cover only
        // what this parent supplies and each cell must also rebuild its own expressions.
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        item5.invalidateAll();
        item6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any cell counts as pending here; cells are checked in order and the
        // first hit returns.
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        if (item5.hasPendingBindings()) {
            return true;
        }
        if (item6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable TodayAdapter.OnItemClickListener listener) {
        // Only mask 0x9 reads the listener, so changing it re-sends it to all six cells without
        // recomputing anything derived from the block.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // The position reaches the cells only through setLikeCount, under mask 0xc.
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // variable ids: 9 listener, 6 cartoon, 7 position
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can try elsewhere; a value of the wrong type
        // for a known id fails at the cast.
        if (9 == variableId) {
            setListener((TodayAdapter.OnItemClickListener) variable);
        }
        else if (6 == variableId) {
            setCartoon((BlockCartoon) variable);
        }
        else if (7 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each cell gets the same owner so lifecycle-aware expressions inside the cells follow
        // this item's lifecycle.
        item1.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
        item4.setLifecycleOwner(lifecycleOwner);
        item5.setLifecycleOwner(lifecycleOwner);
        item6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called during this pass marks a fresh
        // bit for the next pass instead of being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String blockCartoonTitle = null;
        // The three variables are read into locals once, so every cell in this pass sees the same
        // listener, block and position.
        TodayAdapter.OnItemClickListener listener = mListener;
        BlockCartoon cartoon = mCartoon;
        long blockCartoonTime = 0L;
        Integer position = mPosition;
        int cartoonListSize = 0;
        boolean cartoonListSizeGreaterThan0 = false;
        boolean cartoonListSizeGreaterThan1 = false;
        boolean cartoonListSizeGreaterThan2 = false;
        boolean cartoonListSizeGreaterThan3 = false;
        boolean cartoonListSizeGreaterThan4 = false;
        boolean cartoonListSizeGreaterThan5 = false;
        List<CartoonInfo> cartoonList = null;
        String blockCartoonSubTitle = null;
        boolean blockCartoonSubTitleIsEmpty = false;
        int blockCartoonDisplayType = 0;
        CartoonInfo cartoonList0 = null;
        CartoonInfo cartoonList1 = null;
        CartoonInfo cartoonList2 = null;
        CartoonInfo cartoonList3 = null;
        CartoonInfo cartoonList4 = null;
        CartoonInfo cartoonList5 = null;
        int cartoonListSizeGreaterThan1ViewVISIBLEViewGONE = 0;
        int cartoonListSizeGreaterThan2ViewVISIBLEViewGONE = 0;
        int cartoonListSizeGreaterThan3ViewVISIBLEViewGONE = 0;
        int cartoonListSizeGreaterThan4ViewVISIBLEViewGONE = 0;
        int cartoonListSizeGreaterThan5ViewVISIBLEViewGONE = 0;
        int blockCartoonSubTitleIsEmptyViewGONEViewVISIBLE = 0;

        // Runs when the block changed or everything was invalidated; a null block leaves all
        // derived values at their defaults, so the list size is 0 and the subtitle counts as
        // empty.
        if ((dirtyFlags & 0xaL) != 0) {
            if( cartoon != null) {
                blockCartoonTitle = cartoon.getTitle();
                blockCartoonTime = cartoon.getTime();
                cartoonList = cartoon.getList();
                blockCartoonDisplayType = cartoon.getDisplayType();
                blockCartoonSubTitle = cartoon.getSub_title();
            }

            // A missing list is treated as size 0 instead of being dereferenced.
            cartoonListSize = ((cartoonList != null) ? cartoonList.size() : 0);
            blockCartoonSubTitleIsEmpty = TextUtils.isEmpty(blockCartoonSubTitle);
            if((dirtyFlags & 0xaL) != 0) {
                if(blockCartoonSubTitleIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            cartoonListSizeGreaterThan0 = (cartoonListSize) > (0);
            cartoonListSizeGreaterThan2 = (cartoonListSize) > (2);
            cartoonListSizeGreaterThan4 = (cartoonListSize) > (4);
            cartoonListSizeGreaterThan1 = (cartoonListSize) > (1);
            cartoonListSizeGreaterThan5 = (cartoonListSize) > (5);
            cartoonListSizeGreaterThan3 = (cartoonListSize) > (3);
            // A null or empty subtitle hides the first header text; any non-empty subtitle shows
            // it.
            blockCartoonSubTitleIsEmptyViewGONEViewVISIBLE = ((blockCartoonSubTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0xaL) != 0) {
                // Each size test adds one local bit for true and one for false. The later reads
                // test the true-side bits 0x20, 0x80, 0x200, 0x800, 0x2000 and 0x8000 to fetch
                // entries 0 to 5.
                if(cartoonListSizeGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(cartoonListSizeGreaterThan2) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(cartoonListSizeGreaterThan4) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(cartoonListSizeGreaterThan1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(cartoonListSizeGreaterThan5) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(cartoonListSizeGreaterThan3) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
            }

            // Example with a list of four entries: the tests above 0 to 3 hold, so item2, item3
            // and the second row are VISIBLE while item5 and item6 are GONE. item1 has no
            // visibility rule here.
            cartoonListSizeGreaterThan3ViewVISIBLEViewGONE = ((cartoonListSizeGreaterThan3) ? (View.VISIBLE) : (View.GONE));
            cartoonListSizeGreaterThan2ViewVISIBLEViewGONE = ((cartoonListSizeGreaterThan2) ? (View.VISIBLE) : (View.GONE));
            cartoonListSizeGreaterThan4ViewVISIBLEViewGONE = ((cartoonListSizeGreaterThan4) ? (View.VISIBLE) : (View.GONE));
            cartoonListSizeGreaterThan1ViewVISIBLEViewGONE = ((cartoonListSizeGreaterThan1) ? (View.VISIBLE) : (View.GONE));
            cartoonListSizeGreaterThan5ViewVISIBLEViewGONE = ((cartoonListSizeGreaterThan5) ? (View.VISIBLE) : (View.GONE));
        }

        // list entries are only read when the list is long enough
        if ((dirtyFlags & 0x80L) != 0) {
                // Each get(i) is guarded by the bit meaning size > i, so a short list never reads
                // past its end; with four entries only get(0) to get(3) run.
                cartoonList1 = ((cartoonList != null) ? cartoonList.get(1) : null);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                cartoonList2 = ((cartoonList != null) ? cartoonList.get(2) : null);
        }
        if ((dirtyFlags & 0x800L) != 0) {
                cartoonList3 = ((cartoonList != null) ? cartoonList.get(3) : null);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                cartoonList4 = ((cartoonList != null) ? cartoonList.get(4) : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                cartoonList0 = ((cartoonList != null) ? cartoonList.get(0) : null);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                cartoonList5 = ((cartoonList != null) ? cartoonList.get(5) : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // A cell whose index lies at or past the list size receives null as its cartoon.
                cartoonList0 = ((cartoonListSizeGreaterThan0) ? (cartoonList0) : (null));
                cartoonList5 = ((cartoonListSizeGreaterThan5) ? (cartoonList5) : (null));
                cartoonList3 = ((cartoonListSizeGreaterThan3) ? (cartoonList3) : (null));
                cartoonList4 = ((cartoonListSizeGreaterThan4) ? (cartoonList4) : (null));
                cartoonList2 = ((cartoonListSizeGreaterThan2) ? (cartoonList2) : (null));
                cartoonList1 = ((cartoonListSizeGreaterThan1) ? (cartoonList1) : (null));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Every cell gets the same title, display type and time from the block and differs
            // only in its entry; item4 is shown or hidden through itemsRow2 rather than its own
            // root.
            this.item1.setCartoon(cartoonList0);
            this.item1.setName(blockCartoonTitle);
            this.item1.setRank(blockCartoonDisplayType);
            this.item1.setTimestamp(blockCartoonTime);
            this.item2.getRoot().setVisibility(cartoonListSizeGreaterThan1ViewVISIBLEViewGONE);
            this.item2.setCartoon(cartoonList1);
            this.item2.setName(blockCartoonTitle);
            this.item2.setRank(blockCartoonDisplayType);
            this.item2.setTimestamp(blockCartoonTime);
            this.item3.getRoot().setVisibility(cartoonListSizeGreaterThan2ViewVISIBLEViewGONE);
            this.item3.setCartoon(cartoonList2);
            this.item3.setName(blockCartoonTitle);
            this.item3.setRank(blockCartoonDisplayType);
            this.item3.setTimestamp(blockCartoonTime);
            // Second-row visibility follows size > 3, so a list of exactly four shows that row
            // with only item4 visible in it.
            this.itemsRow2.setVisibility(cartoonListSizeGreaterThan3ViewVISIBLEViewGONE);
            this.item4.setCartoon(cartoonList3);
            this.item4.setName(blockCartoonTitle);
            this.item4.setRank(blockCartoonDisplayType);
            this.item4.setTimestamp(blockCartoonTime);
            this.item5.getRoot().setVisibility(cartoonListSizeGreaterThan4ViewVISIBLEViewGONE);
            this.item5.setCartoon(cartoonList4);
            this.item5.setName(blockCartoonTitle);
            this.item5.setRank(blockCartoonDisplayType);
            this.item5.setTimestamp(blockCartoonTime);
            this.item6.getRoot().setVisibility(cartoonListSizeGreaterThan5ViewVISIBLEViewGONE);
            this.item6.setCartoon(cartoonList5);
            this.item6.setName(blockCartoonTitle);
            this.item6.setRank(blockCartoonDisplayType);
            this.item6.setTimestamp(blockCartoonTime);
            // The subtitle goes to firstText and the title to secondText.
            TextViewBindingAdapter.setText(this.firstText, blockCartoonSubTitle);
            this.firstText.setVisibility(blockCartoonSubTitleIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.secondText, blockCartoonTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.item1.setListener(listener);
            this.item2.setListener(listener);
            this.item3.setListener(listener);
            this.item4.setListener(listener);
            this.item5.setListener(listener);
            this.item6.setListener(listener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.item1.setLikeCount(position);
            this.item2.setLikeCount(position);
            this.item3.setLikeCount(position);
            this.item4.setLikeCount(position);
            this.item5.setLikeCount(position);
            this.item6.setLikeCount(position);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Status values 0 to 5 follow cell order and are sent only on a full invalidation,
            // since no variable feeds them.
            this.item1.setStatus(0);
            this.item2.setStatus(1);
            this.item3.setStatus(2);
            this.item4.setStatus(3);
            this.item5.setStatus(4);
            this.item6.setStatus(5);
        }
        // Runs each cell's pending bindings immediately, so the values set above reach the cell
        // views in this same pass rather than in a later one.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item3);
        executeBindingsOn(item4);
        executeBindingsOn(item5);
        executeBindingsOn(item6);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): cartoon
        flag 2 (0x4L): position
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
