/*
 * Fills a dialog row of up to three cartoon slots from a List<CartoonInfo>, each slot showing a
 * name and a cover loaded through RoundImageView.loadImage. setCartoonList stores the list, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings later
 * snapshots and clears the bits under the object lock and does work only when one of those two
 * bits is set. Inside it, higher bits on a local copy record which way each size test went. Those
 * bits gate which entries are read, so get(i) runs only for indices the size allows.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.widget.RoundImageView;

import java.util.List;

public class CartoonListBindingImpl extends ReaderCollectDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no binding expression to slots 11 through 18 of the 19-entry
     * array that mapBindings fills; slots 0 to 10 come from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.tv_think, 12);
        sViewsWithIds.put(R.id.tv_collect, 13);
        sViewsWithIds.put(R.id.iv_refresh, 14);
        sViewsWithIds.put(R.id.collectTv1, 15);
        sViewsWithIds.put(R.id.collectTv2, 16);
        sViewsWithIds.put(R.id.collectTv3, 17);
        sViewsWithIds.put(R.id.iv_close, 18);
    }
    // views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView tvName1;
    @NonNull
    public final RoundImageView ivCover1;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final RoundImageView ivCover2;
    @NonNull
    public final TextView tvName3;
    @NonNull
    public final RoundImageView ivCover3;

    public CartoonListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the binding array, one past the highest slot, 18, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public CartoonListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable is tracked, then the views the superclass
        // takes, in its constructor's order.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[18]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.tvName1 = (TextView) bindings[10];
        this.tvName1.setTag(null);
        this.ivCover1 = (RoundImageView) bindings[3];
        this.ivCover1.setTag(null);
        this.tvName2 = (TextView) bindings[4];
        this.tvName2.setTag(null);
        this.ivCover2 = (RoundImageView) bindings[6];
        this.ivCover2.setTag(null);
        this.tvName3 = (TextView) bindings[7];
        this.tvName3.setTag(null);
        this.ivCover3 = (RoundImageView) bindings[9];
        this.ivCover3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds even if setCartoonList is never called; a
        // null list then hides linearLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because bit 0x2 alone passes every 0x3
                // check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; it zeroes the bits when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setCartoonList also reports through notifyPropertyChanged;
        // false tells the caller this binding has no such variable.
        if (6 == variableId) {
            setCartoonList((List<CartoonInfo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartoonList(@Nullable List<CartoonInfo> CartoonList) {
        // Only the reference is stored and nothing observes the list, so changes inside the same
        // list show only after this setter or invalidateAll runs again.
        this.mCartoonList = CartoonList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls before the next frame fold into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable field here, so a field change never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits under the lock lets a setter that runs during binding leave
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<CartoonInfo> cartoonList = mCartoonList;
        boolean isCartoonListNotNull;
        boolean cartoonListNull;

        // Needs bit 0x1 (list set) or 0x2 (invalidated); the extra bits set below live only in
        // this local copy.
        if ((dirtyFlags & 0x3L) != 0) {
            isCartoonListNotNull = cartoonList != null;
            cartoonListNull = cartoonList == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isCartoonListNotNull) {
                    // A non-null list arms the three greater-than tests; the null-side bits arm
                    // nothing the size step checks.
                    dirtyFlags |= 0x8000L | 0x80000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x40000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x10000000 arms the emptiness test; a null list skips it and is marked empty
                // directly later.
                dirtyFlags |= cartoonListNull ? 0x20000000L : 0x10000000L;
            }
        } else {
            isCartoonListNotNull = false;
            cartoonListNull = false;
        }

        boolean cartoonListSizeGreaterThan2;
        boolean cartoonListSizeGreaterThan0;
        boolean cartoonListSizeGreaterThan1;
        boolean cartoonListEmpty;
        if ((dirtyFlags & 0x12088000L) != 0) {
            // A null list counts as size 0. Each test passes only if its bit was armed; a two-item
            // list gives >0 true, >1 true, >2 false and empty false.
            int cartoonListSize = cartoonList != null ? cartoonList.size() : 0;
            cartoonListSizeGreaterThan2 = (dirtyFlags & 0x8000L) != 0 && cartoonListSize > 2;
            cartoonListSizeGreaterThan0 = (dirtyFlags & 0x2000000L) != 0 && cartoonListSize > 0;
            cartoonListSizeGreaterThan1 = (dirtyFlags & 0x80000L) != 0 && cartoonListSize > 1;
            cartoonListEmpty = (dirtyFlags & 0x10000000L) != 0 && cartoonListSize == 0;
        } else {
            cartoonListEmpty = false;
            cartoonListSizeGreaterThan2 = false;
            cartoonListSizeGreaterThan1 = false;
            cartoonListSizeGreaterThan0 = false;
        }

        int firstLayoutVisibility;
        int secondLayoutVisibility;
        int thirdLayoutVisibility;
        int linearLayoutVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null list these tests were never armed, so they are forced false and the list
            // counts as empty.
            if (!isCartoonListNotNull) {
                cartoonListSizeGreaterThan2 = false;
                cartoonListSizeGreaterThan1 = false;
                cartoonListSizeGreaterThan0 = false;
            }
            if (cartoonListNull) {
                cartoonListEmpty = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These groups record which side each size test took, and the entry reads below
                // check exactly these bits.
                if (cartoonListSizeGreaterThan2) {
                    dirtyFlags |= 0x800L | 0x2000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x400L | 0x1000L | 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (cartoonListSizeGreaterThan1) {
                    dirtyFlags |= 0x20L | 0x20000L | 0x8000000L;
                } else {
                    dirtyFlags |= 0x10L | 0x10000L | 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (cartoonListSizeGreaterThan0) {
                    dirtyFlags |= 0x80L | 0x200L | 0x200000L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= cartoonListEmpty ? 0x8L : 0x4L;
            }
            // a slot without an item becomes invisible, the whole list is gone when empty
            firstLayoutVisibility = cartoonListSizeGreaterThan0 ? View.VISIBLE : View.INVISIBLE;
            secondLayoutVisibility = cartoonListSizeGreaterThan2 ? View.VISIBLE : View.INVISIBLE;
            thirdLayoutVisibility = cartoonListSizeGreaterThan1 ? View.VISIBLE : View.INVISIBLE;
            // An empty list is GONE and takes no space. The slots use INVISIBLE and keep their
            // place in the row.
            linearLayoutVisibility = cartoonListEmpty ? View.GONE : View.VISIBLE;
        } else {
            // Reached only when neither 0x1 nor 0x2 is set; no view is then written below, so
            // these defaults are never applied.
            linearLayoutVisibility = 0;
            cartoonListSizeGreaterThan2 = false;
            cartoonListSizeGreaterThan1 = false;
            firstLayoutVisibility = 0;
            cartoonListSizeGreaterThan0 = false;
            secondLayoutVisibility = 0;
            thirdLayoutVisibility = 0;
        }

        String firstName;
        String firstCover;
        // 0x80 and 0x200 are set only when the size is above 0, so get(0) never runs on an empty
        // list. Two items arm this block and the second, while 0x800 and 0x800000 stay clear, so
        // get(2) is skipped.
        if ((dirtyFlags & 0x280L) != 0) {
            CartoonInfo firstEntry = cartoonList != null ? cartoonList.get(0) : null;
            firstName = (dirtyFlags & 0x80L) != 0 && firstEntry != null ? firstEntry.getName() : null;
            firstCover = (dirtyFlags & 0x200L) != 0 && firstEntry != null ? firstEntry.getCover_y() : null;
        } else {
            firstCover = null;
            firstName = null;
        }
        String secondCover;
        String secondName;
        if ((dirtyFlags & 0x8020000L) != 0) {
            // Guarded by 0x20000 or 0x8000000, which come only from a size above 1.
            CartoonInfo secondEntry = cartoonList != null ? cartoonList.get(1) : null;
            secondCover = (dirtyFlags & 0x8000000L) != 0 && secondEntry != null ? secondEntry.getCover_y() : null;
            secondName = (dirtyFlags & 0x20000L) != 0 && secondEntry != null ? secondEntry.getName() : null;
        } else {
            secondName = null;
            secondCover = null;
        }
        String thirdName;
        String thirdCover;
        if ((dirtyFlags & 0x800800L) != 0) {
            // Guarded by 0x800 or 0x800000, which are set only when the size is above 2.
            CartoonInfo thirdEntry = cartoonList != null ? cartoonList.get(2) : null;
            thirdName = (dirtyFlags & 0x800L) != 0 && thirdEntry != null ? thirdEntry.getName() : null;
            thirdCover = (dirtyFlags & 0x800000L) != 0 && thirdEntry != null ? thirdEntry.getCover_y() : null;
        } else {
            thirdCover = null;
            thirdName = null;
        }

        String firstNameText;
        String firstCoverUrl;
        String secondNameText;
        String secondCoverUrl = null;
        String thirdNameText;
        String thirdCoverUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            // A slot beyond the list's size gets an empty string instead of the null left by the
            // skipped read.
            firstNameText = cartoonListSizeGreaterThan0 ? firstName : "";
            firstCoverUrl = cartoonListSizeGreaterThan0 ? firstCover : "";
            thirdNameText = cartoonListSizeGreaterThan2 ? thirdName : "";
            secondNameText = cartoonListSizeGreaterThan1 ? secondName : "";
            thirdCoverUrl = cartoonListSizeGreaterThan2 ? thirdCover : "";
            secondCoverUrl = cartoonListSizeGreaterThan1 ? secondCover : "";
        } else {
            firstNameText = null;
            thirdCoverUrl = null;
            thirdNameText = null;
            secondNameText = null;
            firstCoverUrl = null;
        }

        // All views are written together, and only when this pass had a 0x3 bit.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstLayout.setVisibility(firstLayoutVisibility);
            this.secondLayout.setVisibility(secondLayoutVisibility);
            this.thirdLayout.setVisibility(thirdLayoutVisibility);
            this.linearLayout.setVisibility(linearLayoutVisibility);
            TextViewBindingAdapter.setText(this.tvName1, thirdNameText);
            // The trailing nulls leave the other loadImage options unset; the two fallback
            // drawables are resolved from resources on every pass.
            RoundImageView.loadImage(this.ivCover1, firstCoverUrl, null,
                    ViewDataBinding.getDrawableFromResource(this.ivCover1, R.drawable.icon_image_placeholder),
                    ViewDataBinding.getDrawableFromResource(this.ivCover1, R.drawable.icon_image_error), null, null, null,
                    null, null, null, null);
            TextViewBindingAdapter.setText(this.tvName2, firstNameText);
            RoundImageView.loadImage(this.ivCover2, secondCoverUrl, null,
                    ViewDataBinding.getDrawableFromResource(this.ivCover2, R.drawable.icon_image_placeholder),
                    ViewDataBinding.getDrawableFromResource(this.ivCover2, R.drawable.icon_image_placeholder), null, null,
                    null, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvName3, secondNameText);
            RoundImageView.loadImage(this.ivCover3, thirdCoverUrl, null,
                    ViewDataBinding.getDrawableFromResource(this.ivCover3, R.drawable.icon_image_placeholder),
                    ViewDataBinding.getDrawableFromResource(this.ivCover3, R.drawable.icon_image_placeholder), null, null,
                    null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
