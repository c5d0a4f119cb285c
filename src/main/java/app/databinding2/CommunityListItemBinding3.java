/*
 * Binds one community list row to two picture views, a "+N" counter and its container, using a
 * list of tag strings as image URLs plus a selected state. Four setters store the tags, the
 * listener, the item and the selected flag, each marking its own dirty bit (0x1, 0x2, 0x4, 0x8)
 * and requesting a rebind, while 0x10 means redraw everything. executeBindings turns tag count and
 * selection into image URLs, the counter text and the container visibility. Both pictures route
 * clicks through PositionClickListener objects created once in the constructor, which reach
 * onItemClick and then the current listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.widget.CommunityListPictureView;

import java.util.List;

import app.ui.adapter.click.CommunityListAdapter;
import ui.click.PositionClickListener;

public class CommunityListItemBinding3 extends CommunityPictureBinding2
    implements PositionClickListener.OnPositionClickListener {

    /**
     * No included layouts exist in this row.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id alone; every mapped view is reached through the bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.xiaomi.evrifen.widget.CommunityListPictureView leftPicture;
    @NonNull
    public final com.xiaomi.evrifen.widget.CommunityListPictureView rightPicture;
    @NonNull
    public final android.widget.LinearLayout moreContainer;
    @NonNull
    public final android.widget.TextView countText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener leftClickListener;
    @Nullable
    public final android.view.View.OnClickListener rightClickListener;

    /**
     * Collects the five views of the row (slots 0 to 4) and hands them to the array constructor.
     */
    public CommunityListItemBinding3(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot, clears the layout tags mapBindings used to find the views, then builds the
     * click listeners before invalidateAll so the first pass can attach them.
     */
    public CommunityListItemBinding3(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftPicture = (com.xiaomi.evrifen.widget.CommunityListPictureView) bindings[1];
        this.leftPicture.setTag(null);
        this.rightPicture = (com.xiaomi.evrifen.widget.CommunityListPictureView) bindings[2];
        this.rightPicture.setTag(null);
        this.moreContainer = (android.widget.LinearLayout) bindings[3];
        this.moreContainer.setTag(null);
        this.countText = (android.widget.TextView) bindings[4];
        this.countText.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the cases handled in onItemClick: left picture and right picture.
        this.leftClickListener = new PositionClickListener(this, 1);
        this.rightClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Resets pending work to the full-redraw bit 0x10, which is also the only bit that attaches
     * the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable ids to setters: 53 tags, 9 listener, 6 item, 77 selected; other ids return
     * false. Id 77 is unboxed, so a null value throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setTags((java.util.List<java.lang.String>) variable);
        } else if (9 == variableId) {
            setListener((CommunityListAdapter.ItemViewListener) variable);
        } else if (6 == variableId) {
            setItem((com.xiaomi.evrifen.bean.CommunityListItemBean) variable);
        } else if (77 == variableId) {
            setSelected((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Tags are both the image URLs and the source of the hidden-tag count, so changing them
     * redraws both pictures and the counter.
     */
    @Override
    public void setTags(@Nullable java.util.List<java.lang.String> Tags) {
        this.mTags = Tags;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * The listener is only read at click time, so bit 0x2 alone changes no view in
     * executeBindings.
     */
    @Override
    public void setListener(
        @Nullable CommunityListAdapter.ItemViewListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Like the listener, the item is only passed along on clicks and drives no view here.
     */
    @Override
    public void setItem(
        @Nullable com.xiaomi.evrifen.bean.CommunityListItemBean Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Selection only affects whether the "+N" container may show.
     */
    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one pass; later sections depend on flag bits added by earlier ones, so their order
     * matters.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock so a setter racing with this pass is kept for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<String> tagsVar = this.mTags;
        boolean selectedVar = this.mSelected;
        int tagsSize = 0;
        boolean tagsNull = false;
        boolean tagsSizeLessThan1 = false;
        boolean tagsSizeLessThan2 = false;
        // Mask 0x11 is tags-changed or full redraw; a null list counts as size 0, and the branch
        // bits record null versus non-null, fewer than 1, and fewer than 2 tags.
        if ((dirtyFlags & 0x11L) != 0) {
            tagsSize = tagsVar != null ? tagsVar.size() : 0;
            tagsNull = tagsVar == null;
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= tagsNull ? 0x1000L : 0x800L;
            }
            tagsSizeLessThan1 = tagsSize < 1;
            tagsSizeLessThan2 = tagsSize < 2;
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= tagsSizeLessThan1 ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= tagsSizeLessThan2 ? 0x4000L : 0x2000L;
            }
        }
        boolean notSelected = false;
        // Mask 0x19 adds the selection bit; 0x40 marks not selected and 0x20 selected.
        if ((dirtyFlags & 0x19L) != 0) {
            notSelected = !selectedVar;
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= notSelected ? 0x40L : 0x20L;
            }
        }
        String firstTag = null;
        String secondTag = null;
        int hiddenTagCount = 0;
        boolean moreThanTwoTags = false;
        // Mask 0x28c0 covers the at-least-two, non-null, at-least-one and not-selected bits, the
        // only cases that need tag values.
        if ((dirtyFlags & 0x28c0L) != 0) {
            secondTag = (dirtyFlags & 0x2000L) != 0 && tagsVar != null ? tagsVar.get(1) : null;
            if ((dirtyFlags & 0x840L) != 0) {
                if (tagsVar != null) {
                    // Re-reads the size because tagsSize was only set in the 0x11 section, and a
                    // selection-only change reaches here without it.
                    tagsSize = tagsVar.size();
                }
                // Two tags go to the pictures, so 5 tags give hiddenTagCount 3 and moreThanTwoTags
                // true when not selected.
                hiddenTagCount = (dirtyFlags & 0x800L) != 0 ? tagsSize - 2 : 0;
                moreThanTwoTags = (dirtyFlags & 0x40L) != 0 && tagsSize > 2;
            }
            firstTag = (dirtyFlags & 0x80L) != 0 && tagsVar != null ? tagsVar.get(0) : null;
        }
        int moreContainerVisibility = 0;
        if ((dirtyFlags & 0x19L) != 0) {
            // the "+N" badge only shows while the item is not selected
            if (!notSelected) {
                moreThanTwoTags = false;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= moreThanTwoTags ? 0x400L : 0x200L;
            }
            moreContainerVisibility = moreThanTwoTags ? View.VISIBLE : View.GONE;
        }
        String rightPictureUrl = null;
        String countTextValue = null;
        if ((dirtyFlags & 0x11L) != 0) {
            // With no tags the left picture gets a null URL; with fewer than 2 the right one does
            // too; 5 tags load tags[0] and tags[1] and show "+3".
            if (tagsSizeLessThan1) {
                firstTag = null;
            }
            rightPictureUrl = tagsSizeLessThan2 ? null : secondTag;
            countTextValue = "+" + (tagsNull ? 0 : hiddenTagCount);
        } else {
            firstTag = null;
        }
        // Listener objects never change, so they are attached only on a full redraw.
        if ((dirtyFlags & 0x10L) != 0) {
            this.leftPicture.setOnClickListener(this.leftClickListener);
            this.rightPicture.setOnClickListener(this.rightClickListener);
        }
        // Pictures and counter text are rewritten only when tags changed or on a full redraw,
        // using the placeholder and error drawables.
        if ((dirtyFlags & 0x11L) != 0) {
            CommunityListPictureView.loadImageUrl(this.leftPicture, firstTag,
                ViewDataBinding.getDrawableFromResource(this.leftPicture, R.drawable.icon_image_placeholder),
                ViewDataBinding.getDrawableFromResource(this.leftPicture, R.drawable.icon_image_error));
            CommunityListPictureView.loadImageUrl(this.rightPicture, rightPictureUrl,
                ViewDataBinding.getDrawableFromResource(this.rightPicture, R.drawable.icon_image_placeholder),
                ViewDataBinding.getDrawableFromResource(this.rightPicture, R.drawable.icon_image_error));
            TextViewBindingAdapter.setText(this.countText, countTextValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.moreContainer.setVisibility(moreContainerVisibility);
        }
    }

    /**
     * Reads the listener, tags and item into locals before use; with no listener the click is
     * dropped, and other indexes do nothing.
     */
    @Override
    public final void onItemClick(int index, android.view.View view) {
        switch (index) {
            case 1: {
                // localize variables for thread safety
                CommunityListAdapter.ItemViewListener listenerVar = this.mListener;
                java.util.List<java.lang.String> tagsVar = this.mTags;
                boolean ListenerVarNotNull = (listenerVar) != (null);
                com.xiaomi.evrifen.bean.CommunityListItemBean ItemVar = this.mItem;
                // Passes slot 0 for the left picture; the right picture below passes slot 1.
                if (ListenerVarNotNull) {
                    listenerVar.onItemViewShown(view, ItemVar, tagsVar, 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CommunityListAdapter.ItemViewListener listenerVar = this.mListener;
                java.util.List<java.lang.String> tagsVar = this.mTags;
                boolean ListenerVarNotNull = (listenerVar) != (null);
                CommunityListItemBean ItemVar = this.mItem;
                if (ListenerVarNotNull) {
                    listenerVar.onItemViewShown(view, ItemVar, tagsVar, 1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
