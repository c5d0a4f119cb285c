/*
 * Shows a block with a title icon, title text, a "more" arrow and up to three included
 * item_list_anim_single rows, all driven by one BlockAnimation. setAnimation sets dirty bit 0x8,
 * invalidateAll sets 0x10, and a change reported by each child row sets 0x1, 0x2 or 0x4.
 * executeBindings snapshots and clears those bits. It recomputes this block's views only when 0x8
 * or 0x10 is set, hands list entries 0 to 2 to the rows, then always runs the rows' own pending
 * bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AnimationData;
import com.xiaomi.evrifen.bean.block.BlockAnimation;
import com.xiaomi.evrifen.widget.RectImageView;

import java.util.List;

public class ItemListAnimBinding extends AnimationListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 to 4 are this layout's tagged views, 5 to 7 the three rows included inside
        // the items layout in slot 4, and 8 the view with id ll_more.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(4,
                new String[] {"item_list_anim_single", "item_list_anim_single", "item_list_anim_single"},
                new int[] {5, 6, 7},
                new int[] {R.layout.item_list_anim_single, R.layout.item_list_anim_single, R.layout.item_list_anim_single});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_more, 8);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RectImageView titleIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final LinearLayout itemsLayout;

    public ItemListAnimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemListAnimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the three child rows, which onFieldChange reports as
        // local fields 0, 1 and 2.
        super(bindingComponent, root, 3
                , (ItemListAnimSingleBinding) bindings[5]
                , (ItemListAnimSingleBinding) bindings[6]
                , (ItemListAnimSingleBinding) bindings[7]
                , (LinearLayout) bindings[8]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleIcon = (RectImageView) bindings[1];
        this.titleIcon.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.moreIcon = (ImageView) bindings[3];
        this.moreIcon.setTag(null);
        this.itemsLayout = (LinearLayout) bindings[4];
        this.itemsLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit; this call replaces them with 0x10
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        itemFirst.invalidateAll();
        itemSecond.invalidateAll();
        itemThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemFirst.hasPendingBindings()) {
            return true;
        }
        if (itemSecond.hasPendingBindings()) {
            return true;
        }
        if (itemThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the one setAnimation reports through notifyPropertyChanged; any other id returns
        // false so the caller knows it was not handled.
        if (6 == variableId) {
            setAnimation((com.xiaomi.evrifen.bean.block.BlockAnimation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnimation(@Nullable com.xiaomi.evrifen.bean.block.BlockAnimation Animation) {
        this.animation = Animation;
        synchronized(this) {
            // Bit 0x8 is half of the 0x18 mask that gates every view update in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemFirst.setLifecycleOwner(lifecycleOwner);
        itemSecond.setLifecycleOwner(lifecycleOwner);
        itemThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItem0Changed((ItemListAnimSingleBinding) object, fieldId);
            case 1 :
                return onItem1Changed((ItemListAnimSingleBinding) object, fieldId);
            case 2 :
                return onItem2Changed((ItemListAnimSingleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the first row sets bit 0x1; other ids return false and cause no rebind.
     */
    private boolean onItem0Changed(ItemListAnimSingleBinding Item0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem1Changed(ItemListAnimSingleBinding Item1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem2Changed(ItemListAnimSingleBinding Item2, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing under the lock means a setter running during the bind sets
            // fresh bits that survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlockAnimation animation = this.animation;
        // Nonzero only after setAnimation or invalidateAll; a change from a child row alone leaves
        // it zero and takes the else branch.
        long animationDirty = dirtyFlags & 0x18L;
        AnimationData animationListGet1 = null;
        String animationTitle = null;
        int rootVisibility = 0;
        List<AnimationData> animationList;
        boolean animationListNotNull;
        AnimationData animationListGet2;
        AnimationData animationListGet0;
        int moreVisibility;
        String animationIcon;

        if (animationDirty != 0) {
            int animationMoreBtn;
            // A null block acts as an empty one: no title, icon or list, and a moreBtn of 0.
            if (animation != null) {
                animationTitle = animation.getTitle();
                animationMoreBtn = animation.getMoreBtn();
                animationList = animation.getList();
                animationIcon = animation.getIcon();
            } else {
                animationList = null;
                animationTitle = null;
                animationIcon = null;
                animationMoreBtn = 0;
            }
            boolean animationMoreBtnZero = animationMoreBtn == 0;
            animationListNotNull = animationList != null;
            if (animationDirty != 0) {
                // Bits 0x40 and 0x20 record whether moreBtn was zero; only the local copy is
                // changed, so they never reach mDirtyFlags.
                dirtyFlags |= animationMoreBtnZero ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (animationListNotNull) {
                    // 0x400 marks a non-null list and is what the emptiness check below reads;
                    // 0x200 marks a null one.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (animationList != null) {
                // getFromList returns null for an index past the end, so a two-entry list gives
                // the third row a null item.
                animationListGet1 = getFromList(animationList, 1);
                animationListGet2 = getFromList(animationList, 2);
                animationListGet0 = getFromList(animationList, 0);
            } else {
                animationListGet2 = null;
                animationListGet0 = null;
            }
            // the "more" arrow is hidden when moreBtn is 0
            moreVisibility = animationMoreBtnZero ? View.GONE : View.VISIBLE;
        } else {
            // Only child rows changed: the locals are reset, but the view block below is skipped,
            // so these values are never applied.
            animationList = null;
            animationListGet1 = null;
            animationListGet2 = null;
            animationListGet0 = null;
            animationIcon = null;
            moreVisibility = 0;
            animationListNotNull = false;
        }

        // Example: a block with two entries sets 0x400, and size 2 > 0 gives true, so
        // rootVisibility stays 0, which is View.VISIBLE; a null or empty list gives false.
        boolean animationListNotEmpty = (dirtyFlags & 0x400L) != 0
                && (animationList != null ? animationList.size() : 0) > 0;
        long listDirty = dirtyFlags & 0x18L;
        if (listDirty != 0) {
            if (!animationListNotNull) {
                animationListNotEmpty = false;
            }
            if (listDirty != 0) {
                dirtyFlags |= animationListNotEmpty ? 0x100L : 0x80L;
            }
            // the whole block is hidden when the list is missing or empty
            if (!animationListNotEmpty) {
                rootVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            itemFirst.setAnimation(animationListGet0);
            itemSecond.setAnimation(animationListGet1);
            itemThird.setAnimation(animationListGet2);
            rootLayout.setVisibility(rootVisibility);
            // The icon string goes to RectImageView.loadImage with the icon_discover_more_title
            // drawable in both drawable positions; the remaining arguments are null.
            RectImageView.loadImage(titleIcon, animationIcon, null, getDrawableFromResource(titleIcon, R.drawable.icon_discover_more_title), getDrawableFromResource(this.titleIcon, R.drawable.icon_discover_more_title), null, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(titleText, animationTitle);
            moreIcon.setVisibility(moreVisibility);
        }
        // Runs unconditionally, so rows flagged by bits 0x1 to 0x4 rebind even when this block's
        // own views were skipped.
        executeBindingsOn(itemFirst);
        executeBindingsOn(itemSecond);
        executeBindingsOn(itemThird);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
