/*
 * Binds a BlockDataType8 value to a block view: the title text, an icon image, a more button that
 * hides when moreBtn is 0, and a banner list that, together with the whole root layout, shows only
 * when the item list is non-null and non-empty. setBlockData stores the value, sets dirty bit 0x1
 * and asks for a rebind. executeBindings later takes and clears the bits under the object lock and
 * pushes every derived value to the views in one pass. invalidateAll sets bit 0x2 so the first
 * pass runs before any data arrives; with a null block that pass hides both the list and the more
 * button.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class BlockType8Binding extends DiscoverCartoon8Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_more, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.xiaomi.evrifen.widget.RectImageView iconImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView moreImage;

    /**
     * Walks the root view once to fill the 6-slot array, then hands that array to the main
     * constructor.
     */
    public BlockType8Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 5 and 4 go to the parent's ll_more and bannerList fields, and slots 0 to 3 fill this
     * class's view fields. Each bound view's tag is cleared after mapping, the root gets the
     * binding tag so bind can find it later, and invalidateAll schedules the first pass.
     */
    public BlockType8Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.xiaomi.evrifen.widget.HorizontalBannerRecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (com.xiaomi.evrifen.widget.RectImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.moreImage = (android.widget.ImageView) bindings[3];
        this.moreImage.setTag(null);
        this.bannerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones start value of mDirtyFlags is replaced
                // by the single invalidate bit 0x2.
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
        // Only id 6 is accepted. Any other id returns false so the caller knows the variable is
        // not part of this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            setBlockData((com.xiaomi.evrifen.bean.block.BlockDataType8) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlockData(@Nullable com.xiaomi.evrifen.bean.block.BlockDataType8 BlockData) {
        // The field is stored before the bit is set under the lock, so a pass that sees the bit
        // also reads the new value. notifyPropertyChanged(6) informs observers, and requestRebind
        // only schedules executeBindings rather than running it.
        this.mBlockData = BlockData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the block is not observed. Edits made inside the same
        // BlockDataType8 object appear only after setBlockData or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ifConditionNullable = 0;
        int listVisibility = 0;
        java.lang.String blockDataTypeIconJavaLangStringNull = null;
        java.lang.String blockDataTypeTitleJavaLangStringNull = null;
        boolean ifConditionBlockDataNoMoreNull2ConditionFalseBooleanFalse = false;
        boolean ifConditionBlockDataTypeListNullConditionFalseBooleanFalse = false;
        int blockDataTypeMoreBtn = 0;
        java.util.List<com.xiaomi.evrifen.bean.block.BlockDataType8Item> blockDataTypeList = null;
        boolean ifConditionBlockDataTypeListNull = false;
        com.xiaomi.evrifen.bean.block.BlockDataType8 BlockData = this.mBlockData;

        // Mask 0x3 covers both the data bit and the invalidate bit; either one causes all values
        // to be recomputed from the block.
        if ((dirtyFlags & 0x3L) != 0) {



                if (BlockData != null) {
                    // read BlockData.title
                    blockDataTypeTitleJavaLangStringNull = BlockData.getTitle();
                    // read BlockData.moreBtn
                    blockDataTypeMoreBtn = BlockData.getMoreBtn();
                    // read BlockData.list
                    blockDataTypeList = BlockData.getList();
                    // read BlockData.icon
                    blockDataTypeIconJavaLangStringNull = BlockData.getIcon();
                }


                // read BlockData.moreBtn == 0
                ifConditionBlockDataNoMoreNull2ConditionFalseBooleanFalse = blockDataTypeMoreBtn == 0;
                // read BlockData.list == null
                ifConditionBlockDataTypeListNull = (blockDataTypeList) == (null);
            // Bits 0x10 to 0x80 are set only on the local copy and record which branch was taken.
            // Of these, only 0x80 (list not null) is read back, to decide whether the size must be
            // checked.
            if((dirtyFlags & 0x3L) != 0) {
                if(ifConditionBlockDataNoMoreNull2ConditionFalseBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ifConditionBlockDataTypeListNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                    // read BlockData.moreBtn == 0 ? View.GONE : View.VISIBLE
                ifConditionNullable = ((ifConditionBlockDataNoMoreNull2ConditionFalseBooleanFalse) ? (View.GONE) : (View.VISIBLE));
        }

        // Runs only when the list is non-null, so size() is never called on null. Example: a list
        // of 2 items gives 2 > 0, which is true.
        if ((dirtyFlags & 0x80L) != 0) {
                    // read ((BlockData.list) != (null) ? BlockData.list.size() : 0) > 0
                ifConditionBlockDataTypeListNullConditionFalseBooleanFalse = (((blockDataTypeList) != (null)) ? (blockDataTypeList.size()) : (0)) > (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // A null list keeps the flag false, because the size check above was skipped.
                if(ifConditionBlockDataTypeListNull) {
                        ifConditionBlockDataTypeListNullConditionFalseBooleanFalse = false;
                }
                // A list of 3 items gives true, so the block is VISIBLE. An empty or null list
                // gives GONE.
                if(ifConditionBlockDataTypeListNullConditionFalseBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                    // read BlockData.list is not empty ? View.VISIBLE : View.GONE
                listVisibility = ((ifConditionBlockDataTypeListNullConditionFalseBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }

        // The root layout and the banner list share one visibility value, so an empty list hides
        // the whole block, including title and icon. The same drawable is passed in both drawable
        // slots, and a null icon URL is handed to loadImage unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setVisibility(listVisibility);
            com.xiaomi.evrifen.widget.RectImageView.loadImage(this.iconImage, blockDataTypeIconJavaLangStringNull, null, getDrawableFromResource(this.iconImage, R.drawable.icon_discover_more_title), getDrawableFromResource(this.iconImage, R.drawable.icon_discover_more_title), null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, blockDataTypeTitleJavaLangStringNull);
            this.moreImage.setVisibility(ifConditionNullable);
            this.bannerList.setVisibility(listVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBlockData
        flag 1 (0x2L): null
    flag mapping end*/
}
