/*
 * Binds a list row holding nine picture views and a "+N" footer to a list of strings (tags), an
 * item listener, an item bean and a selectable flag. Each setter stores its value, ORs in one
 * dirty bit (tags 0x1, listener 0x2, item 0x4, selectable 0x8; invalidateAll sets 0x10) and
 * requests a rebind. executeBindings takes and clears those bits, derives one string per picture
 * and the footer state, and updates only the views whose inputs changed. Clicks on the pictures
 * are handled by onItemClick, which passes the view, item, tags and a zero-based index to the
 * listener.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.click.PositionClickListener;
import app.ui.adapter.click.CommunityListAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.widget.CommunityListPictureView;

import java.util.List;

public class CommunityListItemBinding5 extends CommunityPictureGridBinding implements PositionClickListener.OnPositionClickListener  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no includes and no views bound only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final CommunityListPictureView picture1;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final TextView countText;
    @NonNull
    public final CommunityListPictureView picture2;
    @NonNull
    public final CommunityListPictureView picture3;
    @NonNull
    public final CommunityListPictureView picture4;
    @NonNull
    public final CommunityListPictureView picture5;
    @NonNull
    public final CommunityListPictureView picture6;
    @NonNull
    public final CommunityListPictureView picture7;
    @NonNull
    public final CommunityListPictureView picture8;
    @NonNull
    public final CommunityListPictureView picture9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public CommunityListItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills twelve slots: 0 is the root, 1–9 are the pictures, 10 is the footer
        // and 11 is the count text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CommunityListItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view has its binding tag cleared once it has been picked up.
        this.mboundView0.setTag(null);
        this.picture1 = (CommunityListPictureView) bindings[1];
        this.picture1.setTag(null);
        this.footer = (LinearLayout) bindings[10];
        this.footer.setTag(null);
        this.countText = (TextView) bindings[11];
        this.countText.setTag(null);
        this.picture2 = (CommunityListPictureView) bindings[2];
        this.picture2.setTag(null);
        this.picture3 = (CommunityListPictureView) bindings[3];
        this.picture3.setTag(null);
        this.picture4 = (CommunityListPictureView) bindings[4];
        this.picture4.setTag(null);
        this.picture5 = (CommunityListPictureView) bindings[5];
        this.picture5.setTag(null);
        this.picture6 = (CommunityListPictureView) bindings[6];
        this.picture6.setTag(null);
        this.picture7 = (CommunityListPictureView) bindings[7];
        this.picture7.setTag(null);
        this.picture8 = (CommunityListPictureView) bindings[8];
        this.picture8.setTag(null);
        this.picture9 = (CommunityListPictureView) bindings[9];
        this.picture9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback9 = new PositionClickListener(this, 9);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback4 = new PositionClickListener(this, 4);
        // Sets bit 0x10 so the first pass attaches the click listeners, loads all nine pictures,
        // sets the count text and sets the footer visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, but 0x10 is inside both masks 0x11 and
                // 0x19 and is tested alone for the listeners, so every update runs.
                mDirtyFlags = 0x10L;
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
        // The ids match the property ids each setter notifies. An unknown id leaves the state
        // untouched and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (53 == variableId) {
            setTags((java.util.List<java.lang.String>) variable);
        }
        else if (9 == variableId) {
            setListener((app.ui.adapter.click.CommunityListAdapter.ItemViewListener) variable);
        }
        else if (6 == variableId) {
            setItem((com.xiaomi.evrifen.bean.CommunityListItemBean) variable);
        }
        else if (77 == variableId) {
            // Unboxing a null value here throws NullPointerException.
            setSelectable((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTags(@Nullable java.util.List<java.lang.String> Tags) {
        // Bit 0x1 drives the picture strings, the count text and the footer. The notified id 53 is
        // the same id setVariable uses for tags.
        this.mtags = Tags;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable app.ui.adapter.click.CommunityListAdapter.ItemViewListener Listener) {
        // No view update in executeBindings tests bit 0x2; the listener is read only when a click
        // arrives in onItemClick.
        this.mlistener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.xiaomi.evrifen.bean.CommunityListItemBean Item) {
        // As with the listener, bit 0x4 triggers no view update; the item is read only in
        // onItemClick.
        this.mitem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelectable(boolean Selectable) {
        // Bit 0x8 is covered only by mask 0x19, so a change to selectable refreshes the footer
        // alone.
        this.mselectable = Selectable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setter that runs during this pass
            // leaves bits for the next pass.
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        List<String> tags = mtags;
        CommunityListAdapter.ItemViewListener listener = mlistener;
        CommunityListItemBean item = mitem;
        boolean selectable = mselectable;
        int tagsSize = 0;
        boolean tagsNull = false;
        boolean tagsSizeBelow1 = false;
        boolean tagsSizeBelow2 = false;
        boolean tagsSizeBelow3 = false;
        boolean tagsSizeBelow4 = false;
        boolean tagsSizeBelow5 = false;
        boolean tagsSizeBelow6 = false;
        boolean tagsSizeBelow7 = false;
        boolean tagsSizeBelow8 = false;
        boolean tagsSizeBelow9 = false;
        boolean notSelectable = false;
        boolean tagsSizeAbove9 = false;
        int extraCount = 0;
        // item0 to item8 hold the strings for picture1 to picture9, and stay null when the list is
        // too short to reach that index.
        String item0 = null;
        String item1 = null;
        String item2 = null;
        String item3 = null;
        String item4 = null;
        String item5 = null;
        String item6 = null;
        String item7 = null;
        String item8 = null;
        String countTextValue = null;
        int visibleStatus = 0;

        // Mask 0x11 means the tags changed or a full invalidate is pending.
        if ((dirtyFlags & 0x11L) != 0) {
            if (tags != null) {
                // read tags.size()
                tagsSize = tags.size();
            }
            tagsNull = tags == null;
            if ((dirtyFlags & 0x11L) != 0) {
                if (tagsNull) {
                    // Bit 0x200 (non-null list) later allows extraCount to be computed, and bit
                    // 0x400 marks a null list.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // tagsSizeBelowN being true means the list has no element at index N-1.
            tagsSizeBelow6 = tagsSize < 6;
            tagsSizeBelow2 = tagsSize < 2;
            tagsSizeBelow7 = tagsSize < 7;
            tagsSizeBelow3 = tagsSize < 3;
            tagsSizeBelow8 = tagsSize < 8;
            tagsSizeBelow1 = tagsSize < 1;
            tagsSizeBelow4 = tagsSize < 4;
            tagsSizeBelow9 = tagsSize < 9;
            tagsSizeBelow5 = tagsSize < 5;
            // mark which tags have to be read below
            if ((dirtyFlags & 0x11L) != 0) {
                if (tagsSizeBelow6) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (tagsSizeBelow2) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (tagsSizeBelow7) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (tagsSizeBelow3) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (tagsSizeBelow8) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (tagsSizeBelow1) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (tagsSizeBelow4) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (tagsSizeBelow9) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (tagsSizeBelow5) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Bit 0x10000 marks a row that is not selectable, and 0x8000 marks a selectable row.
            notSelectable = !selectable;
            if ((dirtyFlags & 0x19L) != 0) {
                if (notSelectable) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // The mask is the union of the nine "at least" bits plus 0x10000 and 0x200, so this block
        // is skipped when no read or size recomputation is needed.
        if ((dirtyFlags & 0xaab2a20L) != 0) {
            if ((dirtyFlags & 0x800000L) != 0) {
                // An index is read only after its size test has shown that it exists, so get never
                // goes past the end of the list.
                if (tags != null) {
                    // read tags[7]
                    item7 = tags.get(7);
                }
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if (tags != null) {
                    // read tags[5]
                    item5 = tags.get(5);
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (tags != null) {
                    // read tags[8]
                    item8 = tags.get(8);
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (tags != null) {
                    // read tags[4]
                    item4 = tags.get(4);
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (tags != null) {
                    // read tags[3]
                    item3 = tags.get(3);
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (tags != null) {
                    // read tags[2]
                    item2 = tags.get(2);
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (tags != null) {
                    // read tags[1]
                    item1 = tags.get(1);
                }
            }
            // The size is read again because when only selectable changed (dirty 0x8), the first
            // block is skipped and tagsSize would still be 0.
            if ((dirtyFlags & 0x10200L) != 0) {
                if (tags != null) {
                    // read tags.size()
                    tagsSize = tags.size();
                }


                if ((dirtyFlags & 0x10000L) != 0) {
                    // read tags.size() > 9
                    tagsSizeAbove9 = tagsSize > 9;
                }
                if ((dirtyFlags & 0x200L) != 0) {

                    // read tags.size() - 9
                    extraCount = tagsSize - 9;
                }
            }

            if ((dirtyFlags & 0x2000000L) != 0) {
                if (tags != null) {
                    // read tags[0]
                    item0 = tags.get(0);
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                if (tags != null) {
                    // read tags[6]
                    item6 = tags.get(6);
                }
            }
        }
        // When the tags changed, each slot past the end of the list is forced to null, and a null
        // list resets extraCount to 0.
        if ((dirtyFlags & 0x11L) != 0) {
            if (tagsSizeBelow9) {
                    item8 = null;
            }
            if (tagsNull) {
                    extraCount = 0;
            }
            if (tagsSizeBelow4) {
                    item3 = null;
            }
            if (tagsSizeBelow5) {
                    item4 = null;
            }
            if (tagsSizeBelow7) {
                    item6 = null;
            }
            if (tagsSizeBelow3) {
                    item2 = null;
            }
            if (tagsSizeBelow6) {
                    item5 = null;
            }
            if (tagsSizeBelow8) {
                    item7 = null;
            }
            if (tagsSizeBelow1) {
                    item0 = null;
            }
            if (tagsSizeBelow2) {
                    item1 = null;
            }
                // With 12 tags the text is "+3"; with a null list it is "+0".
                countTextValue = "+" + extraCount;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // the footer only shows for non-selectable items with more than nine tags
            if (!notSelectable) {
                    tagsSizeAbove9 = false;
            }
            // Example: 11 tags on a row that is not selectable make tagsSizeAbove9 true and the
            // footer VISIBLE, while the same tags on a selectable row leave it GONE.
            if ((dirtyFlags & 0x19L) != 0) {
                if (tagsSizeAbove9) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // A hidden footer is GONE, so it takes no space.
            visibleStatus = tagsSizeAbove9 ? View.VISIBLE : View.GONE;
        }
        // Only a full invalidate sets 0x10 and no setter does, so the final callback objects are
        // attached once per invalidate rather than on every pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.picture1.setOnClickListener(mCallback1);
            this.picture2.setOnClickListener(mCallback2);
            this.picture3.setOnClickListener(mCallback3);
            this.picture4.setOnClickListener(mCallback4);
            this.picture5.setOnClickListener(mCallback5);
            this.picture6.setOnClickListener(mCallback6);
            this.picture7.setOnClickListener(mCallback7);
            this.picture8.setOnClickListener(mCallback8);
            this.picture9.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // All nine pictures and the count text refresh together whenever the tags change. Each
            // picture gets its slot's string together with the placeholder and error drawables.
            CommunityListPictureView.loadImageUrl(this.picture1, item0, getDrawableFromResource(this.picture1, R.drawable.icon_image_placeholder), getDrawableFromResource(this.picture1, R.drawable.icon_image_error));
            TextViewBindingAdapter.setText(this.countText, countTextValue);
            CommunityListPictureView.loadImageUrl(this.picture2, item1, getDrawableFromResource(this.picture2, R.drawable.icon_image_placeholder), getDrawableFromResource(this.picture2, R.drawable.icon_image_error));
            CommunityListPictureView.loadImageUrl(this.picture3, item2, getDrawableFromResource(this.picture3, R.drawable.icon_image_placeholder), getDrawableFromResource(this.picture3, R.drawable.icon_image_error));
            CommunityListPictureView.loadImageUrl(this.picture4, item3, getDrawableFromResource(this.picture4, R.drawable.icon_image_placeholder), getDrawableFromResource(this.picture4, R.drawable.icon_image_error));
            CommunityListPictureView.loadImageUrl(this.picture5, item4, getDrawableFromResource(this.picture5, R.drawable.icon_image_placeholder), getDrawableFromResource(this.picture5, R.drawable.icon_image_error));
            CommunityListPictureView.loadImageUrl(this.picture6, item5, getDrawableFromResource(this.picture6, R.drawable.icon_image_placeholder), getDrawableFromResource(this.picture6, R.drawable.icon_image_error));
            CommunityListPictureView.loadImageUrl(this.picture7, item6, getDrawableFromResource(this.picture7, R.drawable.icon_image_placeholder), getDrawableFromResource(this.picture7, R.drawable.icon_image_error));
            CommunityListPictureView.loadImageUrl(this.picture8, item7, getDrawableFromResource(this.picture8, R.drawable.icon_image_placeholder), getDrawableFromResource(this.picture8, R.drawable.icon_image_error));
            CommunityListPictureView.loadImageUrl(this.picture9, item8, getDrawableFromResource(this.picture9, R.drawable.icon_image_placeholder), getDrawableFromResource(this.picture9, R.drawable.icon_image_error));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs when tags, selectable or a full invalidate changed, because any of these can
            // change the footer's visibility.
            this.footer.setVisibility(visibleStatus);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1..9 is the clicked picture; the listener gets its zero-based position
        switch(sourceId) {
            // Pictures past the end of the list keep their listener, so with 3 tags a click on
            // picture5 still reports index 4.
            case 1: {
                // localize variables for thread safety
                List<String> mtags = this.mtags;
                CommunityListAdapter.ItemViewListener mlistener = this.mlistener;
                CommunityListItemBean mitem = this.mitem;
                // With no listener set, the click is dropped.
                if (mlistener != null) {
                    mlistener.onItemViewShown(callbackArg_0, mitem, mtags, 0);
                }
                break;
            }
            case 2: {
                List<String> mtags = this.mtags;
                CommunityListAdapter.ItemViewListener mlistener = this.mlistener;
                CommunityListItemBean mitem = this.mitem;
                if (mlistener != null) {
                    mlistener.onItemViewShown(callbackArg_0, mitem, mtags, 1);
                }
                break;
            }
            case 3: {
                List<String> mtags = this.mtags;
                CommunityListAdapter.ItemViewListener mlistener = this.mlistener;
                CommunityListItemBean mitem = this.mitem;
                if (mlistener != null) {
                    mlistener.onItemViewShown(callbackArg_0, mitem, mtags, 2);
                }
                break;
            }
            case 4: {
                List<String> mtags = this.mtags;
                CommunityListAdapter.ItemViewListener mlistener = this.mlistener;
                CommunityListItemBean mitem = this.mitem;
                if (mlistener != null) {
                    mlistener.onItemViewShown(callbackArg_0, mitem, mtags, 3);
                }
                break;
            }
            case 5: {
                List<String> mtags = this.mtags;
                CommunityListAdapter.ItemViewListener mlistener = this.mlistener;
                CommunityListItemBean mitem = this.mitem;
                if (mlistener != null) {
                    mlistener.onItemViewShown(callbackArg_0, mitem, mtags, 4);
                }
                break;
            }
            case 6: {
                List<String> mtags = this.mtags;
                CommunityListAdapter.ItemViewListener mlistener = this.mlistener;
                CommunityListItemBean mitem = this.mitem;
                if (mlistener != null) {
                    mlistener.onItemViewShown(callbackArg_0, mitem, mtags, 5);
                }
                break;
            }
            case 7: {
                List<String> mtags = this.mtags;
                CommunityListAdapter.ItemViewListener mlistener = this.mlistener;
                CommunityListItemBean mitem = this.mitem;
                if (mlistener != null) {
                    mlistener.onItemViewShown(callbackArg_0, mitem, mtags, 6);
                }
                break;
            }
            case 8: {
                List<String> mtags = this.mtags;
                CommunityListAdapter.ItemViewListener mlistener = this.mlistener;
                CommunityListItemBean mitem = this.mitem;
                if (mlistener != null) {
                    mlistener.onItemViewShown(callbackArg_0, mitem, mtags, 7);
                }
                break;
            }
            case 9: {
                List<String> mtags = this.mtags;
                CommunityListAdapter.ItemViewListener mlistener = this.mlistener;
                CommunityListItemBean mitem = this.mitem;
                if (mlistener != null) {
                    mlistener.onItemViewShown(callbackArg_0, mitem, mtags, 8);
                }
                break;
            }
            // Source ids outside 1–9 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
