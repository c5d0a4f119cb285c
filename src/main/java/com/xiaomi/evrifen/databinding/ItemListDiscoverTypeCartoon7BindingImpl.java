/*
 * Binds one BlockCartoon to a discover list item that shows a title, an icon and up to six cartoon
 * cells, each with a cover, name, score text, score bar and collect icon. The constructor takes
 * every view from the 48-slot array that mapBindings fills, clears their tags and calls
 * invalidateAll. setData and the six ObservableInt collect-status listeners only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits and writes values
 * into the views. Bits 0x40 (setData) and 0x80 (invalidateAll) refresh everything, while each of
 * bits 0x1 to 0x20 refreshes only one cell's collect icon.
 */
package com.xiaomi.evrifen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.ScoreInfo;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils;
import com.xiaomi.evrifen.util.databind.ProgressBarBindAdapterUtils;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.RoundImageView;
import com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar;

import java.util.List;

/**
 * List item 0 feeds the One views and cover0, name0 and score0; item 1 feeds the Two views and
 * cover1, and so on, up to item 5, which feeds the Six views and cover5.
 */
public class ItemListDiscoverTypeCartoon7BindingImpl extends ItemListDiscoverTypeCartoon7Binding {

    /**
     * Stays null because the layout includes no other binding layouts, so mapBindings has nothing
     * to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array for views that are found by id rather
     * than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 41 to 47 hold views that never receive a bound value; executeBindings writes only
        // to views in slots 0 to 40.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_more, 41);
        sViewsWithIds.put(R.id.fl_one, 42);
        sViewsWithIds.put(R.id.fl_two, 43);
        sViewsWithIds.put(R.id.fl_three, 44);
        sViewsWithIds.put(R.id.fl_four, 45);
        sViewsWithIds.put(R.id.fl_five, 46);
        sViewsWithIds.put(R.id.fl_six, 47);
    }
    /**
     * Root of the item; it is shown only when the list is non-null and has at least one element.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Shows the block's icon, with icon_discover_more_title in both drawable positions of the
     * loadImage call.
     */
    @NonNull
    private final com.xiaomi.evrifen.widget.RectImageView moreTitleImage;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView cover1Image;
    @NonNull
    private final android.widget.TextView name1Text;
    @NonNull
    private final android.widget.TextView score1Text;
    /**
     * Gets the raw float score of list item 1, while score1Text beside it shows that item's score
     * string.
     */
    @NonNull
    private final com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar score1Bar;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView cover2Image;
    @NonNull
    private final android.widget.TextView name2Text;
    /**
     * Shows the block's title and is written only on a full refresh.
     */
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView score2Text;
    @NonNull
    private final com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar score2Bar;
    /**
     * Hidden with GONE unless the list holds more than three items.
     */
    @NonNull
    private final android.widget.LinearLayout cartoon3Layout;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView cover3Image;
    @NonNull
    private final android.widget.TextView name3Text;
    @NonNull
    private final android.widget.TextView score3Text;
    @NonNull
    private final com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar score3Bar;
    /**
     * Shares contentVisibility with contentLayout, so both are hidden or shown together.
     */
    @NonNull
    private final android.widget.LinearLayout cartoon0Layout;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView cover4Image;
    @NonNull
    private final android.widget.TextView name4Text;
    @NonNull
    private final android.widget.TextView score4Text;
    @NonNull
    private final com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar score4Bar;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView cover5Image;
    @NonNull
    private final android.widget.TextView name5Text;
    @NonNull
    private final android.widget.TextView score5Text;
    @NonNull
    private final com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar score5Bar;
    @NonNull
    private final com.xiaomi.evrifen.widget.RoundImageView cover0Image;
    @NonNull
    private final android.widget.TextView name0Text;
    @NonNull
    private final android.widget.TextView score0Text;
    /**
     * Receives list item 0's float score; it is 0.0f when that item or its ScoreInfo is missing.
     */
    @NonNull
    private final com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar score0Bar;

