/*
 * Binds one list row to a CartoonInfo, a click listener and a position. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * those bits and updates only the affected views. The data's collect status is an ObservableInt
 * registered as local field 0, so its changes arrive through onFieldChange and refresh just the
 * collect icon. The two click callbacks route through _internalCallbackOnClick by source id and
 * read the listener and data at click time, not at bind time. Every read and write of mDirtyFlags
 * is synchronized on this.
 */
package com.xiaomi.evrifen.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.CartoonTag;
import com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils;

import java.util.ArrayList;

public class ItemListSingle2BindingImpl extends ItemListSingle2Binding implements com.xiaomi.evrifen.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Click callback with source id 2, attached to collectIv; mCallback5 uses id 1 and is attached
     * to mboundView3. Both are created once in the constructor and attached only on a full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView mboundView4;
    // State
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemListSingle2BindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 12 tagged views into an array. The private constructor
        // picks them out by index: indices 5 to 11 feed the superclass's named views and 0 to 4
        // the private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemListSingle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single collect-status
        // registration in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[10]);
        this.authorTv.setTag(null);
        this.collectIv.setTag(null);
        this.introTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tagTv1.setTag(null);
        this.tagTv2.setTag(null);
        this.titleTv.setTag(null);
        this.updateToTv.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be found from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.xiaomi.evrifen.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.xiaomi.evrifen.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 0x1 collect status changed, 0x2 listener, 0x4 data, 0x8 position, 0x10
            // full refresh. Assigning 0x10 replaces any pending bits, but no pending change is
            // lost, because every mask in executeBindings includes 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a setter or observable change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 4, 3 and 26 map to listener, data and position. Any other id returns false,
        // telling the caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setListener((com.xiaomi.evrifen.view.adapter.TodayAdapter.OnTodayItemClickListener) variable);
        } else if (3 == variableId) {
            setData((com.xiaomi.evrifen.bean.CartoonInfo) variable);
        } else if (26 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.xiaomi.evrifen.view.adapter.TodayAdapter.OnTodayItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Only bit 0x2 is set, and no mask in executeBindings tests it, so a listener change
            // updates no view. The new listener is simply read at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.xiaomi.evrifen.bean.CartoonInfo Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x4 makes executeBindings refresh every data-derived view: texts, tags, image
            // and collect icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Bit 0x8 only affects the visibility of mboundView1 and mboundView2.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the collectStatus observable registered in executeBindings. Any
                // other local field id is ignored.
                return onChangeDataCollectStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataCollectStatus(androidx.databinding.ObservableInt DataCollectStatus, int fieldId) {
        // Only field id 0 marks the binding dirty. Returning true asks for a rebind, and bit 0x1
        // refreshes only the collect icon because it appears only in the 0x15 masks.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated therefore sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList<CartoonTag> dataTag = null;
        CartoonTag dataTag0 = null;
        CartoonTag dataTag1 = null;
        ObservableInt dataCollectStatus = null;
        CartoonInfo data = mData;
        java.lang.Integer position = mPosition;
        boolean dataTagNotNull = false;
        Drawable collectIvDrawable = null;
        java.lang.String dataAuthor = null;
        int dataCollectStatusGet = 0;
        java.lang.String dataTag0Name = null;
        java.lang.String dataTag1Name = null;
        int dataChapterCount = 0;
        java.lang.String authorText = null;
        int dataTagSize = 0;
        java.lang.String updateToText = null;
        boolean dataTagSizeGreaterThan0 = false;
        boolean dataTagSizeGreaterThan1 = false;
        java.lang.String dataIntro = null;
        java.lang.String dataName = null;
        int tagTv1Visibility = 0;
        int tagTv2Visibility = 0;
        int positionVisibility = 0;
        java.lang.String dataIcon = null;

        // Mask 0x15 covers data, collect status and full refresh, the cases that can change the
        // collect icon.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                // With null data every value keeps its default (null strings, chapter count 0), so
                // the texts are cleared and the author and update strings are formatted with null
                // and 0.
                if (data != null) {
                    // read data.tag
                    dataTag = data.getTag();
                    // read data.author
                    dataAuthor = data.getAuthor();
                    // read data.chapterCount
                    dataChapterCount = data.getChapterCount();
                    // read data.intro
                    dataIntro = data.getIntro();
                    // read data.name
                    dataName = data.getName();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
                if (dataTag != null) {
                    // read data.tag.get(0) and data.tag.get(1)
                    dataTag0 = getFromList(dataTag, 0);
                    dataTag1 = getFromList(dataTag, 1);
                }
                dataTagNotNull = dataTag != null;
                authorText = authorTv.getResources().getString(R.string.activity_today_author, dataAuthor);
                updateToText = updateToTv.getResources().getString(R.string.activity_update_to, Integer.valueOf(dataChapterCount));
                if ((dirtyFlags & 0x14L) != 0) {
                    if (dataTagNotNull) {
                        // These high bits record which branch was taken. 0x40 and 0x4000 later
                        // enable reading the tag count, while 0x20 and 0x2000 are set but never
                        // tested.
                        dirtyFlags = dirtyFlags | 0x40L | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x2000L;
                    }
                }
                if (dataTag0 != null) {
                    dataTag0Name = dataTag0.getName();
                }
                if (dataTag1 != null) {
                    dataTag1Name = dataTag1.getName();
                }
            }
            if (data != null) {
                // read data.collectStatus
                dataCollectStatus = data.getCollectStatus();
            }
            // Re-registering on each pass moves change tracking from the old ObservableInt to the
            // new one, or drops it when the data or its status is null.
            updateRegistration(0, dataCollectStatus);
            if (dataCollectStatus != null) {
                // read data.collectStatus.get()
                dataCollectStatusGet = dataCollectStatus.get();
            }
            // Only the value 1 selects the selected icon; 0, 2 or a missing status all show the
            // normal icon.
            boolean dataCollectStatusEqual1 = dataCollectStatusGet == 1;
            if ((dirtyFlags & 0x15L) != 0) {
                if (dataCollectStatusEqual1) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // read data.collectStatus.get() == 1 ? @drawable/icon_discover_collect_sel : @drawable/icon_discover_collect_nor
            if (dataCollectStatusEqual1) {
                collectIvDrawable = getDrawableFromResource(collectIv, R.drawable.icon_discover_collect_sel);
            } else {
                collectIvDrawable = getDrawableFromResource(collectIv, R.drawable.icon_discover_collect_nor);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null position into 0. A null position and position 0 both show
            // mboundView1 and mboundView2, while position 3 hides them with GONE.
            boolean positionEqual0 = ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 0x18L) != 0) {
                if (positionEqual0) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // read position == 0 ? View.VISIBLE : View.GONE
            positionVisibility = positionEqual0 ? View.VISIBLE : View.GONE;
        }
        // The tag count is read only when the tag list was non-null, as recorded by the 0x40 and
        // 0x4000 branch bits above.
        if ((dirtyFlags & 0x4040L) != 0) {
            if (dataTag != null) {
                // read data.tag.size()
                dataTagSize = dataTag.size();
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dataTagSizeGreaterThan1 = dataTagSize > 1;
            }
            if ((dirtyFlags & 0x40L) != 0) {
                dataTagSizeGreaterThan0 = dataTagSize > 0;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: tags [A] gives size 1, so showTag1 is true and showTag2 false; tagTv1 shows
            // A and tagTv2 is GONE. A null tag list hides both.
            boolean showTag1 = dataTagNotNull ? dataTagSizeGreaterThan0 : false;
            boolean showTag2 = dataTagNotNull ? dataTagSizeGreaterThan1 : false;
            if ((dirtyFlags & 0x14L) != 0) {
                if (showTag1) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (showTag2) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            tagTv1Visibility = showTag1 ? View.VISIBLE : View.GONE;
            tagTv2Visibility = showTag2 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.authorTv, authorText);
            TextViewBindingAdapter.setText(this.introTv, dataIntro);
            // Passes the icon string to ImageLoadViewBindAdapterUtils.loadImage for the rounded
            // image. Along with it go the same placeholder drawable twice, two dimension
            // resources, two true flags and null for the rest.
            Drawable drawableFromResource = getDrawableFromResource(this.mboundView4, R.drawable.icon_image_placeholder);
            Drawable drawableFromResource1 = getDrawableFromResource(this.mboundView4, R.drawable.icon_image_placeholder);
            java.lang.Float noFloat = null;
            java.lang.Float dimenView738 = this.mboundView4.getResources().getDimension(R.dimen.view_dimen_738);
            java.lang.Float dimenView20 = this.mboundView4.getResources().getDimension(R.dimen.view_dimen_20);
            java.lang.Boolean trueValue = true;
            java.lang.Boolean trueValue1 = true;
            java.lang.Boolean noBoolean = null;
            ImageLoadViewBindAdapterUtils.loadImage(this.mboundView4, dataIcon, drawableFromResource, drawableFromResource1,
                    noFloat, dimenView738, noFloat, noFloat, noFloat, noFloat, dimenView20, trueValue, trueValue1,
                    noBoolean, noBoolean, noBoolean, (Drawable) null);
            TextViewBindingAdapter.setText(this.tagTv1, dataTag0Name);
            this.tagTv1.setVisibility(tagTv1Visibility);
            TextViewBindingAdapter.setText(this.tagTv2, dataTag1Name);
            this.tagTv2.setVisibility(tagTv2Visibility);
            TextViewBindingAdapter.setText(this.titleTv, dataName);
            TextViewBindingAdapter.setText(this.updateToTv, updateToText);
        }
        // Bit 0x10 is set only by invalidateAll, so the click listeners are attached on a full
        // refresh, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.collectIv.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The collect icon is refreshed both for data changes and for collect-status
            // notifications alone.
            ImageViewBindingAdapter.setImageDrawable(this.collectIv, collectIvDrawable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setVisibility(positionVisibility);
            this.mboundView2.setVisibility(positionVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Fields are copied to locals before use, so a setter running on another thread cannot
        // change them between the null check and the call.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.xiaomi.evrifen.view.adapter.TodayAdapter.OnTodayItemClickListener listener = mListener;
                // data
                com.xiaomi.evrifen.bean.CartoonInfo data = mData;

                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // The preview click needs both listener and data because it passes the comics id.
                // With either one null, the click does nothing.
                if (listenerJavaLangObjectNull && data != null) {
                    // read data.comicsId
                    long dataComicsId = data.getComicsId();
                    listener.clickComicPreview(dataComicsId);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.xiaomi.evrifen.view.adapter.TodayAdapter.OnTodayItemClickListener listener3 = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull2 = false;
                // data
                com.xiaomi.evrifen.bean.CartoonInfo data3 = mData;

                listenerJavaLangObjectNull2 = (listener3) != (null);
                if (listenerJavaLangObjectNull2) {
                    // Unlike the preview click, data3 is not checked and may be passed to
                    // clickCollect as null.
                    listener3.clickCollect(data3);
                }
                break;
            }
        }
    }
}
