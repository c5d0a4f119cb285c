/*
 * Binds one cartoon item row: a rounded cover image, a title, an intro text and a collect icon
 * whose drawable follows the item's observable collect status. The setters store the item or
 * listener, set a dirty bit and request a rebind. executeBindings later takes and clears those
 * bits under the lock and touches only the views whose inputs changed. The item's collect status
 * is tracked as local field 0, so a change to that ObservableInt reaches onFieldChange and sets
 * bit 0x1; the next pass then redraws only the icon. Clicks on the row and on the icon both end in
 * _internalCallbackOnClick, told apart by source id 1 or 2.
 */
package com.xiaomi.evrifen.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils;
import com.xiaomi.evrifen.view.adapter.TodayAdapter;
import com.xiaomi.evrifen.widget.RoundImageView;

/**
 * Implements the generated click Listener so that both view callbacks route back into this binding
 * with their source id.
 */
public class ItemListSixEveryItemBindingImpl extends ItemListSixEveryItemBinding implements com.xiaomi.evrifen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 blockitem.collectStatus, 0x2 blockitem, 0x4 listener, 0x8 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final RoundImageView coverImage;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ItemListSixEveryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: index 0 is the row layout, 1 the cover, 2 the collect icon, and 3
        // and 4 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListSixEveryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable, the item's collect status,
        // tracked in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.collectIv.setTag(null);
        this.introTv.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.coverImage = (com.xiaomi.evrifen.widget.RoundImageView) bindings[1];
        this.coverImage.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.xiaomi.evrifen.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.xiaomi.evrifen.generated.callback.OnClickListener(this, 2);
        // Marks a full rebind, so the first executeBindings pass also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks tested in executeBindings (0xb, 0x8, 0xa), so a
                // full rebind refreshes every view and listener.
                mDirtyFlags = 0x8L;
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
        // Unknown variable ids return false, so the caller can tell that this layout has no such
        // variable.
        if (21 == variableId) {
            setBlockitem((com.xiaomi.evrifen.bean.CartoonInfo) variable);
        }
        else if (4 == variableId) {
            setListener((TodayAdapter.OnTodayItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlockitem(@Nullable com.xiaomi.evrifen.bean.CartoonInfo Blockitem) {
        this.mBlockitem = Blockitem;
        synchronized(this) {
            // 0x2 falls in both the 0xa and 0xb masks, so a new item refreshes the texts, the
            // cover and the collect icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable TodayAdapter.OnTodayItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new listener changes no view. Clicks
            // read mListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBlockitemCollectStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBlockitemCollectStatus(androidx.databinding.ObservableInt BlockitemCollectStatus, int fieldId) {
        // Only field id 0 marks the icon dirty. Any other id returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockitemCoverY = null;
        com.xiaomi.evrifen.bean.CartoonInfo blockitem = mBlockitem;
        androidx.databinding.ObservableInt blockitemCollectStatus = null;
        Drawable blockitemCollectStatusInt1CollectIvDrawable = null;
        java.lang.String blockitemIntro = null;
        TodayAdapter.OnTodayItemClickListener listener = mListener;
        boolean blockitemCollectStatusInt1 = false;
        java.lang.String blockitemName = null;
        int blockitemCollectStatus1 = 0;

        // 0xb covers a status change, a new item or a full rebind. All three need the icon
        // recomputed.
        if ((dirtyFlags & 0xbL) != 0) {
                // The text and cover fields are reread only for a new item or a full rebind. A
                // status-only change (0x1) skips them.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (blockitem != null) {
                        // read blockitem.cover_y
                        blockitemCoverY = blockitem.getCover_y();
                        // read blockitem.intro
                        blockitemIntro = blockitem.getIntro();
                        // read blockitem.name
                        blockitemName = blockitem.getName();
                    }
                }
                if (blockitem != null) {
                    // read blockitem.collectStatus
                    blockitemCollectStatus = blockitem.getCollectStatus();
                }
                // Moves the field-0 observation to the current item's status object, so a replaced
                // item's old status no longer marks this binding dirty.
                updateRegistration(0, blockitemCollectStatus);

                // With no item or no status the value stays 0, so the unselected drawable is
                // shown. Only a value of exactly 1 picks the selected one.
                if (blockitemCollectStatus != null) {
                    // read blockitem.collectStatus.get()
                    blockitemCollectStatus1 = blockitemCollectStatus.get();
                }

                // read blockitem.collectStatus.get() == 1
                blockitemCollectStatusInt1 = (blockitemCollectStatus1) == (1);

                if((dirtyFlags & 0xbL) != 0) {
                    if(blockitemCollectStatusInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read blockitem.collectStatus.get() == 1 ? icon_discover_collect_sel : icon_discover_collect_nor1
                blockitemCollectStatusInt1CollectIvDrawable = ((blockitemCollectStatusInt1) ? (getDrawableFromResource(this.collectIv, R.drawable.icon_discover_collect_sel)) : (getDrawableFromResource(this.collectIv, R.drawable.icon_discover_collect_nor1)));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.collectIv, blockitemCollectStatusInt1CollectIvDrawable);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full rebind, because the callbacks are final fields that look up the
            // current listener and item when clicked.
            this.collectIv.setOnClickListener(mCallback4);
            this.itemLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introTv, blockitemIntro);
            // getDimension returns pixel sizes as floats. These are boxed for loadImage's Float
            // parameters, with a placeholder drawable while the image loads.
            Float coverWidth = this.coverImage.getResources().getDimension(R.dimen.view_dimen_280);
            Float coverHeight = this.coverImage.getResources().getDimension(R.dimen.view_dimen_372);
            Float coverRadius = this.coverImage.getResources().getDimension(R.dimen.view_dimen_10);
            ImageLoadViewBindAdapterUtils.loadImage(this.coverImage, blockitemCoverY,
                    getDrawableFromResource(this.coverImage, R.drawable.icon_image_placeholder), (Drawable) null,
                    coverWidth, coverHeight, (Float) null, (Float) null, (Float) null, (Float) null, coverRadius,
                    (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, blockitemName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        TodayAdapter.OnTodayItemClickListener listener = mListener;
        // blockitem
        com.xiaomi.evrifen.bean.CartoonInfo blockitem = mBlockitem;

        // Source id 1 is the row (mCallback3) and 2 is the collect icon (mCallback4), as set in
        // the constructor.
        switch(sourceId) {
            case 1: {
                // Opening the preview needs the item's comics id, so a row click with no item does
                // nothing.
                if (listener != null && blockitem != null) {
                    // blockitem.getComicsId()
                    long blockitemComicsId = blockitem.getComicsId();
                    listener.clickComicPreview(blockitemComicsId);
                }
                break;
            }
            case 2: {
                if (listener != null) {
                    // Only the listener is checked here, so clickCollect can receive a null item.
                    listener.clickCollect(blockitem);
                }
                break;
            }
        }
    }
}
