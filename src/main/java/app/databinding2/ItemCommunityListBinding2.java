/*
 * Binds a community list row that shows up to six pictures from a list of URL strings, plus a "+N"
 * footer for the pictures that do not fit. Each setter stores its variable, sets that variable's
 * dirty bit under the object lock and requests a rebind. executeBindings later takes and clears
 * the bits, works out which slots have a URL and whether the footer shows, then writes only the
 * affected views. Each picture has a PositionClickListener that calls onItemClick with its slot
 * number, and onItemClick passes the current item, tags and zero-based slot to the row listener.
 * The constructor must finish with invalidateAll so the first pass sees the full-rebind bit 0x10.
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

import app.ui.adapter.click.CommunityListAdapter;
import ui.click.PositionClickListener;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.widget.CommunityListPictureView;

import java.util.List;

public class ItemCommunityListBinding2 extends IncludeCommunityPictureBinding implements PositionClickListener.OnPositionClickListener {

    /**
     * Pending work as a bit set: 0x1 tags, 0x2 listener, 0x4 item, 0x8 selected, 0x10 full rebind.
     * Higher bits are only ever set on the local copy inside executeBindings. The -1 start value
     * is replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Click handlers for the six pictures. They are built once in the constructor and attached to
     * the views only in a full-rebind pass.
     */
    @Nullable
    public final android.view.View.OnClickListener pictureSixClick;
    @Nullable
    public final android.view.View.OnClickListener pictureTwoClick;
    @Nullable
    public final android.view.View.OnClickListener pictureFiveClick;
    @Nullable
    public final android.view.View.OnClickListener pictureOneClick;
    @Nullable
    public final android.view.View.OnClickListener pictureFourClick;
    @Nullable
    public final android.view.View.OnClickListener pictureThreeClick;

    /**
     * There are no included layouts and no views found by id alone, so mapBindings returns just
     * the nine tagged views.
     */
    @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The nine views below fill mapBindings slots 0 to 8, in the order the constructor casts them.
     */
    @NonNull
        public final LinearLayout rootLayout;
    @NonNull
        public final CommunityListPictureView pictureOne;
    @NonNull
        public final CommunityListPictureView pictureTwo;
    @NonNull
        public final CommunityListPictureView pictureThree;
    @NonNull
        public final CommunityListPictureView pictureFour;
    @NonNull
        public final CommunityListPictureView pictureFive;
    @NonNull
        public final CommunityListPictureView pictureSix;
    @NonNull
        public final LinearLayout footerLayout;
    @NonNull
        public final TextView countText;
    @Nullable
        public static final SparseIntArray sViewsWithIds;    static {
        sIncludes = null;
        
        sViewsWithIds = null;
    }
    
    /**
     * Collects the nine bound views from the inflated root and hands them to the three-argument
     * constructor.
     */
    public ItemCommunityListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Bit 0x1 is in both the 0x11 and the 0x19 masks. A new list therefore refreshes all six
     * pictures, the count text and the footer visibility in the next pass. 53 is the same property
     * id that setVariable routes here.
     */
    @Override
    public void setTags(@Nullable List<String> Tags) {
        this.mTags = Tags;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings holds while it reads and
            // clears the flags, so no update falls between the read and the clear.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Works in stages. Each condition first adds one bit of a pair to the local flags. The branch
     * bits then decide which list entries and values are read. Finally only the views whose input
     * bits are set are written.
     */
    @Override
    public void executeBindings() {
        // Takes a snapshot of the pending bits and clears the field in one locked step. A setter
        // that runs during this pass schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are copied into locals once, so every view in this pass gets values from
        // the same moment.
        java.util.List<String> tags = this.mTags;
        CommunityListAdapter.ItemViewListener listener = this.mListener;
        com.xiaomi.evrifen.bean.CommunityListItemBean item = this.mItem;
        boolean selected = this.mSelected;
        int tagsSize = 0;
        boolean tagsNull = false;
        boolean tagsSizeLessThan1 = false;
        boolean tagsSizeLessThan2 = false;
        boolean tagsSizeLessThan3 = false;
        boolean tagsSizeLessThan4 = false;
        boolean tagsSizeLessThan5 = false;
        boolean tagsSizeLessThan6 = false;
        boolean notSelected = false;
        boolean showMore = false;
        int moreCount = 0;
        int footerVisibility = 0;
        java.lang.String tagsGet0 = null;
        java.lang.String tagsGet1 = null;
        java.lang.String tagsGet2 = null;
        java.lang.String tagsGet3 = null;
        java.lang.String tagsGet4 = null;
        java.lang.String tagsGet5 = null;
        java.lang.String pictureOneUrl = null;
        java.lang.String pictureTwoUrl = null;
        java.lang.String pictureThreeUrl = null;
        java.lang.String pictureFourUrl = null;
        java.lang.String pictureFiveUrl = null;
        java.lang.String pictureSixUrl = null;
        java.lang.String countTextValue = null;

        // bits above 0x10 record which branch each condition took, so only the needed values are read
        if ((dirtyFlags & 0x11L) != 0) {

                // A null list leaves tagsSize at 0, so all six less-than tests below hold and
                // every slot gets a null URL.
                if (tags != null) {
                    // read tags.size()
                    tagsSize = tags.size();
                }
                // 0x4000 marks a null list and 0x2000 a non-null one. Only 0x2000 lets moreCount
                // be computed further down.
                tagsNull = tags == null;
                if((dirtyFlags & 0x11L) != 0) {
                    if(tagsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Slot n shows a picture only when the size is at least n. For example, size 3
                // makes lessThan1 to lessThan3 false and lessThan4 to lessThan6 true, so slots one
                // to three load and slots four to six get null.
                tagsSizeLessThan6 = tagsSize < 6;
                tagsSizeLessThan2 = tagsSize < 2;
                tagsSizeLessThan3 = tagsSize < 3;
                tagsSizeLessThan1 = tagsSize < 1;
                tagsSizeLessThan4 = tagsSize < 4;
                tagsSizeLessThan5 = tagsSize < 5;

                // Each comparison sets one bit of a pair, with the second bit meaning the index is
                // in range: lessThan6 0x10000/0x8000, lessThan2 0x400000/0x200000, lessThan3
                // 0x1000/0x800, lessThan1 0x40000/0x20000, lessThan4 0x40/0x20, lessThan5
                // 0x100/0x80.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (tagsSizeLessThan6) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (tagsSizeLessThan2) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (tagsSizeLessThan3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (tagsSizeLessThan1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (tagsSizeLessThan4) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (tagsSizeLessThan5) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // 0x400 marks not selected and 0x200 selected. Only 0x400 lets showMore be computed below.
        if ((dirtyFlags & 0x19L) != 0) {
                notSelected = !selected;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (notSelected) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // 0x22aca0 is the union of the six in-range bits plus 0x2000 and 0x400, so this block runs
        // only when some value below has to be read.
        if ((dirtyFlags & 0x22aca0L) != 0) {

                // Each get(n) runs only when its bit says the list holds more than n entries, so
                // no index goes past the end. With 4 tags, get(0) to get(3) run and get(4) and
                // get(5) are skipped.
                if ((dirtyFlags & 0x8000L) != 0) {
                    // read tags.get(5)
                    if(tags != null) {
                            tagsGet5 = tags.get(5);
                    }
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // read tags.get(4)
                    if(tags != null) {
                            tagsGet4 = tags.get(4);
                    }
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    // read tags.get(3)
                    if(tags != null) {
                            tagsGet3 = tags.get(3);
                    }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    // read tags.get(2)
                    if(tags != null) {
                            tagsGet2 = tags.get(2);
                    }
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    // read tags.get(1)
                    if(tags != null) {
                            tagsGet1 = tags.get(1);
                    }
                }
            // The size is read again because this block can run without the 0x11 stage, for
            // example when only selected changed and 0x400 was set.
            if ((dirtyFlags & 0x2400L) != 0) {
                // read tags.size()
                if(tags != null) {
                    tagsSize = tags.size();
                }
                // read tags.size() > 6
                if ((dirtyFlags & 0x400L) != 0) {
                    // For example, 8 tags give true, while exactly 6 give false because all six
                    // fit in the slots.
                    showMore = tagsSize > 6;
                }
                // read tags.size() - 6
                if ((dirtyFlags & 0x2000L) != 0) {
                    // For example, 8 tags give 2 and the text "+2". With fewer than six tags the
                    // value is negative, but showMore is then false, so the footer stays GONE.
                    moreCount = tagsSize - 6;
                }
            }
            // 0x20000 means at least one tag, so reading index 0 is in range.
            if ((dirtyFlags & 0x20000L) != 0) {
                if (tags != null) {
                    // read tags.get(0)
                    tagsGet0 = tags.get(0);
                }
            }
        }
        // Every slot at or past the list size, and every slot when the list is null, is handed
        // null instead of a string.
        if ((dirtyFlags & 0x11L) != 0) {

                pictureOneUrl = tagsSizeLessThan1 ? null : tagsGet0;
                pictureTwoUrl = tagsSizeLessThan2 ? null : tagsGet1;
                pictureThreeUrl = tagsSizeLessThan3 ? null : tagsGet2;
                pictureFourUrl = tagsSizeLessThan4 ? null : tagsGet3;
                pictureFiveUrl = tagsSizeLessThan5 ? null : tagsGet4;
                pictureSixUrl = tagsSizeLessThan6 ? null : tagsGet5;
                // A null list gives the text "+0".
                if (tagsNull) {
                    moreCount = 0;
                }
                countTextValue = "+" + moreCount;
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // the footer only shows while not selected and with more than six pictures
                showMore = notSelected ? showMore : false;
                if ((dirtyFlags & 0x19L) != 0) {
                    if (showMore) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // For example, not selected with 7 tags gives VISIBLE, and selected with 20 tags
                // gives GONE.
                footerVisibility = showMore ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listeners never change after construction, so they are attached only in a
        // full-rebind pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.pictureOne.setOnClickListener(pictureOneClick);
            this.pictureTwo.setOnClickListener(pictureTwoClick);
            this.pictureThree.setOnClickListener(pictureThreeClick);
            this.pictureFour.setOnClickListener(pictureFourClick);
            this.pictureFive.setOnClickListener(pictureFiveClick);
            this.pictureSix.setOnClickListener(pictureSixClick);
        }
        // Every picture is reloaded whenever the tags change or a full rebind runs, each with the
        // same placeholder and error drawables. The count text is set in the same pass.
        if ((dirtyFlags & 0x11L) != 0) {

                com.xiaomi.evrifen.widget.CommunityListPictureView.loadImageUrl(this.pictureOne, pictureOneUrl, ViewDataBinding.getDrawableFromResource(pictureOne, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(pictureOne, R.drawable.icon_image_error));
                com.xiaomi.evrifen.widget.CommunityListPictureView.loadImageUrl(this.pictureTwo, pictureTwoUrl, ViewDataBinding.getDrawableFromResource(pictureTwo, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(pictureTwo, R.drawable.icon_image_error));
                com.xiaomi.evrifen.widget.CommunityListPictureView.loadImageUrl(this.pictureThree, pictureThreeUrl, ViewDataBinding.getDrawableFromResource(pictureThree, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(pictureThree, R.drawable.icon_image_error));
                com.xiaomi.evrifen.widget.CommunityListPictureView.loadImageUrl(this.pictureFour, pictureFourUrl, ViewDataBinding.getDrawableFromResource(pictureFour, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(pictureFour, R.drawable.icon_image_error));
                com.xiaomi.evrifen.widget.CommunityListPictureView.loadImageUrl(this.pictureFive, pictureFiveUrl, ViewDataBinding.getDrawableFromResource(pictureFive, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(pictureFive, R.drawable.icon_image_error));
                com.xiaomi.evrifen.widget.CommunityListPictureView.loadImageUrl(this.pictureSix, pictureSixUrl, ViewDataBinding.getDrawableFromResource(pictureSix, R.drawable.icon_image_placeholder), ViewDataBinding.getDrawableFromResource(pictureSix, R.drawable.icon_image_error));
                TextViewBindingAdapter.setText(this.countText, countTextValue);
        }
        // Footer visibility depends on both tags and selected, hence the 0x19 mask.
        if ((dirtyFlags & 0x19L) != 0) {

            this.footerLayout.setVisibility(footerVisibility);
        }
    }
    /**
     * Returns true while any bit is pending, which includes the state right after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x10 is part of every mask that executeBindings tests, so the next pass recomputes and
     * writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Routes a variable by property id to its typed setter: 53 tags, 9 listener, 6 item, 77
     * selected. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (53 == variableId) {
                setTags((List<String>) variable);
            }
            else if (9 == variableId) {
                setListener((CommunityListAdapter.ItemViewListener) variable);
            }
            else if (6 == variableId) {
                setItem((CommunityListItemBean) variable);
            }
            else if (77 == variableId) {
                setSelected((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x2 is in none of the masks executeBindings tests, so a new listener changes no view.
     * onItemClick reads mListener at the moment of the click instead.
     */
    @Override
    public void setListener(@Nullable CommunityListAdapter.ItemViewListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Maps each picture's fixed target id, 1 to 6, to the zero-based slot one lower. A tap on the
     * third picture arrives as 3 and reaches onItemViewShown with 2. The tags, item and listener
     * are read at click time, and the click does nothing while no listener is set.
     */
    @Override
    public final void onItemClick(int targetId, android.view.View view) {
        switch(targetId) {
            case 6: {
                final java.util.List<String> tags = this.mTags;
                final CommunityListAdapter.ItemViewListener listener = this.mListener;
                final com.xiaomi.evrifen.bean.CommunityListItemBean item = this.mItem;
                final boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onItemViewShown(view, item, tags, 5);
                }
                break;
            }
            case 2: {
                final java.util.List<String> tags = this.mTags;
                final CommunityListAdapter.ItemViewListener listener = this.mListener;
                final com.xiaomi.evrifen.bean.CommunityListItemBean item = this.mItem;
                final boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onItemViewShown(view, item, tags, 1);
                }
                break;
            }
            case 5: {
                final java.util.List<String> tags = this.mTags;
                final CommunityListAdapter.ItemViewListener listener = this.mListener;
                final com.xiaomi.evrifen.bean.CommunityListItemBean item = this.mItem;
                final boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onItemViewShown(view, item, tags, 4);
                }
                break;
            }
            case 1: {
                final java.util.List<String> tags = this.mTags;
                final CommunityListAdapter.ItemViewListener listener = this.mListener;
                final com.xiaomi.evrifen.bean.CommunityListItemBean item = this.mItem;
                final boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onItemViewShown(view, item, tags, 0);
                }
                break;
            }
            case 4: {
                final java.util.List<String> tags = this.mTags;
                final CommunityListAdapter.ItemViewListener listener = this.mListener;
                final com.xiaomi.evrifen.bean.CommunityListItemBean item = this.mItem;
                final boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onItemViewShown(view, item, tags, 3);
                }
                break;
            }
            case 3: {
                final java.util.List<String> tags = this.mTags;
                final CommunityListAdapter.ItemViewListener listener = this.mListener;
                final com.xiaomi.evrifen.bean.CommunityListItemBean item = this.mItem;
                final boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onItemViewShown(view, item, tags, 2);
                }
                break;
            }
        }
    }

    /**
     * Casts the mapped views in layout order, clears the tags that mapBindings used to find them,
     * and tags the root with this binding. The click listeners are created before invalidateAll,
     * so they exist when the first full pass attaches them.
     */
    public ItemCommunityListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pictureOne = (CommunityListPictureView) bindings[1];
        this.pictureOne.setTag(null);
        this.pictureTwo = (CommunityListPictureView) bindings[2];
        this.pictureTwo.setTag(null);
        this.pictureThree = (CommunityListPictureView) bindings[3];
        this.pictureThree.setTag(null);
        this.pictureFour = (CommunityListPictureView) bindings[4];
        this.pictureFour.setTag(null);
        this.pictureFive = (CommunityListPictureView) bindings[5];
        this.pictureFive.setTag(null);
        this.pictureSix = (CommunityListPictureView) bindings[6];
        this.pictureSix.setTag(null);
        this.footerLayout = (LinearLayout) bindings[7];
        this.footerLayout.setTag(null);
        this.countText = (TextView) bindings[8];
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        this.pictureSixClick = new PositionClickListener(this, 6);
        this.pictureTwoClick = new PositionClickListener(this, 2);
        this.pictureFiveClick = new PositionClickListener(this, 5);
        this.pictureOneClick = new PositionClickListener(this, 1);
        this.pictureFourClick = new PositionClickListener(this, 4);
        this.pictureThreeClick = new PositionClickListener(this, 3);
        invalidateAll();
    }
    /**
     * Bit 0x4 is in none of the tested masks, so a new item changes no view. The item only reaches
     * the listener through onItemClick.
     */
    @Override
    public void setItem(@Nullable CommunityListItemBean Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * The super call registers zero observable fields, so there is no field change to handle and
     * false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
