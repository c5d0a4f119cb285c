/*
 * Fills a discover block from a BlockAnimation. The block has a header with an icon, a title and
 * an optional more icon, a first item shown directly as cover, name and description, and up to
 * three further items handed to three included item_list_anim_single bindings. setBlockAnimation
 * stores the block, marks it dirty and requests a rebind. executeBindings later takes and clears
 * the dirty bits under the lock, derives visibilities from the list, writes them to the views and
 * then runs the included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the three included bindings.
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
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.RoundImageView;

import java.util.List;

public class DiscoverMoreBinding extends AnimListItemBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Bit set of pending work: 1, 2 and 4 mark changes in the three included bindings, 8 a new
     * BlockAnimation and 16 a full invalidate. executeBindings adds higher bits only to its local
     * copy, to record which branches it took.
     */
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout2;
    @NonNull
    public final RectImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;

    static {
        // Thirteen slots hold the mapped views. Slot 8 is the parent of three include tags, whose
        // bindings land in slots 9, 10 and 11.
        IncludedLayouts includedLayouts2 = new IncludedLayouts(13);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(8, new String[]{"item_list_anim_single", "item_list_anim_single", "item_list_anim_single"}, new int[]{9, 10, 11}, new int[]{R.layout.item_list_anim_single, R.layout.item_list_anim_single, R.layout.item_list_anim_single});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ll_more, 12);
    }

    public DiscoverMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 13 slots that the other constructor
        // casts to their view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    public DiscoverMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three included bindings are passed in slot order 9, 10, 11. The 3 is the local field
        // count, one per included binding, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3, (ExposeLinearLayout) bindings[4], (ItemListAnimSingleBinding) bindings[9], (ItemListAnimSingleBinding) bindings[10], (ItemListAnimSingleBinding) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[8], (RoundImageView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.rightContainer.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout2 = linearLayout;
        linearLayout.setTag(null);
        RectImageView rectImageView = (RectImageView) bindings[1];
        this.iconImage = rectImageView;
        rectImageView.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.titleText = textView;
        textView.setTag(null);
        ImageView imageView = (ImageView) bindings[3];
        this.moreIcon = imageView;
        imageView.setTag(null);
        TextView textView2 = (TextView) bindings[6];
        this.nameText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[7];
        this.descText = textView3;
        textView3.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBlockAnimation(@Nullable BlockAnimation blockAnimation) {
        // Bit 8 marks the block as changed, and notifyPropertyChanged uses the same id 6 that
        // setVariable accepts. requestRebind schedules executeBindings rather than running it at
        // once.
        this.mBlockAnimation = blockAnimation;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset under the lock, so changes that arrive during the pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BlockAnimation blockAnimation = this.mBlockAnimation;
        // Both 8 (new block) and 16 (invalidate) require the views to be recomputed; a pass caused
        // only by changes in the included bindings skips straight to executing them.
        long blockDirty = dirtyFlags & 0x18L;
        // Starts at 1 and is only ever cleared below, so it stays 1 only when a block pass finds a
        // list with more than one entry.
        int hasMultipleItems = 1;
        List<AnimationData> list;
        int hasList;
        AnimationData fourthItem;
        AnimationData secondItem;
        AnimationData thirdItem;
        String name;
        String desc;
        String title;
        int moreVisibility;
        String icon;
        String coverX;
        if (blockDirty != 0L) {
            int moreBtn;
            if (blockAnimation != null) {
                title = blockAnimation.getTitle();
                moreBtn = blockAnimation.getMoreBtn();
                list = blockAnimation.getList();
                icon = blockAnimation.getIcon();
            } else {
                list = null;
                title = null;
                icon = null;
                // A null block behaves like an empty one: no title, no icon, no list, and moreBtn
                // 0, which hides the more icon.
                moreBtn = 0;
            }
            int noMoreButton;
            if (moreBtn == 0) {
                noMoreButton = 1;
            } else {
                noMoreButton = 0;
            }
            if (list != null) {
                hasList = 1;
            } else {
                hasList = 0;
            }
            if (blockDirty != 0L) {
                // Records the more-icon case in bit 64 (hidden) or bit 32 (shown); these bits
                // exist only in the local copy.
                dirtyFlags |= noMoreButton != 0 ? 64L : 32L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                if (hasList != 0) {
                    // 0x100 and 0x4000 enable the size checks below when the list is non-null;
                    // 0x80 and 0x2000 mark the null case, where both checks are skipped.
                    dirtyFlags = dirtyFlags | 0x100L | 0x4000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
                }
            }
            AnimationData firstItem;
            if (list != null) {
                // getFromList returns null for an index past the end, so a two-entry list fills
                // only secondItem and leaves thirdItem and fourthItem null.
                fourthItem = ViewDataBinding.getFromList(list, 3);
                secondItem = ViewDataBinding.getFromList(list, 1);
                thirdItem = ViewDataBinding.getFromList(list, 2);
                firstItem = ViewDataBinding.getFromList(list, 0);
            } else {
                thirdItem = null;
                firstItem = null;
                fourthItem = null;
                secondItem = null;
            }
            if (noMoreButton != 0) {
                moreVisibility = View.GONE;
            } else {
                moreVisibility = View.VISIBLE;
            }
            // The first entry is shown directly in this layout rather than through an included
            // binding; with an empty or null list, these texts and the cover become null.
            if (firstItem != null) {
                desc = firstItem.getDesc();
                coverX = firstItem.getCoverX();
                name = firstItem.getName();
            } else {
                desc = null;
                coverX = null;
                name = null;
            }
        } else {
            // These defaults are never written to views, because the view updates below run under
            // the same 0x18 mask.
            list = null;
            title = null;
            fourthItem = null;
            secondItem = null;
            desc = null;
            thirdItem = null;
            coverX = null;
            name = null;
            icon = null;
            moreVisibility = 0;
            hasList = 0;
        }
        // Item rows are shown for a non-empty list, the right container only for more than one item
        int hasItems;
        // 0x4100 combines the two bits set for a non-null list, so list.size() is read only in a
        // block pass that found a list.
        if ((dirtyFlags & 0x4100L) != 0L) {
            int size;
            if (list != null) {
                size = list.size();
            } else {
                size = 0;
            }
            // Example: an empty but non-null list gives size 0, so hasItems and hasMultipleItems
            // are both 0, and both the items and the right container are hidden.
            if ((0x4000L & dirtyFlags) != 0L && size > 0) {
                hasItems = 1;
            } else {
                hasItems = 0;
            }
            if ((0x100L & dirtyFlags) != 0L) {
                if (size <= 1) {
                    hasMultipleItems = 0;
                }
            } else {
                hasMultipleItems = 0;
            }
        } else {
            hasItems = 0;
            hasMultipleItems = 0;
        }
        long blockDirtyAfter = dirtyFlags & 0x18L;
        int rightVisibility;
        int itemsVisibility;
        if (blockDirtyAfter != 0L) {
            if (hasList == 0) {
                hasMultipleItems = 0;
            }
            if (hasList == 0) {
                hasItems = 0;
            }
            if (blockDirtyAfter != 0L) {
                dirtyFlags |= hasMultipleItems != 0 ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x18L) != 0L) {
                dirtyFlags |= hasItems != 0 ? 1024L : 512L;
            }
            // Size 1 shows the items but hides the right container. Size 3 shows both.
            rightVisibility = hasMultipleItems != 0 ? View.VISIBLE : View.GONE;
            itemsVisibility = hasItems != 0 ? View.VISIBLE : View.GONE;
        } else {
            itemsVisibility = 0;
            rightVisibility = 0;
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // rootLayout and rootLayout2 take the same itemsVisibility, so both are hidden when
            // the list is null or empty.
            this.rootLayout.setVisibility(itemsVisibility);
            // Items two, three and four go to the included bindings in order; when the list is
            // shorter, the missing entries are passed as null.
            this.titleBinding.setAnimation(secondItem);
            this.coverBinding.setAnimation(thirdItem);
            this.infoBinding.setAnimation(fourthItem);
            this.rightContainer.setVisibility(rightVisibility);
            this.rootLayout2.setVisibility(itemsVisibility);
            RectImageView iconView = this.iconImage;
            RectImageView.loadImage(iconView, icon, null,
                    ViewDataBinding.getDrawableFromResource(iconView, R.drawable.icon_discover_more_title),
                    ViewDataBinding.getDrawableFromResource(this.iconImage, R.drawable.icon_discover_more_title), null, null,
                    null, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.moreIcon.setVisibility(moreVisibility);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.descText, desc);
            RoundImageView coverView = this.coverImage;
            RoundImageView.loadImage(coverView, coverX, null,
                    ViewDataBinding.getDrawableFromResource(coverView, R.drawable.icon_image_placeholder),
                    ViewDataBinding.getDrawableFromResource(this.coverImage, R.drawable.icon_image_error), null, null, null,
                    null, null, null, null);
        }
        // The included bindings run on every pass, even one triggered only by bits 1, 2 or 4, so
        // their own pending changes are applied here.
        executeBindingsOn(this.titleBinding);
        executeBindingsOn(this.coverBinding);
        executeBindingsOn(this.infoBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in; bits 1 to 8 are dropped because 16
            // alone already forces the full recompute under mask 0x18.
            this.dirtyFlags = 16;
        }
        this.titleBinding.invalidateAll();
        this.coverBinding.invalidateAll();
        this.infoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        if (this.coverBinding.hasPendingBindings()) {
            return true;
        }
        return this.infoBinding.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are the three included bindings; returning true tells the
        // framework that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onFirstItemChanged((ItemListAnimSingleBinding) object, fieldId);
            case 1:
                return onSecondItemChanged((ItemListAnimSingleBinding) object, fieldId);
            case 2:
                return onThirdItemChanged((ItemListAnimSingleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFirstItemChanged(ItemListAnimSingleBinding object, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change and sets bit 1; the other ids are ignored. The
            // next two handlers follow the same rule with bits 2 and 4.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onSecondItemChanged(ItemListAnimSingleBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onThirdItemChanged(ItemListAnimSingleBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
        this.coverBinding.setLifecycleOwner(lifecycleOwner);
        this.infoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted, the same id that notifyPropertyChanged uses in setBlockAnimation;
        // any other id returns false and is ignored.
        if (6 == variableId) {
            setBlockAnimation((BlockAnimation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
