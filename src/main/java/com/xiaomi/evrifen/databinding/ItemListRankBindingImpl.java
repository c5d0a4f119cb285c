/*
 * Binds one ranked list row. A ComicInfo fills the banner image, title, intro, view count and tag
 * view, and an Integer position picks the rank badge. Each setter stores its variable, sets its
 * dirty bit and requests a rebind; executeBindings later copies and clears the bits under the lock
 * and refreshes only the views whose inputs changed. Bit 0x1 marks data, 0x2 marks position and
 * 0x8 marks everything. Bits from 0x10 upward are set only in executeBindings's local copy, to
 * record which branch of the rank logic applies, so only the strings and drawables that branch
 * uses are computed.
 */
package com.xiaomi.evrifen.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.ComicInfo;
import com.xiaomi.evrifen.bean.TagInfo;
import com.xiaomi.evrifen.util.databind.GameTagViewBindAdapterUtils;
import com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils;
import com.xiaomi.evrifen.util.databind.TextViewBindAdapterUtils;
import com.xiaomi.evrifen.viewmodel.RankViewModel;
import com.xiaomi.evrifen.widget.GameTagView;
import com.xiaomi.evrifen.widget.RoundImageView;

import java.util.List;

public class ItemListRankBindingImpl extends ItemListRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the single
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ItemListRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped: index 0 is the root RelativeLayout and 1 to 7 are the views
        // handed to the superclass. No view is bound by id alone, so the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (GameTagView) bindings[7]
            , (TextView) bindings[4]
            );
        // The tags used to locate each bound view are cleared once the view is held in a field.
        this.banner.setTag(null);
        this.desc.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankIcon.setTag(null);
        this.rankTv.setTag(null);
        this.readCount.setTag(null);
        this.tagIv.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8 is the full-refresh bit, and it matches both masks 0x9 and 0xa below, so both
                // the data and the position branches run. Assignment replaces any earlier bits
                // rather than adding to them.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a setter or invalidateAll has marked something that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, leaving the caller to handle it; a value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (3 == variableId) {
            setData((ComicInfo) variable);
        }
        else if (26 == variableId) {
            setPosition((Integer) variable);
        }
        else if (18 == variableId) {
            setViewmodel((RankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass reloads the banner, texts, view count and tags while the rank
     * badge is left alone.
     */
    public void setData(@Nullable ComicInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x2 affects only the rank icon, the rank text and the text's visibility.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * does not read it.
     */
    public void setViewmodel(@Nullable RankViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<TagInfo> dataTag = null;
        Drawable rankIconRank3 = null;
        boolean positionEquals0 = false;
        ComicInfo data = mData;
        boolean positionEquals0OrPosition1 = false;
        String rankTvText = null;
        String positionPlus1String = null;
        int positionValue = 0;
        String positionPlus1Padded = null;
        int rankTvVISIBLEGONE = 0;
        Integer position = mPosition;
        boolean positionLessThan9 = false;
        boolean positionEquals2 = false;
        String bannerCoverY = null;
        Drawable rankIconRank2OrRank3 = null;
        long dataViewerCount = 0;
        Drawable rankIconAndroidDrawableIcRank1 = null;
        String descIntro = null;
        boolean positionEquals1 = false;
        String titleData = null;

        // When data is null the locals keep their null or zero defaults, so the views are cleared
        // rather than left showing a previous item.
        if ((dirtyFlags & 0x9L) != 0 && data != null) {
            dataTag = data.tag;
            bannerCoverY = data.cover_y;
            dataViewerCount = data.viewerCount;
            descIntro = data.intro;
            titleData = data.name;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null position into 0, so a missing position gets the first-rank
            // icon.
            positionValue = ViewDataBinding.safeUnbox(position);
            positionEquals0 = positionValue == 0;
            positionLessThan9 = positionValue < 9;
            if((dirtyFlags & 0xaL) != 0) {
                if(positionEquals0) {
                        // 0x200 and 0x20000 mark position 0. 0x100 and 0x10000 mark any other
                        // position and enable the equals-1, rank2 and rank3 checks below.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(positionLessThan9) {
                        // 0x800 selects the zero-padded text for positions below 9 and 0x400
                        // selects the plain number, so only one of the two strings is built.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x10d00L) != 0) {
            positionValue = ViewDataBinding.safeUnbox(position);
            if ((dirtyFlags & 0xc00L) != 0) {
                // The displayed rank is one-based: position 4 gives 5, shown as "05", while
                // position 11 gives "12".
                int positionPlus1 = positionValue + 1;
                if ((dirtyFlags & 0x400L) != 0) {
                    positionPlus1String = String.valueOf(positionPlus1);
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    // ranks below 10 are shown zero-padded
                    positionPlus1Padded = "0" + positionPlus1;
                }
            }
            if ((dirtyFlags & 0x10100L) != 0) {
                // Evaluated only when position is not 0. At position 0 it stays false, and that is
                // harmless because positionEquals0 is checked first when the two are combined.
                positionEquals1 = positionValue == 1;
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (positionEquals1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            positionEquals0OrPosition1 = positionEquals0 ? true : positionEquals1;
            rankTvText = positionLessThan9 ? positionPlus1Padded : positionPlus1String;
            if((dirtyFlags & 0xaL) != 0) {
                if(positionEquals0OrPosition1) {
                        // 0x80 means position 0 or 1. 0x40 means neither, which enables the
                        // positionEquals2 test.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            // positionValue was already unboxed here, because the branch bits tested are set only
            // after the position was read.
            positionEquals2 = positionValue == 2;
            if((dirtyFlags & 0x4000L) != 0) {
                if(positionEquals2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                // Position 2 gets the third-rank drawable; any later position leaves it null,
                // which clears the icon background.
                rankIconRank3 = positionEquals2 ? getDrawableFromResource(rankIcon, R.drawable.icon_rank3) : null;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            boolean positionEquals0Position2OrPosition1 = positionEquals0OrPosition1 ? true : positionEquals2;
            if((dirtyFlags & 0xaL) != 0) {
                if(positionEquals0Position2OrPosition1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // the top three ranks show an icon instead of the number
            rankTvVISIBLEGONE = (positionEquals0Position2OrPosition1) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Position 1 takes the second-rank drawable; otherwise the third-rank result or null
            // is passed on.
            rankIconRank2OrRank3 = positionEquals1 ? getDrawableFromResource(rankIcon, R.drawable.icon_rank2) : rankIconRank3;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: position 0 gives icon_rank1 and hides the text, position 1 gives
            // icon_rank2, and position 5 gives no background and shows "06".
            if (positionEquals0) {
                rankIconAndroidDrawableIcRank1 = getDrawableFromResource(rankIcon, R.drawable.icon_rank1);
            }
            else {
                rankIconAndroidDrawableIcRank1 = rankIconRank2OrRank3;
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // The icon background, rank text and visibility are refreshed together, and only when
            // position changed or everything was invalidated.
            ViewBindingAdapter.setBackground(this.rankIcon, rankIconAndroidDrawableIcRank1);
            TextViewBindingAdapter.setText(this.rankTv, rankTvText);

            this.rankTv.setVisibility(rankTvVISIBLEGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Loads cover_y into the banner with a placeholder drawable and three dimension
            // resources; every other option is passed as null.
            ImageLoadViewBindAdapterUtils.loadImage(this.banner, bannerCoverY, getDrawableFromResource(this.banner, R.drawable.icon_image_placeholder), (Drawable) null, this.banner.getResources().getDimension(R.dimen.view_dimen_300), this.banner.getResources().getDimension(R.dimen.view_dimen_400), (Float) null, (Float) null, (Float) null, (Float) null, this.banner.getResources().getDimension(R.dimen.view_dimen_10), (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Boolean) null, (Drawable) null);
            TextViewBindingAdapter.setText(this.desc, descIntro);
            // viewerCount is a long and stays 0 when data is null.
            TextViewBindAdapterUtils.viewCount(this.readCount, dataViewerCount);
            GameTagViewBindAdapterUtils.bindTag(this.tagIv, dataTag);
            TextViewBindingAdapter.setText(this.title, titleData);
        }
    }
}