    /**
     * 48 is the size of the bindings array, slots 0 to 47, and 47 is the highest slot assigned in
     * sViewsWithIds.
     */
    public ItemListDiscoverTypeCartoon7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable local fields, ids 0 to 5, that
     * updateRegistration and onFieldChange use for the six collect statuses.
     */
    private ItemListDiscoverTypeCartoon7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the binding tag on each view that mapBindings located by tag. The fl views and
        // ll_more, located through sViewsWithIds, are left untouched.
        this.ivFiveCollect.setTag(null);
        this.ivFourCollect.setTag(null);
        this.ivOneCollect.setTag(null);
        this.ivSixCollect.setTag(null);
        this.ivThreeCollect.setTag(null);
        this.ivTwoCollect.setTag(null);
        this.llFive.setTag(null);
        this.llFour.setTag(null);
        this.llOne.setTag(null);
        this.llSix.setTag(null);
        this.llThree.setTag(null);
        this.llTwo.setTag(null);
        // Slots 0 to 3 are contentLayout, moreTitleImage, titleText and cartoon0Layout. Each cell
        // then takes six consecutive slots in this order: layout, cover, collect icon, name, score
        // text, score bar. Items 0 to 2 start at 4, 10 and 16, and items 3 to 5 start at 23, 29
        // and 35, because slot 22 is cartoon3Layout.
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.moreTitleImage = (com.xiaomi.evrifen.widget.RectImageView) bindings[1];
        this.moreTitleImage.setTag(null);
        this.cover1Image = (com.xiaomi.evrifen.widget.RoundImageView) bindings[11];
        this.cover1Image.setTag(null);
        this.name1Text = (android.widget.TextView) bindings[13];
        this.name1Text.setTag(null);
        this.score1Text = (android.widget.TextView) bindings[14];
        this.score1Text.setTag(null);
        this.score1Bar = (com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar) bindings[15];
        this.score1Bar.setTag(null);
        this.cover2Image = (com.xiaomi.evrifen.widget.RoundImageView) bindings[17];
        this.cover2Image.setTag(null);
        this.name2Text = (android.widget.TextView) bindings[19];
        this.name2Text.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.score2Text = (android.widget.TextView) bindings[20];
        this.score2Text.setTag(null);
        this.score2Bar = (com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar) bindings[21];
        this.score2Bar.setTag(null);
        this.cartoon3Layout = (android.widget.LinearLayout) bindings[22];
        this.cartoon3Layout.setTag(null);
        this.cover3Image = (com.xiaomi.evrifen.widget.RoundImageView) bindings[24];
        this.cover3Image.setTag(null);
        this.name3Text = (android.widget.TextView) bindings[26];
        this.name3Text.setTag(null);
        this.score3Text = (android.widget.TextView) bindings[27];
        this.score3Text.setTag(null);
        this.score3Bar = (com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar) bindings[28];
        this.score3Bar.setTag(null);
        this.cartoon0Layout = (android.widget.LinearLayout) bindings[3];
        this.cartoon0Layout.setTag(null);
        this.cover4Image = (com.xiaomi.evrifen.widget.RoundImageView) bindings[30];
        this.cover4Image.setTag(null);
        this.name4Text = (android.widget.TextView) bindings[32];
        this.name4Text.setTag(null);
        this.score4Text = (android.widget.TextView) bindings[33];
        this.score4Text.setTag(null);
        this.score4Bar = (com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar) bindings[34];
        this.score4Bar.setTag(null);
        this.cover5Image = (com.xiaomi.evrifen.widget.RoundImageView) bindings[36];
        this.cover5Image.setTag(null);
        this.name5Text = (android.widget.TextView) bindings[38];
        this.name5Text.setTag(null);
        this.score5Text = (android.widget.TextView) bindings[39];
        this.score5Text.setTag(null);
        this.score5Bar = (com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar) bindings[40];
        this.score5Bar.setTag(null);
        this.cover0Image = (com.xiaomi.evrifen.widget.RoundImageView) bindings[5];
        this.cover0Image.setTag(null);
        this.name0Text = (android.widget.TextView) bindings[7];
        this.name0Text.setTag(null);
        this.score0Text = (android.widget.TextView) bindings[8];
        this.score0Text.setTag(null);
        this.score0Bar = (com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar) bindings[9];
        this.score0Bar.setTag(null);
        // Stores this binding on the root view so that the binding can later be found from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; the views stay as inflated until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setData, the status listeners and executeBindings
        // also change under this same monitor.
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (3 == variableId) {
            setData((com.xiaomi.evrifen.bean.block.BlockCartoon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.xiaomi.evrifen.bean.block.BlockCartoon Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 is in every mask, so a new block rebinds all views and not just the collect
            // icons.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that property 3 changed; the views themselves change
        // only in the executeBindings pass that the next line requests.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollectStatus5((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCollectStatus4((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeCollectStatus0((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCollectStatus1((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeCollectStatus3((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeCollectStatus2((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that an ObservableInt reports when its value is set. It
     * marks item 5's bit 0x1 and returns true, which makes the base class request a rebind. Any
     * other field id is ignored.
     */
    private boolean onChangeCollectStatus5(androidx.databinding.ObservableInt CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles item 4's status the same way: bit 0x2, which on its own refreshes only
     * ivFiveCollect.
     */
    private boolean onChangeCollectStatus4(androidx.databinding.ObservableInt CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles item 0's status: bit 0x4, which on its own refreshes only ivOneCollect.
     */
    private boolean onChangeCollectStatus0(androidx.databinding.ObservableInt CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles item 1's status: bit 0x8, which on its own refreshes only ivTwoCollect.
     */
    private boolean onChangeCollectStatus1(androidx.databinding.ObservableInt CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles item 3's status: bit 0x10, which on its own refreshes only ivFourCollect.
     */
    private boolean onChangeCollectStatus3(androidx.databinding.ObservableInt CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles item 2's status: bit 0x20, which on its own refreshes only ivThreeCollect.
     */
    private boolean onChangeCollectStatus2(androidx.databinding.ObservableInt CollectStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing inside the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so every value in this pass comes from the same block even if
        // setData runs meanwhile.
        BlockCartoon data = mData;
        String dataTitle = null;
        String dataIcon = null;
        List<CartoonInfo> dataList = null;
        boolean dataListNotNull = false;
        int dataListSize = 0;
        boolean dataListSizeGt0 = false;
        boolean dataListSizeGt3 = false;
        int contentVisibility = 0;
        int secondRowVisibility = 0;

        CartoonInfo data0 = null;
        String data0Cover_y = null;
        String data0Name = null;
        ScoreInfo data0ScoreInfo = null;
        boolean data0ScoreInfoNull = false;
        float data0ScoreInfoScore = 0.0f;
        String data0ScoreStr = null;
        String data0ScoreText = null;
        int data0Visibility = 0;
        ObservableInt data0CollectStatus = null;
        int data0CollectStatusGet = 0;
        Drawable data0CollectDrawable = null;

        CartoonInfo data1 = null;
        String data1Cover_y = null;
        String data1Name = null;
        ScoreInfo data1ScoreInfo = null;
        boolean data1ScoreInfoNull = false;
        float data1ScoreInfoScore = 0.0f;
        String data1ScoreStr = null;
        String data1ScoreText = null;
        int data1Visibility = 0;
        ObservableInt data1CollectStatus = null;
        int data1CollectStatusGet = 0;
        Drawable data1CollectDrawable = null;

        CartoonInfo data2 = null;
        String data2Cover_y = null;
        String data2Name = null;
        ScoreInfo data2ScoreInfo = null;
        boolean data2ScoreInfoNull = false;
        float data2ScoreInfoScore = 0.0f;
        String data2ScoreStr = null;
        String data2ScoreText = null;
        int data2Visibility = 0;
        ObservableInt data2CollectStatus = null;
        int data2CollectStatusGet = 0;
        Drawable data2CollectDrawable = null;

        CartoonInfo data3 = null;
        String data3Cover_y = null;
        String data3Name = null;
        ScoreInfo data3ScoreInfo = null;
        boolean data3ScoreInfoNull = false;
        float data3ScoreInfoScore = 0.0f;
        String data3ScoreStr = null;
        String data3ScoreText = null;
        int data3Visibility = 0;
        ObservableInt data3CollectStatus = null;
        int data3CollectStatusGet = 0;
        Drawable data3CollectDrawable = null;

        CartoonInfo data4 = null;
        String data4Cover_y = null;
        String data4Name = null;
        ScoreInfo data4ScoreInfo = null;
        boolean data4ScoreInfoNull = false;
        float data4ScoreInfoScore = 0.0f;
        String data4ScoreStr = null;
        String data4ScoreText = null;
        int data4Visibility = 0;
        ObservableInt data4CollectStatus = null;
        int data4CollectStatusGet = 0;
        Drawable data4CollectDrawable = null;

        CartoonInfo data5 = null;
        String data5Cover_y = null;
        String data5Name = null;
        ScoreInfo data5ScoreInfo = null;
        boolean data5ScoreInfoNull = false;
        float data5ScoreInfoScore = 0.0f;
        String data5ScoreStr = null;
        String data5ScoreText = null;
        int data5Visibility = 0;
        ObservableInt data5CollectStatus = null;
        int data5CollectStatusGet = 0;
        Drawable data5CollectDrawable = null;

        // 0xff covers bits 0x1 through 0x80: any of the six status bits, setData or invalidateAll.
        if ((dirtyFlags & 0xffL) != 0) {

            // Title and icon are needed only on a full refresh (0x40 or 0x80).
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (data != null) {
                        // read data.Title
                        dataTitle = data.getTitle();
                        // read data.Icon
                        dataIcon = data.getIcon();
                    }
            }
            // The list is read on every pass, because even a single status bit needs its item in
            // order to reach that item's ObservableInt.
            if (data != null) {
                // read data.List
                dataList = data.getList();
            }
            // 0xc8 is a full refresh or item 1's status bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {
                // getFromList gives null when the index is past the end of the list. A list of one
                // item therefore leaves data1 null and every value below at its default.
                if (dataList != null) {
                    // read data.List.get(1)
                    data1 = getFromList(dataList, 1);
                }
                // Cover, name and score are refreshed only on a full pass; a status-only pass
                // skips them here and skips their view writes later.
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (data1 != null) {
                        data1Cover_y = data1.getCover_y();
                        data1ScoreInfo = data1.getScoreInfo();
                        data1Name = data1.getName();
                    }
                    boolean data1NotNull = data1 != null;
                    if ((dirtyFlags & 0xc0L) != 0) {
                        if (data1NotNull) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    // A null ScoreInfo later turns score1Text into the literal "0.0".
                    data1ScoreInfoNull = data1ScoreInfo == null;
                    // INVISIBLE rather than GONE keeps a missing cell's space in the layout.
                    data1Visibility = data1NotNull ? View.VISIBLE : View.INVISIBLE;
                    if ((dirtyFlags & 0xc0L) != 0) {
                        if (data1ScoreInfoNull) {
                            dirtyFlags |= 0x20000000000L;
                        }
                        else {
                            dirtyFlags |= 0x10000000000L;
                        }
                    }
                    // When ScoreInfo is null the float stays 0.0f, which is what the score bar
                    // then receives.
                    if (data1ScoreInfo != null) {
                        data1ScoreInfoScore = data1ScoreInfo.getScore();
                    }
                }
                if (data1 != null) {
                    data1CollectStatus = data1.getCollectStatus();
                }
                // Points listener slot 3 at this item's status. Passing null only drops the old
                // registration, so an earlier item's status no longer sets bit 0x8.
                updateRegistration(3, data1CollectStatus);
                if (data1CollectStatus != null) {
                    data1CollectStatusGet = data1CollectStatus.get();
                }
                // Only the value 1 counts as collected. Any other value, including the 0 used when
                // the status is missing, selects icon_discover_collect_nor1.
                boolean data1Collected = data1CollectStatusGet == 1;
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (data1Collected) {
                        dirtyFlags |= 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // Item 1's icon goes to ivTwoCollect; each view name is the list index plus one.
                data1CollectDrawable = (data1Collected) ? getDrawableFromResource(ivTwoCollect, R.drawable.icon_discover_collect_sel) : getDrawableFromResource(ivTwoCollect, R.drawable.icon_discover_collect_nor1);
            }
            // Item 4 uses mask 0xc2, status bit 0x2 and listener slot 1, and feeds the Five views.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (dataList != null) {
                    // read data.List.get(4)
                    data4 = getFromList(dataList, 4);
                }
                if (data4 != null) {
                    data4CollectStatus = data4.getCollectStatus();
                }
                updateRegistration(1, data4CollectStatus);
                if (data4CollectStatus != null) {
                    data4CollectStatusGet = data4CollectStatus.get();
                }
                boolean data4Collected = data4CollectStatusGet == 1;
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (data4Collected) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                data4CollectDrawable = (data4Collected) ? getDrawableFromResource(ivFiveCollect, R.drawable.icon_discover_collect_sel) : getDrawableFromResource(ivFiveCollect, R.drawable.icon_discover_collect_nor1);
                // The display fields are read after the collect icon here; the order makes no
                // difference because both depend only on data4.
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (data4 != null) {
                        data4Cover_y = data4.getCover_y();
                        data4Name = data4.getName();
                        data4ScoreInfo = data4.getScoreInfo();
                    }
                    boolean data4NotNull = data4 != null;
                    if ((dirtyFlags & 0xc0L) != 0) {
                        if (data4NotNull) {
                            dirtyFlags |= 0x8000000L;
                        }
                        else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                    data4ScoreInfoNull = data4ScoreInfo == null;
                    // A list of four items leaves data4 null, so llFive becomes INVISIBLE.
                    data4Visibility = data4NotNull ? View.VISIBLE : View.INVISIBLE;
                    if ((dirtyFlags & 0xc0L) != 0) {
                        if (data4ScoreInfoNull) {
                            dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                            dirtyFlags |= 0x4000000000000L;
                        }
                    }
                    if (data4ScoreInfo != null) {
                        data4ScoreInfoScore = data4ScoreInfo.getScore();
                    }
                }
            }
            // Item 2 uses mask 0xe0, status bit 0x20 and listener slot 5, and feeds the Three
            // views.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (dataList != null) {
                    // read data.List.get(2)
                    data2 = getFromList(dataList, 2);
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (data2 != null) {
                        data2ScoreInfo = data2.getScoreInfo();
                        data2Cover_y = data2.getCover_y();
                        data2Name = data2.getName();
                    }
                    boolean data2NotNull = data2 != null;
                    if ((dirtyFlags & 0xc0L) != 0) {
                        if (data2NotNull) {
                            dirtyFlags |= 0x800000000000L;
                        }
                        else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    }
                    data2ScoreInfoNull = data2ScoreInfo == null;
                    data2Visibility = data2NotNull ? View.VISIBLE : View.INVISIBLE;
                    if ((dirtyFlags & 0xc0L) != 0) {
                        if (data2ScoreInfoNull) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    if (data2ScoreInfo != null) {
                        data2ScoreInfoScore = data2ScoreInfo.getScore();
                    }
                }
                if (data2 != null) {
                    data2CollectStatus = data2.getCollectStatus();
                }
                // The slot number must match case 5 in onFieldChange, or item 2's status changes
                // would set the wrong bit.
                updateRegistration(5, data2CollectStatus);
                if (data2CollectStatus != null) {
                    data2CollectStatusGet = data2CollectStatus.get();
                }
                boolean data2Collected = data2CollectStatusGet == 1;
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (data2Collected) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                data2CollectDrawable = (data2Collected) ? getDrawableFromResource(ivThreeCollect, R.drawable.icon_discover_collect_sel) : getDrawableFromResource(ivThreeCollect, R.drawable.icon_discover_collect_nor1);
            }
            // Item 5 uses mask 0xc1, status bit 0x1 and listener slot 0, and feeds the Six views.
            // Example: a list of five items leaves data5 null, so llSix becomes INVISIBLE,
            // score5Text shows "0.0" and ivSixCollect shows nor1.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (dataList != null) {
                    // read data.List.get(5)
                    data5 = getFromList(dataList, 5);
                }
                if (data5 != null) {
                    data5CollectStatus = data5.getCollectStatus();
                }
                updateRegistration(0, data5CollectStatus);
                if (data5CollectStatus != null) {
                    data5CollectStatusGet = data5CollectStatus.get();
                }
                boolean data5Collected = data5CollectStatusGet == 1;
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (data5Collected) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                data5CollectDrawable = (data5Collected) ? getDrawableFromResource(ivSixCollect, R.drawable.icon_discover_collect_sel) : getDrawableFromResource(ivSixCollect, R.drawable.icon_discover_collect_nor1);
                // data5NotNull is computed before data5 is read here; both depend only on data5,
                // so the order has no effect.
                if ((dirtyFlags & 0xc0L) != 0) {
                    boolean data5NotNull = data5 != null;
                    if ((dirtyFlags & 0xc0L) != 0) {
                        if (data5NotNull) {
                            dirtyFlags |= 0x20000L;
                        }
                        else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    if (data5 != null) {
                        data5Cover_y = data5.getCover_y();
                        data5Name = data5.getName();
                        data5ScoreInfo = data5.getScoreInfo();
                    }
                    data5Visibility = data5NotNull ? View.VISIBLE : View.INVISIBLE;
                    data5ScoreInfoNull = data5ScoreInfo == null;
                    if ((dirtyFlags & 0xc0L) != 0) {
                        if (data5ScoreInfoNull) {
                            dirtyFlags |= 0x200000L;
                        }
                        else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                    if (data5ScoreInfo != null) {
                        data5ScoreInfoScore = data5ScoreInfo.getScore();
                    }
                }
            }
            // Item 0 uses mask 0xc4, status bit 0x4 and listener slot 2, and feeds the One views.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (dataList != null) {
                    // read data.List.get(0)
                    data0 = getFromList(dataList, 0);
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (data0 != null) {
                        data0ScoreInfo = data0.getScoreInfo();
                        data0Cover_y = data0.getCover_y();
                        data0Name = data0.getName();
                    }
                    boolean data0NotNull = data0 != null;
                    if ((dirtyFlags & 0xc0L) != 0) {
                        if (data0NotNull) {
                            dirtyFlags |= 0x800000L;
                        }
                        else {
                            dirtyFlags |= 0x400000L;
                        }
                    }
                    if (data0ScoreInfo != null) {
                        data0ScoreInfoScore = data0ScoreInfo.getScore();
                    }
                    data0ScoreInfoNull = data0ScoreInfo == null;
                    data0Visibility = data0NotNull ? View.VISIBLE : View.INVISIBLE;
                    if ((dirtyFlags & 0xc0L) != 0) {
                        if (data0ScoreInfoNull) {
                            dirtyFlags |= 0x200000000L;
                        }
                        else {
                            dirtyFlags |= 0x100000000L;
                        }
                    }
                }
                if (data0 != null) {
                    data0CollectStatus = data0.getCollectStatus();
                }
                updateRegistration(2, data0CollectStatus);
                if (data0CollectStatus != null) {
                    data0CollectStatusGet = data0CollectStatus.get();
                }
                boolean data0Collected = data0CollectStatusGet == 1;
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (data0Collected) {
                        dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                data0CollectDrawable = (data0Collected) ? getDrawableFromResource(ivOneCollect, R.drawable.icon_discover_collect_sel) : getDrawableFromResource(ivOneCollect, R.drawable.icon_discover_collect_nor1);
            }
            // Item 3 uses mask 0xd0, status bit 0x10 and listener slot 4, and feeds the Four
            // views.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (dataList != null) {
                    // read data.List.get(3)
                    data3 = getFromList(dataList, 3);
                }
                if ((dirtyFlags & 0xc0L) != 0) {
                    boolean data3NotNull = data3 != null;
                    if ((dirtyFlags & 0xc0L) != 0) {
                        if (data3NotNull) {
                            dirtyFlags |= 0x800000000L;
                        }
                        else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
                    if (data3 != null) {
                        data3ScoreInfo = data3.getScoreInfo();
                        data3Cover_y = data3.getCover_y();
                        data3Name = data3.getName();
                    }
                    data3Visibility = data3NotNull ? View.VISIBLE : View.INVISIBLE;
                    data3ScoreInfoNull = data3ScoreInfo == null;
                    if ((dirtyFlags & 0xc0L) != 0) {
                        if (data3ScoreInfoNull) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    if (data3ScoreInfo != null) {
                        data3ScoreInfoScore = data3ScoreInfo.getScore();
                    }
                }
                if (data3 != null) {
                    data3CollectStatus = data3.getCollectStatus();
                }
                updateRegistration(4, data3CollectStatus);
                if (data3CollectStatus != null) {
                    data3CollectStatusGet = data3CollectStatus.get();
                }
                boolean data3Collected = data3CollectStatusGet == 1;
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (data3Collected) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                data3CollectDrawable = (data3Collected) ? getDrawableFromResource(ivFourCollect, R.drawable.icon_discover_collect_sel) : getDrawableFromResource(ivFourCollect, R.drawable.icon_discover_collect_nor1);
            }
            // On a full refresh, a non-null list sets the two local bits that allow its size to be
            // read below. A null list leaves dataListSizeGt0 and dataListSizeGt3 false.
            if ((dirtyFlags & 0xc0L) != 0) {
                // read data.List != null
                dataListNotNull = dataList != null;
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (dataListNotNull) {
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x80000000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x40000000000L;
                    }
                }
            }
        }
        // score strings are only read where the score info is present
        if ((dirtyFlags & 0x4000L) != 0 && data2ScoreInfo != null) {
            data2ScoreStr = data2ScoreInfo.getScoreStr();
        }
        // Local bit 0x10000000000 was set above only on a full pass where item 1 had a non-null
        // ScoreInfo.
        if ((dirtyFlags & 0x10000000000L) != 0 && data1ScoreInfo != null) {
            data1ScoreStr = data1ScoreInfo.getScoreStr();
        }
        if ((dirtyFlags & 0x4000000000000L) != 0 && data4ScoreInfo != null) {
            data4ScoreStr = data4ScoreInfo.getScoreStr();
        }
        // 0x80080000000 is the union of those two local bits, so size is read only when the list
        // exists.
        if ((dirtyFlags & 0x80080000000L) != 0) {
            if (dataList != null) {
                // read data.List.size()
                dataListSize = dataList.size();
            }
            if ((dirtyFlags & 0x80000000L) != 0) {
                // Example: a size of 3 gives Gt0 true and Gt3 false.
                dataListSizeGt0 = dataListSize > 0;
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                dataListSizeGt3 = dataListSize > 3;
            }
        }
        // The same gating applies to item 5 (local bit 0x100000), item 0 and item 3 below.
        if ((dirtyFlags & 0x100000L) != 0 && data5ScoreInfo != null) {
            data5ScoreStr = data5ScoreInfo.getScoreStr();
        }
        if ((dirtyFlags & 0x100000000L) != 0 && data0ScoreInfo != null) {
            data0ScoreStr = data0ScoreInfo.getScoreStr();
        }
        if ((dirtyFlags & 0x1000L) != 0 && data3ScoreInfo != null) {
            data3ScoreStr = data3ScoreInfo.getScoreStr();
        }
        // Computes the final display values; this block runs only on a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {
            // A missing ScoreInfo shows the literal "0.0"; a present one shows getScoreStr
            // unchanged, whatever it returns.
            data3ScoreText = data3ScoreInfoNull ? "0.0" : data3ScoreStr;
            data2ScoreText = data2ScoreInfoNull ? "0.0" : data2ScoreStr;
            data5ScoreText = data5ScoreInfoNull ? "0.0" : data5ScoreStr;
            // A null or empty list sets showContent to false, which hides contentLayout and
            // cartoon0Layout.
            boolean showContent = dataListNotNull ? dataListSizeGt0 : false;
            data0ScoreText = data0ScoreInfoNull ? "0.0" : data0ScoreStr;
            data1ScoreText = data1ScoreInfoNull ? "0.0" : data1ScoreStr;
            // The second row needs more than three items. A size of 3 hides cartoon3Layout; a size
            // of 4 shows it, with the cells for list indices 4 and 5 INVISIBLE.
            boolean showSecondRow = dataListNotNull ? dataListSizeGt3 : false;
            data4ScoreText = data4ScoreInfoNull ? "0.0" : data4ScoreStr;
            if ((dirtyFlags & 0xc0L) != 0) {
                if (showContent) {
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                if (showSecondRow) {
                    dirtyFlags |= 0x200000000000L;
                }
                else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            // Uses GONE here, unlike the single cells, so hidden sections take no space.
            contentVisibility = showContent ? View.VISIBLE : View.GONE;
            secondRowVisibility = showSecondRow ? View.VISIBLE : View.GONE;
        }
        // Each collect icon is written under its own mask, so a status-only pass updates exactly
        // one ImageView.
        if ((dirtyFlags & 0xc2L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFiveCollect, data4CollectDrawable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFourCollect, data3CollectDrawable);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivOneCollect, data0CollectDrawable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivSixCollect, data5CollectDrawable);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivThreeCollect, data2CollectDrawable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivTwoCollect, data1CollectDrawable);
        }
        // Everything else is written only on a full refresh, so a status-only pass loads no images
        // and sets no text.
        if ((dirtyFlags & 0xc0L) != 0) {
            // Applies the six cell visibilities; list index 4 drives llFive, index 3 drives
            // llFour, and so on.
            this.llFive.setVisibility(data4Visibility);
            this.llFour.setVisibility(data3Visibility);
            this.llOne.setVisibility(data0Visibility);
            this.llSix.setVisibility(data5Visibility);
            this.llThree.setVisibility(data2Visibility);
            this.llTwo.setVisibility(data1Visibility);
            this.contentLayout.setVisibility(contentVisibility);
                // The title icon passes icon_discover_more_title in both drawable positions after
                // the URL.
                ImageLoadViewBindAdapterUtils.loadImage(this.moreTitleImage, dataIcon, getDrawableFromResource(this.moreTitleImage, R.drawable.icon_discover_more_title), getDrawableFromResource(this.moreTitleImage, R.drawable.icon_discover_more_title), null, null, null, null, null, null, null, null, null);
                // Each cover passes icon_image_placeholder in both drawable positions and, unlike
                // the title icon, also the view_dimen_10 dimension read from the view's resources.
                ImageLoadViewBindAdapterUtils.loadImage(this.cover1Image, data1Cover_y, getDrawableFromResource(this.cover1Image, R.drawable.icon_image_placeholder), getDrawableFromResource(this.cover1Image, R.drawable.icon_image_placeholder), null, null, null, null, null, null, this.cover1Image.getResources().getDimension(R.dimen.view_dimen_10), null, null, null, null, null, null);
                TextViewBindingAdapter.setText(this.name1Text, data1Name);
                TextViewBindingAdapter.setText(this.score1Text, data1ScoreText);
                // The bar gets the float score, which is 0.0f when the item or its ScoreInfo is
                // missing.
                ProgressBarBindAdapterUtils.setMStartHorProgressBarData(this.score1Bar, data1ScoreInfoScore, null);
                ImageLoadViewBindAdapterUtils.loadImage(this.cover2Image, data2Cover_y, getDrawableFromResource(this.cover2Image, R.drawable.icon_image_placeholder), getDrawableFromResource(this.cover2Image, R.drawable.icon_image_placeholder), null, null, null, null, null, null, this.cover2Image.getResources().getDimension(R.dimen.view_dimen_10), null, null, null, null, null, null);
                TextViewBindingAdapter.setText(this.name2Text, data2Name);
                TextViewBindingAdapter.setText(this.titleText, dataTitle);
                TextViewBindingAdapter.setText(this.score2Text, data2ScoreText);
                ProgressBarBindAdapterUtils.setMStartHorProgressBarData(this.score2Bar, data2ScoreInfoScore, null);
                // cartoon3Layout takes secondRowVisibility, which is visible only when the list
                // holds more than three items.
                this.cartoon3Layout.setVisibility(secondRowVisibility);
                ImageLoadViewBindAdapterUtils.loadImage(this.cover3Image, data3Cover_y, getDrawableFromResource(this.cover3Image, R.drawable.icon_image_placeholder), getDrawableFromResource(this.cover3Image, R.drawable.icon_image_placeholder), null, null, null, null, null, null, this.cover3Image.getResources().getDimension(R.dimen.view_dimen_10), null, null, null, null, null, null);
                TextViewBindingAdapter.setText(this.name3Text, data3Name);
                TextViewBindingAdapter.setText(this.score3Text, data3ScoreText);
                ProgressBarBindAdapterUtils.setMStartHorProgressBarData(this.score3Bar, data3ScoreInfoScore, null);
                // cartoon0Layout takes the same visibility as contentLayout.
                this.cartoon0Layout.setVisibility(contentVisibility);
                ImageLoadViewBindAdapterUtils.loadImage(this.cover4Image, data4Cover_y, getDrawableFromResource(this.cover4Image, R.drawable.icon_image_placeholder), getDrawableFromResource(this.cover4Image, R.drawable.icon_image_placeholder), null, null, null, null, null, null, this.cover4Image.getResources().getDimension(R.dimen.view_dimen_10), null, null, null, null, null, null);
                TextViewBindingAdapter.setText(this.name4Text, data4Name);
                TextViewBindingAdapter.setText(this.score4Text, data4ScoreText);
                ProgressBarBindAdapterUtils.setMStartHorProgressBarData(this.score4Bar, data4ScoreInfoScore, null);
                ImageLoadViewBindAdapterUtils.loadImage(this.cover5Image, data5Cover_y, getDrawableFromResource(this.cover5Image, R.drawable.icon_image_placeholder), getDrawableFromResource(this.cover5Image, R.drawable.icon_image_placeholder), null, null, null, null, null, null, this.cover5Image.getResources().getDimension(R.dimen.view_dimen_10), null, null, null, null, null, null);
                TextViewBindingAdapter.setText(this.name5Text, data5Name);
                TextViewBindingAdapter.setText(this.score5Text, data5ScoreText);
                ProgressBarBindAdapterUtils.setMStartHorProgressBarData(this.score5Bar, data5ScoreInfoScore, null);
                ImageLoadViewBindAdapterUtils.loadImage(this.cover0Image, data0Cover_y, getDrawableFromResource(this.cover0Image, R.drawable.icon_image_placeholder), getDrawableFromResource(this.cover0Image, R.drawable.icon_image_placeholder), null, null, null, null, null, null, this.cover0Image.getResources().getDimension(R.dimen.view_dimen_10), null, null, null, null, null, null);
                TextViewBindingAdapter.setText(this.name0Text, data0Name);
                TextViewBindingAdapter.setText(this.score0Text, data0ScoreText);
                ProgressBarBindAdapterUtils.setMStartHorProgressBarData(this.score0Bar, data0ScoreInfoScore, null);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 0x80.
     * After construction, only bits 0x1 through 0x80 are ever stored here, and higher bits exist
     * only in the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
