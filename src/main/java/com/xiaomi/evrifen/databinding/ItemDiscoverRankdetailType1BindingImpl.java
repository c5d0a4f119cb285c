/*
 * Concrete binding that turns rank, the two show flags and a CartoonInfo into view state for one
 * rank-detail row. Each setter stores its value, sets one bit in mDirtyFlags, raises a property
 * change and requests a rebind. executeBindings later takes the bits and recomputes only the
 * groups they touch. Bits: 0x1 collect status, 0x2 top flag, 0x4 bottom flag, 0x8 data, 0x10 rank,
 * 0x20 full refresh. The data's ObservableInt collect status is watched as local field 0, so a
 * change to it refreshes only the subscribe button, without a setData call. All reads and writes
 * of mDirtyFlags are synchronized on this, because setters and observable callbacks may run while
 * a binding pass is happening.
 */
package com.xiaomi.evrifen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils;
import com.xiaomi.evrifen.widget.RoundImageView;

public class ItemDiscoverRankdetailType1BindingImpl extends ItemDiscoverRankdetailType1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only ll_content is looked up by id, and its view goes into slot 10. The other bound
        // views are found through their binding tags and fill slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 10);
    }

    /**
     * Starts with all bits set so the binding counts as pending before the constructor's
     * invalidateAll sets the real starting value, 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RoundImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public ItemDiscoverRankdetailType1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots in the array that mapBindings fills, slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemDiscoverRankdetailType1BindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        // One local field is tracked, the collect-status observable. Slots 10, 8, 1 and 9 go to
        // the public fields llContent, tvCollect, vTop1 and vTop2. The other slots are kept
        // privately below.
        super(bindingComponent, root, 1, (LinearLayout) bindings[10], (TextView) bindings[8],
                (View) bindings[1], (View) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that was used to find the view while mapping, so the tag is free again
        // once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RoundImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCollect.setTag(null);
        this.vTop1.setTag(null);
        this.vTop2.setTag(null);
        // Links the root view to this binding so a later bind call on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x20 instead of OR-ing it in. That is enough because every
            // group check below includes the 0x20 bit, so the next pass recomputes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No included layouts exist, so any non-zero dirty bit is the only thing that counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27, 28, 3 and 13 are the binding ids of the four variables, the same ids the setters
        // pass to notifyPropertyChanged. An unknown id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (27 == variableId) {
            setTopViewShow((Boolean) variable);
        } else if (28 == variableId) {
            setBottomViewShow((Boolean) variable);
        } else if (3 == variableId) {
            setData((CartoonInfo) variable);
        } else if (13 == variableId) {
            setRank((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopViewShow(@Nullable Boolean TopViewShow) {
        // The field is stored before the dirty bit is set, so the pass that follows reads the new
        // value.
        this.mTopViewShow = TopViewShow;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setBottomViewShow(@Nullable Boolean BottomViewShow) {
        this.mBottomViewShow = BottomViewShow;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable CartoonInfo Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setRank(@Nullable Integer Rank) {
        this.mRank = Rank;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeDataCollectStatus((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeDataCollectStatus(ObservableInt DataCollectStatus, int fieldId) {
        // ObservableInt reports a change to its value with field id 0. Only that id marks the
        // collect-status bit and returns true, which asks the framework to rebind.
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
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets new bits and causes another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean topViewShow = mTopViewShow;
        int topViewShowVisibility = 0;
        java.lang.String collectText = null;
        java.lang.String endText = null;
        java.lang.Boolean bottomViewShow = mBottomViewShow;
        com.xiaomi.evrifen.bean.CartoonInfo data = mData;
        java.lang.Integer rank = mRank;
        int rankValue = 0;
        int bottomViewShowVisibility = 0;
        java.lang.String rankText = null;
        boolean rankIsFirst = false;
        int rankTextVisibility = 0;
        int rankIconVisibility = 0;
        android.graphics.drawable.Drawable rankIcon = null;
        android.graphics.drawable.Drawable rankSecondOrThirdIcon = null;
        ObservableInt dataCollectStatus = null;
        int collectStatus = 0;
        int collectTextColor = 0;
        android.graphics.drawable.Drawable collectBackground = null;
        int dataEnd = 0;
        java.lang.String dataCoverY = null;
        java.lang.String dataName = null;
        java.lang.String dataShortDesc = null;

        // Mask 0x22 means the top flag changed or a full refresh is running. safeUnbox turns a
        // null flag into false, so vTop1 becomes GONE.
        if ((dirtyFlags & 0x22L) != 0) {

            // read ViewDataBinding.safeUnbox(topViewShow)
            boolean topViewShowValue = ViewDataBinding.safeUnbox(topViewShow);
            if ((dirtyFlags & 0x22L) != 0) {
                if (topViewShowValue) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }

            // read ViewDataBinding.safeUnbox(topViewShow) ? View.VISIBLE : View.GONE
            topViewShowVisibility = ((topViewShowValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // read ViewDataBinding.safeUnbox(bottomViewShow)
            boolean bottomViewShowValue = ViewDataBinding.safeUnbox(bottomViewShow);
            if ((dirtyFlags & 0x24L) != 0) {
                if (bottomViewShowValue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // read ViewDataBinding.safeUnbox(bottomViewShow) ? View.VISIBLE : View.GONE
            bottomViewShowVisibility = ((bottomViewShowValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x29 covers a collect-status change, a new data object, or a full refresh. All
        // three change which ObservableInt is watched or its value.
        if ((dirtyFlags & 0x29L) != 0) {

            if (data != null) {
                // read data.CollectStatus
                dataCollectStatus = data.getCollectStatus();
            }
            // Moves the local-field-0 listener to the status of the current data. If data or its
            // status is null, the listener is dropped, so a replaced CartoonInfo stops driving
            // this row.
            updateRegistration(0, dataCollectStatus);

            if (dataCollectStatus != null) {
                // read data.CollectStatus.get()
                collectStatus = dataCollectStatus.get();
            }

            // read data.CollectStatus.get() == 1
            boolean collected = collectStatus == 1;
            if ((dirtyFlags & 0x29L) != 0) {
                if (collected) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                }
            }

            // read data.CollectStatus.get() == 1 ? subscribed text : subscribe text
            collectText = ((collected) ? ("已订阅") : ("订阅"));

            // read data.CollectStatus.get() == 1 ? @color/white : @color/color_A775F4
            collectTextColor = ((collected) ? (getColorFromResource(tvCollect, R.color.white)) : (getColorFromResource(tvCollect, R.color.color_A775F4)));

            // read data.CollectStatus.get() == 1 ? @drawable/bg_corner_100_solid_a775f4 : @drawable/bg_corner_100_solid_a775f4_10
            collectBackground = ((collected) ? (getDrawableFromResource(tvCollect, R.drawable.bg_corner_100_solid_a775f4)) : (getDrawableFromResource(tvCollect, R.drawable.bg_corner_100_solid_a775f4_10)));
        }
        // Rank group, mask 0x30. Example: rank 7 gives the text "07", shown because 7 > 3, and the
        // icon is hidden because 7 is not below 4. Rank 12 gives "12". Rank 2 hides the text and
        // shows the icon.
        if ((dirtyFlags & 0x30L) != 0) {

            // read String.format("%02d", rank)
            rankText = java.lang.String.format("%02d", rank);

            // read ViewDataBinding.safeUnbox(rank)
            rankValue = ViewDataBinding.safeUnbox(rank);

            // read ViewDataBinding.safeUnbox(rank) > 3
            boolean rankAfterThird = (rankValue) > (3);
            if ((dirtyFlags & 0x30L) != 0) {
                if (rankAfterThird) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // read ViewDataBinding.safeUnbox(rank) == 1
            rankIsFirst = (rankValue) == (1);
            // Bit 0x40 is set whenever rank is not 1. It gates the second/third icon lookup below,
            // so that lookup is skipped for first place.
            if ((dirtyFlags & 0x30L) != 0) {
                if (rankIsFirst) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read ViewDataBinding.safeUnbox(rank) < 4
            boolean rankInTopThree = (rankValue) < (4);
            if ((dirtyFlags & 0x30L) != 0) {
                if (rankInTopThree) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }

            // read ViewDataBinding.safeUnbox(rank) > 3 ? View.VISIBLE : View.GONE
            rankTextVisibility = ((rankAfterThird) ? (View.VISIBLE) : (View.GONE));

            // read ViewDataBinding.safeUnbox(rank) < 4 ? View.VISIBLE : View.GONE
            rankIconVisibility = ((rankInTopThree) ? (View.VISIBLE) : (View.GONE));
        }
        // Data group, mask 0x28. Null data leaves the cover, name and description null and dataEnd
        // 0, which selects the serializing text.
        if ((dirtyFlags & 0x28L) != 0) {

            if (data != null) {
                // read data.End
                dataEnd = data.getEnd();
                // read data.CoverY
                dataCoverY = data.getCover_y();
                // read data.Name
                dataName = data.getName();
                // read data.ShortDesc
                dataShortDesc = data.getShortDesc();
            }

            // read data.End == 1
            boolean dataEnded = dataEnd == 1;
            if ((dirtyFlags & 0x28L) != 0) {
                if (dataEnded) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }

            // read data.End == 1 ? finished text : serializing text
            endText = ((dataEnded) ? ("完结") : ("连载中"));
        }
        // Runs only when rank is not 1 and the rank group ran. A rank above 3 also arrives here
        // and gets icon 3, but that icon is hidden by rankIconVisibility.
        if ((dirtyFlags & 0x40L) != 0) {

            // read ViewDataBinding.safeUnbox(rank) == 2
            boolean rankIsSecond = (rankValue) == (2);
            if ((dirtyFlags & 0x40L) != 0) {
                if (rankIsSecond) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read ViewDataBinding.safeUnbox(rank) == 2 ? @drawable/icon_discover_rank_detail_2 : @drawable/icon_discover_rank_detail_3
            rankSecondOrThirdIcon = ((rankIsSecond) ? (getDrawableFromResource(mboundView2, R.drawable.icon_discover_rank_detail_2)) : (getDrawableFromResource(mboundView2, R.drawable.icon_discover_rank_detail_3)));
        }
        // Picks the final icon. Rank 1 takes icon 1, and any other rank takes the drawable chosen
        // just above.
        if ((dirtyFlags & 0x30L) != 0) {

            // read ViewDataBinding.safeUnbox(rank) == 1 ? @drawable/icon_discover_rank_detail_1 : rank 2 / 3 icon
            rankIcon = ((rankIsFirst) ? (getDrawableFromResource(mboundView2, R.drawable.icon_discover_rank_detail_1)) : (rankSecondOrThirdIcon));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Drawable and visibility for the icon and the number text are written together, so
            // exactly one of the two shows for any rank.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, rankIcon);
            this.mboundView2.setVisibility(rankIconVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, rankText);
            this.mboundView3.setVisibility(rankTextVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The top flag drives vTop1 and the bottom flag drives vTop2.
            this.vTop1.setVisibility(topViewShowVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.vTop2.setVisibility(bottomViewShowVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // getDimension returns a pixel value, read again on each data rebind. It is passed as
            // the only numeric option to the loader.
            java.lang.Float imageDimen = this.mboundView4.getResources().getDimension(R.dimen.view_dimen_10);
            // Loads the cover URL into the RoundImageView with icon_image_placeholder in both
            // drawable slots. All other options are left null.
            ImageLoadViewBindAdapterUtils.loadImage(this.mboundView4, dataCoverY,
                    getDrawableFromResource(mboundView4, R.drawable.icon_image_placeholder),
                    getDrawableFromResource(mboundView4, R.drawable.icon_image_placeholder),
                    (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null,
                    (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, imageDimen,
                    (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null,
                    (java.lang.Boolean) null, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null);
            TextViewBindingAdapter.setText(this.mboundView5, dataName);
            TextViewBindingAdapter.setText(this.mboundView6, dataShortDesc);
            TextViewBindingAdapter.setText(this.mboundView7, endText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Color, text and background come from the same collected test, so the three always
            // match one status.
            this.tvCollect.setTextColor(collectTextColor);
            TextViewBindingAdapter.setText(this.tvCollect, collectText);
            ViewBindingAdapter.setBackground(this.tvCollect, collectBackground);
        }
    }
}
