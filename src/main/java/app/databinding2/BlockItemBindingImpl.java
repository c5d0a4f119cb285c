/*
 * Binds one block item: a cover image, two coloured text lines and an exposure-tracking root
 * layout, fed from a listener, a BlockDataType2 block and an index. Each setter stores its value,
 * sets a dirty bit (listener 0x1, block 0x2, index 0x4; invalidateAll sets 0x8) and requests a
 * rebind. executeBindings later snapshots and clears the bits and touches only the views whose
 * inputs changed. Clicks on the root go through a PositionClickListener back to onItemClick, which
 * forwards to the listener using the current block. Every read or write of mDirtyFlags happens
 * under the lock on this.
 */
package app.databinding2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockDataType2;
import app.binding.ExposeBindingAdapters;
import ui.click.PositionClickListener;
import app.ui.adapter.click.TodayAdapter;

public class BlockItemBindingImpl extends MixItemBinding implements PositionClickListener.OnPositionClickListener {

    /**
     * No included layouts and no id-only views are mapped, so mapBindings fills the four slots
     * purely from the layout's binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.xiaomi.evrifen.datareport.exposurelayout.ExposeRelativeLayout rootLayout;
    @NonNull
    public final com.xiaomi.evrifen.widget.RoundImageView coverImage;
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    /**
     * mapBindings collects the layout's four views into an array: slot 0 is the root layout, slot
     * 1 the cover image, and slots 2 and 3 the two text views handed to the superclass.
     */
    public BlockItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BlockItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (com.xiaomi.evrifen.datareport.exposurelayout.ExposeRelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.coverImage = (com.xiaomi.evrifen.widget.RoundImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Created once and installed on the root layout only in a pass with bit 0x8 set, so
        // ordinary rebinds do not reinstall it.
        clickListener = new PositionClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass runs
        // every branch that tests 0x8, 0xa or 0xe.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; every mask executeBindings tests includes 0x8,
                // so this acts as if each variable had changed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or invalidateAll sets a bit until executeBindings clears the
     * flags.
     */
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
        // Each id is the one the matching setter passes to notifyPropertyChanged; an unknown id
        // changes nothing and returns false, while a value of the wrong type makes the cast throw
        // ClassCastException.
        if (9 == variableId) {
            setListener((TodayAdapter.OnItemClickListener) variable);
        }
        else if (6 == variableId) {
            setBlock((BlockDataType2) variable);
        }
        else if (7 == variableId) {
            setIndex((Integer) variable);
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
            // Taking and zeroing the flags under the lock means a setter called while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TodayAdapter.OnItemClickListener listener = mListener;
        BlockDataType2 block = mBlock;
        java.lang.Integer index = mIndex;
        java.lang.String blockPic = null;
        java.lang.String blockTitle = null;
        java.lang.String blockSub_title = null;
        long blockTime = 0;
        int blockDisplayType = 0;
        boolean blockFont_colorEmpty = false;
        java.lang.String blockFont_color = null;
        int titleColor = 0;
        int subtitleColor = 0;

        // 0xe covers block (0x2), index (0x4) and full refresh (0x8); 0xa narrows this to block or
        // full refresh. A change to index alone therefore skips text, colour and image work and
        // only refreshes the exposure binding.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                // A null block leaves all strings null, so both text views are cleared and
                // TextUtils.isEmpty treats the font colour as empty.
                if (block != null) {
                    blockTitle = block.getTitle();
                    blockSub_title = block.getSub_title();
                    blockFont_color = block.getFont_color();
                    blockPic = block.getPic();
                }
                blockFont_colorEmpty = TextUtils.isEmpty(blockFont_color);
                // The derived bits are 0x20 and 0x80 for an empty font colour, 0x10 and 0x40
                // otherwise; 0x10 and 0x40 are what the parsing steps below test.
                if ((dirtyFlags & 0xaL) != 0) {
                    // an empty font colour selects white, otherwise the block's own colours
                    if (blockFont_colorEmpty) {
                        dirtyFlags |= 0x20L | 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x10L | 0x40L;
                    }
                }
            }
            if (block != null) {
                blockTime = block.getTime();
                blockDisplayType = block.getDisplayType();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Example: a block whose font colour is set gets 0x40 and 0x10, so titleColor is
            // parsed from getFontcolor90 and subtitleColor from getFontcolor60.
            titleColor = Color.parseColor(block != null ? block.getFontcolor90() : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            subtitleColor = Color.parseColor(block != null ? block.getFontcolor60() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // When the font colour is empty no colour was parsed, so both colours come from the
            // white resource, resolved against each view's context.
            if (blockFont_colorEmpty) {
                subtitleColor = androidx.databinding.ViewDataBinding.getColorFromResource(subtitleView, R.color.white);
                titleColor = androidx.databinding.ViewDataBinding.getColorFromResource(titleView, R.color.white);
            }
        }
        else {
            // Reached only when neither block nor full refresh is dirty; the zeros are never
            // applied because the text block below is skipped under the same mask.
            subtitleColor = 0;
            titleColor = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on index or block changes and on full refresh; a null block passes display type
            // 0 and time 0, and index may itself be null.
            ExposeBindingAdapters.bindExposeRelative(this.rootLayout, blockDisplayType, index, blockTime, null, 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Loads blockPic into the cover with placeholder and error drawables taken from
            // resources; a null picture from a null block still goes through the same call.
            com.xiaomi.evrifen.widget.RoundImageView.loadImage(this.coverImage, blockPic, null, androidx.databinding.ViewDataBinding.getDrawableFromResource(coverImage, R.drawable.icon_image_placeholder), androidx.databinding.ViewDataBinding.getDrawableFromResource(coverImage, R.drawable.icon_image_error), null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, blockSub_title);
            this.titleView.setTextColor(titleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, blockTitle);
            this.subtitleView.setTextColor(subtitleColor);
        }
    }
    /**
     * Fires only when both listener and block are non-null; the position argument is not read, and
     * the listener receives the clicked view with the block's action URL and title.
     */
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        TodayAdapter.OnItemClickListener listener = mListener;
        // block == null
        boolean blockJavaLangObjectNull = false;
        // block
        BlockDataType2 block = mBlock;



        listenerJavaLangObjectNull = (listener) != (null);
        blockJavaLangObjectNull = (block) == (null);
        // block != null
        boolean blockJavaLangObjectNull1 = false;





        blockJavaLangObjectNull1 = !blockJavaLangObjectNull;
        if ((listenerJavaLangObjectNull) && (blockJavaLangObjectNull1)) {



            listener.onExtraClick(v, block.getActUrl(), block.getTitle());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Every setter keeps the same order: store the value, set its bit under the lock, notify the
     * property id, then schedule a rebind. The value is stored before the bit, so a pass triggered
     * by the bit sees the new value.
     */
    @Override
    public void setListener(@Nullable TodayAdapter.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable BlockDataType2 Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Always false: no observable fields are registered (local field count 0), so there is nothing
     * to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
