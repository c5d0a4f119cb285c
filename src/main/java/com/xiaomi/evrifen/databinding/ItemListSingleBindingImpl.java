/*
 * Binds one list row to a position, a CartoonInfo and an item click listener, writing their values
 * into the row's text views, image and visibility. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and refreshes only the views whose inputs changed. The constructor's invalidateAll
 * sets bit 0x8, which every view-update check includes, so the first pass fills every view. Clicks
 * on the row's RelativeLayout go through mCallback7 into _internalCallbackOnClick, which reads the
 * current data and listener at click time.
 */
package com.xiaomi.evrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.CartoonTag;
import com.xiaomi.evrifen.generated.callback.OnClickListener;
import com.xiaomi.evrifen.view.adapter.TodayAdapter;
import com.xiaomi.evrifen.widget.RoundImageView;

import java.util.ArrayList;

public class ItemListSingleBindingImpl extends ItemListSingleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null because the layout has no included layouts and no views found by id alone,
        // so mapBindings finds each bound view by its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shown only when the position is 0, as set in executeBindings.
     */
    @NonNull
    private final View mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    /**
     * Receives data.icon, the icon_image_placeholder drawable and the view_dimen_20 dimension in
     * executeBindings.
     */
    @NonNull
    private final RoundImageView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;
    // runtime flag for values
    private long mDirtyFlags = -1L;

    public ItemListSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are expected, and indices 0 to 8 of the returned array are each cast to a
        // fixed view type below, so the layout's tagged views must match this order.
        this(bindingComponent, root, ItemListSingleBindingImpl.mapBindings
                (bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemListSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 8 go to the superclass text fields, and slots 0 to 3 are kept in this class.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.authorTv.setTag(null);
        this.introTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RoundImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tagTv.setTag(null);
        this.titleTv.setTag(null);
        this.updateToTv.setTag(null);
        // The click callback and the full invalidation must come after the view fields are
        // assigned, because the pass scheduled by invalidateAll reads these views.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // invalidate all to load data
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone makes executeBindings take every branch:
            // the masks 0x9, 0xc and 0x8 all contain it.
            mDirtyFlags = 0x8L;
        }
        // Schedules a binding pass instead of updating the views immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment a setter or invalidateAll sets a bit until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, while a value of the wrong type fails the cast with a
        // ClassCastException.
        if (26 == variableId) {
            setPosition((Integer) variable);
        } else if (4 == variableId) {
            setListener((TodayAdapter.OnTodayItemClickListener) variable);
        } else if (3 == variableId) {
            setData((CartoonInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 0x1 marks the position, and executeBindings tests it through the mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setListener(@Nullable TodayAdapter.OnTodayItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 0x2 is set, but no view reads the listener during binding; it is read only when
            // a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setData(@Nullable CartoonInfo Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x4 marks the data, and the text, image and tag views are refreshed under the
            // mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Position = mPosition;
        com.xiaomi.evrifen.view.adapter.TodayAdapter.OnTodayItemClickListener Listener = mListener;
        int dataChapterCount = 0;
        boolean dataTagNotNull = false;
        boolean dataTagSizeGt0 = false;
        int dataTagSize = 0;
        java.lang.String dataAuthor = null;
        ArrayList<CartoonTag> dataTag = null;
        com.xiaomi.evrifen.bean.CartoonInfo Data = mData;
        java.lang.String dataIntro = null;
        java.lang.String dataTag0Name = null;
        java.lang.String dataName = null;
        java.lang.String updateToText = null;
        java.lang.String dataIcon = null;
        int positionVisibility = 0;
        int tagVisibility = 0;
        com.xiaomi.evrifen.bean.CartoonTag dataTag0 = null;

        // Runs when the position changed or on full invalidation. safeUnbox turns a null Position
        // into 0, so both null and 0 show mboundView1, while position 3 gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            // read Position.unbox() == 0
            boolean positionIsZero = androidx.databinding.ViewDataBinding.safeUnbox(Position) == 0;
            if((dirtyFlags & 0x9L) != 0) {
                if(positionIsZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read Position.unbox() == 0 ? View.VISIBLE : View.GONE
                positionVisibility = positionIsZero ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // A null Data leaves all these locals null or 0, which clears the texts and passes a
            // null icon.
            if (Data != null) {
                // read data.getTag()
                dataTag = Data.getTag();
                // read data.chapterCount
                dataChapterCount = Data.getChapterCount();
                // read data.author
                dataAuthor = Data.getAuthor();
                // read data.intro
                dataIntro = Data.getIntro();
                // read data.name
                dataName = Data.getName();
                // read data.icon
                dataIcon = Data.getIcon();
            }
            // getFromList returns null for an index past the end, so an empty tag list leaves
            // dataTag0 and the tag text null.
            if (dataTag != null) {
                // read data.getTag().get(0)
                dataTag0 = getFromList(dataTag, 0);
            }
            // read data.getTag() != null
            dataTagNotNull = dataTag != null;
            // read @string/activity_update_to : data.chapterCount
            updateToText = updateToTv.getResources().getString(R.string.activity_update_to, dataChapterCount);
            // read @string/activity_today_author : data.author
            dataAuthor = authorTv.getResources().getString(R.string.activity_today_author, dataAuthor);
            // The update and author strings above are formatted even when Data is null, using a
            // chapter count of 0 and a null author argument.
            if((dirtyFlags & 0xcL) != 0) {
                if(dataTagNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if(dataTag0 != null) {
                // read data.getTag().get(0).name
                dataTag0Name = dataTag0.getName();
            }
        }

        // Bit 0x20 is set only when the tag list exists, so size() is read only on a non-null list
        // after a data change.
        if ((dirtyFlags & 0x20L) != 0) {
            if (dataTag != null) {
                // read data.getTag().size()
                dataTagSize = dataTag.size();
            }
            dataTagSizeGt0 = dataTagSize > 0;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // read data.getTag() != null ? data.getTag().size() > 0 : false
            boolean showTag = dataTagNotNull ? dataTagSizeGt0 : false;
            if((dirtyFlags & 0xcL) != 0) {
                if(showTag) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
                tagVisibility = showTag ? View.VISIBLE : View.GONE;
        }

        // All data-driven views update together, and the image loader gets only the icon, the
        // placeholder and the dimension, with every other argument null.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorTv, dataAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introTv, dataIntro);
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView3,
                dataIcon,
                getDrawableFromResource(mboundView3, R.drawable.icon_image_placeholder),
                (android.graphics.drawable.Drawable) null,
                (java.lang.Float) null,
                (java.lang.Float) null,
                (java.lang.Float) null,
                (java.lang.Float) null,
                (java.lang.Float) null,
                (java.lang.Float) null,
                (java.lang.Float) (this.mboundView3.getResources().getDimension(R.dimen.view_dimen_20)),
                (java.lang.Boolean) null,
                (java.lang.Boolean) null,
                (java.lang.Boolean) null,
                (java.lang.Boolean) null,
                (java.lang.Boolean) null,
                (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTv, dataTag0Name);
            this.tagTv.setVisibility(tagVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateToTv, updateToText);
        }
        // mboundView1 changes only on a position update or a full invalidation.
        if((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setVisibility(positionVisibility);
        }
        // The click listener is attached only on full invalidation, because mCallback7 never
        // changes after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback7);
        }
    }

    /**
     * sourceId is not checked because this row registers a single callback, with id 1. A click
     * before both the listener and the data are set does nothing; otherwise the listener receives
     * data.comicsId.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Listener != null
        boolean listenerNotNull = false;
        // data != null
        boolean dataNotNull = false;
        // Listener
        com.xiaomi.evrifen.view.adapter.TodayAdapter.OnTodayItemClickListener Listener = mListener;
        // data.comicsId
        long dataComicsId = 0;
        // data
        com.xiaomi.evrifen.bean.CartoonInfo Data = mData;

        listenerNotNull = (Listener) != (null);
        dataNotNull = (Data) != (null);
        if (listenerNotNull) {
            if(dataNotNull) {
                // data.comicsId
                dataComicsId = Data.getComicsId();

                Listener.clickComicPreview(dataComicsId);
            }
        }
    }
}
