/*
 * Binds a list item that shows up to four pictures from a list of image URL strings, plus a "+N"
 * overlay counting pictures beyond the fourth. setTags, setListener, setItem and setExpanded store
 * their values and mark bits in mDirtyFlags. executeBindings loads each picture slot from the
 * matching list index, clears slots past the list end, and shows the overlay only when the item is
 * collapsed and holds more than four URLs. Each picture view gets a PositionClickListener built
 * with an id from 1 to 4, and onItemClick reads the current list, listener and item at click time
 * to report the tapped picture.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.CommunityListPictureView;

import ui.click.PositionClickListener;

public class CommunityListItemBinding4 extends CommunityPictureIncludeBinding2 implements PositionClickListener.OnPositionClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // There are no includes and no id lookups, so every view is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.xiaomi.evrifen.widget.CommunityListPictureView mboundView1;
    @NonNull
    public final com.xiaomi.evrifen.widget.CommunityListPictureView mboundView2;
    @NonNull
    public final com.xiaomi.evrifen.widget.CommunityListPictureView mboundView3;
    @NonNull
    public final com.xiaomi.evrifen.widget.CommunityListPictureView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * One click callback per picture view, created once in the constructor with ids 1 to 4 and
     * attached on the first binding pass.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    /**
     * Bits: 0x1 tags, 0x2 listener, 0x4 item, 0x8 expanded, 0x10 full rebind; higher bits exist
     * only on the local copy in executeBindings. Every bit is set until the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    public long mDirtyFlags = -1L;


    public CommunityListItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 7 views in slots 0 to 6: the root, the four pictures, the overlay container and its
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CommunityListItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xiaomi.evrifen.widget.CommunityListPictureView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.xiaomi.evrifen.widget.CommunityListPictureView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.xiaomi.evrifen.widget.CommunityListPictureView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.xiaomi.evrifen.widget.CommunityListPictureView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        // Runs after the callbacks exist, since the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the 0x11 and 0x19 masks, and it is the only bit that attaches
                // the click listeners.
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
        // Known ids are 53, 9, 6 and 77, and unknown ids return false. For 77 the value must be a
        // non-null Boolean, since it is unboxed.
        boolean variableSet = true;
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
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTags(@Nullable java.util.List<java.lang.String> Tags) {
        this.mTags = Tags;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable app.ui.adapter.click.CommunityListAdapter.ItemViewListener listener) {
        // No executeBindings branch tests 0x2 or 0x4: the listener and item are read only in
        // onItemClick, so changing them updates no view.
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.xiaomi.evrifen.bean.CommunityListItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during the pass marks a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> Tags = mTags;
        app.ui.adapter.click.CommunityListAdapter.ItemViewListener listener = mListener;
        com.xiaomi.evrifen.bean.CommunityListItemBean item = mItem;
        boolean expanded = mExpanded;
        // whether the "+N" overlay for pictures beyond the fourth is shown
        boolean moreVisible = true;
        int tagsSize = 0;
        boolean tagsNull = false;
        boolean tagsSizeLessThan2 = false;
        java.lang.String tagsGet1 = null;
        boolean tagsSizeLessThan3 = false;
        java.lang.String tagsGet2 = null;
        boolean tagsSizeLessThan1 = false;
        java.lang.String tagsGet0 = null;
        boolean tagsSizeLessThan4 = false;
        java.lang.String tagsGet3 = null;
        boolean expandedNot = false;
        int moreCount = 0;
        int moreVisibility = 0;
        java.lang.String moreCountText = null;

        // 0x11 means tags or full rebind, and a null list counts as size 0. Each test records a
        // pair of branch bits: 0x400 null or 0x200 non-null, 0x10000 or 0x8000 for fewer than 1 or
        // at least 1, 0x40000 or 0x20000 for 2, 0x4000 or 0x2000 for 3, and 0x1000 or 0x800 for 4.
        if ((dirtyFlags & 0x11L) != 0) {

                // read tags.size()
                tagsSize = Tags != null ? Tags.size() : 0;
                // read tags == null
                tagsNull = (Tags) == (null);
                if((dirtyFlags & 0x11L) != 0) {
                    if(tagsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                tagsSizeLessThan2 = tagsSize < 2;
                tagsSizeLessThan3 = tagsSize < 3;
                tagsSizeLessThan1 = tagsSize < 1;
                tagsSizeLessThan4 = tagsSize < 4;
                if((dirtyFlags & 0x11L) != 0) {
                    if(tagsSizeLessThan2) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(tagsSizeLessThan3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(tagsSizeLessThan1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(tagsSizeLessThan4) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }

            // 0x19 means tags, expanded or full rebind; 0x100 records collapsed and 0x80 expanded.
            if((dirtyFlags & 0x19L) != 0) {

                    // read !expanded
                    expandedNot = !(expanded);
            if((dirtyFlags & 0x19L) != 0) {
                    if(expandedNot) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            }


        // 0x2ab00 is the OR of the branch bits that need list reads: size at least 1, 2, 3 or 4,
        // non-null list, or collapsed. Each get(i) runs only when the list is known to hold index
        // i, so no index goes out of range.
        if ((dirtyFlags & 0x2ab00L) != 0) {


                if (((dirtyFlags & 0x800L) != 0) && Tags != null) {
                        // read tags.get(3)
                        tagsGet3 = (Tags.get(3));
                }
                if (((dirtyFlags & 0x2000L) != 0) && Tags != null) {
                        // read tags.get(2)
                        tagsGet2 = (Tags.get(2));
                }
                if (((dirtyFlags & 0x20000L) != 0) && Tags != null) {
                        // read tags.get(1)
                        tagsGet1 = (Tags.get(1));
                }
            // 0x300 means non-null list or collapsed. The size is re-read because this path can
            // run when only expanded changed, which leaves tagsSize at 0. The overlay stays a
            // candidate only when collapsed with more than four URLs.
            if((dirtyFlags & 0x300L) != 0) {

                    // read tags.size()
                    if (Tags != null) {
                        tagsSize = (Tags.size());
                    }
                    if ((dirtyFlags & 0x100L) == 0 || tagsSize <= 4) {
                        moreVisible = false;
                    }
                // Example: 6 URLs give moreCount 2.
                if((dirtyFlags & 0x200L) != 0) {

                        // read tags.size() - 4
                        moreCount = tagsSize - 4;
                }
            }
            else {
                    // Neither the non-null-list bit nor the collapsed bit is set, so the overlay
                    // is hidden.
                    moreVisible = false;
            }
                if (((dirtyFlags & 0x8000L) != 0) && Tags != null) {
                        // read tags.get(0)
                        tagsGet0 = (Tags.get(0));
                }
        }
        else {
                // No branch bit that needs the list is set, so the overlay is hidden.
                moreVisible = false;
        }

            if((dirtyFlags & 0x19L) != 0) {

                    // An expanded item never shows the overlay, whatever the count.
                    if (!expandedNot) {
                        moreVisible = false;
                    }
            if((dirtyFlags & 0x19L) != 0) {
                    if(moreVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
            }
                    // Worked cases: 6 URLs collapsed gives VISIBLE; 6 URLs expanded gives GONE; 4
                    // URLs collapsed gives GONE, because 4 is not above 4.
                    moreVisibility = moreVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // Slots past the list end get null, so a shorter list clears pictures left by an
            // earlier binding. Example: 2 URLs leave the third and fourth slots null.
            if((dirtyFlags & 0x11L) != 0) {
                    if (tagsSizeLessThan4) {
                        tagsGet3 = null;
                    }
                    if (tagsSizeLessThan3) {
                        tagsGet2 = null;
                    }
                    if (tagsSizeLessThan1) {
                        tagsGet0 = null;
                    }
                    if (tagsSizeLessThan2) {
                        tagsGet1 = null;
                    }
                    // A null list shows "+0", and 6 URLs show "+2".
                    moreCountText = "+" + (tagsNull ? 0 : moreCount);
            }
            else {
                    // When the tags are unchanged, the slot values go unused, since pictures load
                    // only under 0x11.
                    tagsGet0 = null;
                    tagsGet1 = null;
                    tagsGet2 = null;
                    tagsGet3 = null;
            }

        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full rebind attaches the callbacks; they are never replaced afterwards.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // Each slot loads its URL with a placeholder and an error drawable, and the four
                // slots map to list indices 0 to 3.
                CommunityListPictureView.loadImageUrl(this.mboundView1, tagsGet0,
                        ViewDataBinding.getDrawableFromResource(this.mboundView1, R.drawable.icon_image_placeholder),
                        ViewDataBinding.getDrawableFromResource(this.mboundView1, R.drawable.icon_image_error));
                CommunityListPictureView.loadImageUrl(this.mboundView2, tagsGet1,
                        ViewDataBinding.getDrawableFromResource(this.mboundView2, R.drawable.icon_image_placeholder),
                        ViewDataBinding.getDrawableFromResource(this.mboundView2, R.drawable.icon_image_error));
                CommunityListPictureView.loadImageUrl(this.mboundView3, tagsGet2,
                        ViewDataBinding.getDrawableFromResource(this.mboundView3, R.drawable.icon_image_placeholder),
                        ViewDataBinding.getDrawableFromResource(this.mboundView3, R.drawable.icon_image_error));
                CommunityListPictureView.loadImageUrl(this.mboundView4, tagsGet3,
                        ViewDataBinding.getDrawableFromResource(this.mboundView4, R.drawable.icon_image_placeholder),
                        ViewDataBinding.getDrawableFromResource(this.mboundView4, R.drawable.icon_image_error));
            // The count text is refreshed together with the pictures, even while the overlay is
            // hidden.
            TextViewBindingAdapter.setText(this.mboundView6, moreCountText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The overlay container's visibility follows the tags and the expanded flag.
            this.mboundView5.setVisibility(moreVisibility);
        }
    }

    // sourceId 1..4 is the clicked picture; the listener gets its 0-based index
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads the fields at click time, so the listener sees the latest list and
        // item. A null listener drops the click, and ids outside 1 to 4 do nothing.
        if (sourceId == 1) {
            java.util.List<java.lang.String> tags = mTags;
            app.ui.adapter.click.CommunityListAdapter.ItemViewListener listener = mListener;
            com.xiaomi.evrifen.bean.CommunityListItemBean item = mItem;
            if (listener != null) {
                listener.onItemViewShown(callbackArg_0, item, tags, 0);
            }
        }
        else if (sourceId == 2) {
            java.util.List<java.lang.String> tags = mTags;
            app.ui.adapter.click.CommunityListAdapter.ItemViewListener listener = mListener;
            com.xiaomi.evrifen.bean.CommunityListItemBean item = mItem;
            if (listener != null) {
                listener.onItemViewShown(callbackArg_0, item, tags, 1);
            }
        }
        else if (sourceId == 3) {
            java.util.List<java.lang.String> tags = mTags;
            app.ui.adapter.click.CommunityListAdapter.ItemViewListener listener = mListener;
            com.xiaomi.evrifen.bean.CommunityListItemBean item = mItem;
            if (listener != null) {
                listener.onItemViewShown(callbackArg_0, item, tags, 2);
            }
        }
        else if (sourceId == 4) {
            java.util.List<java.lang.String> tags = mTags;
            app.ui.adapter.click.CommunityListAdapter.ItemViewListener listener = mListener;
            com.xiaomi.evrifen.bean.CommunityListItemBean item = mItem;
            if (listener != null) {
                listener.onItemViewShown(callbackArg_0, item, tags, 3);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }
}
