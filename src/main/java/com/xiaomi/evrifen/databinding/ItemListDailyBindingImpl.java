/*
 * Binds a ComicInfo to a daily-list row: a cover image with a mask, a chapter line formatted from
 * the last chapter's name and title, a view count, and the comic name. setData marks bit 0x1 and
 * asks for a rebind. executeBindings copies and clears the bits, then reads plain fields with no
 * observables, so later edits inside the same ComicInfo appear only after setData or
 * invalidateAll. The view model can be set through setVariable, but it is not read during binding
 * and does not cause a rebind.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils;
import com.xiaomi.evrifen.util.databind.TextViewBindAdapterUtils;

public class ItemListDailyBindingImpl extends ItemListDailyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemListDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the bound views use slots 0 to 4, and title_container takes slot
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemListDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local observable fields here, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.xiaomi.evrifen.widget.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.banner.setTag(null);
        this.chapter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.readCount.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside mask 0x5, so the first pass binds every view, with null data
                // if none has been set.
                mDirtyFlags = 0x4L;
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
        // Id 3 sets the data and id 18 sets the view model. Any other id returns false.
        if (3 == variableId) {
            setData((com.xiaomi.evrifen.bean.ComicInfo) variable);
        }
        else if (18 == variableId) {
            setViewmodel((com.xiaomi.evrifen.viewmodel.DailyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.xiaomi.evrifen.bean.ComicInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.xiaomi.evrifen.viewmodel.DailyViewModel Viewmodel) {
        // No dirty bit is set and no rebind is requested. Even a set 0x2 bit would not match mask
        // 0x5, so only the stored reference changes.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xiaomi.evrifen.bean.ChapterInfo dataLastChapter = null;
        java.lang.String dataLastChapterNameDataLastChapterTitle = null;
        java.lang.String dataCoverX = null;
        android.content.res.Resources chapterAndroidResourcesResources = null;
        java.lang.String dataName = null;
        long dataViewerCount = 0;
        com.xiaomi.evrifen.bean.ComicInfo data = mData;
        java.lang.String dataLastChapterName = null;
        java.lang.String dataLastChapterTitle = null;

        // Mask 0x5 matches new data (0x1) or an invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.lastChapter
                    dataLastChapter = data.lastChapter;
                    // read data.cover_x
                    dataCoverX = data.cover_x;
                    // read data.viewerCount
                    dataViewerCount = data.viewerCount;
                    // read data.name
                    dataName = data.name;
                }


                // When data or lastChapter is null, both format arguments stay null but getString
                // is still called with them.
                if (dataLastChapter != null) {
                    // read data.lastChapter.name
                    dataLastChapterName = dataLastChapter.name;
                    // read data.lastChapter.title
                    dataLastChapterTitle = dataLastChapter.title;
                }
                // read chapter.getResources()
                chapterAndroidResourcesResources = chapter.getResources();
                // read chapter.getResources().getString(R.string.comics_daily_chapter, data.lastChapter.name, data.lastChapter.title)
                dataLastChapterNameDataLastChapterTitle = chapterAndroidResourcesResources.getString(R.string.comics_daily_chapter, dataLastChapterName, dataLastChapterTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The two dimensions are passed as Float, with a true flag and banner_mask_16 as the
            // last drawable. How these are applied is decided by loadImage.
            ImageLoadViewBindAdapterUtils.loadImage(this.banner, dataCoverX, 
                getDrawableFromResource(this.banner, R.drawable.icon_image_placeholder),
                (android.graphics.drawable.Drawable)null, (Float)this.banner.getResources().getDimension(R.dimen.view_dimen_1000), (Float)this.banner.getResources().getDimension(R.dimen.view_dimen_563), (Float)null, (Float)null, (Float)null, (Float)null, (Float)null, (Boolean)null, (Boolean)null, (Boolean)null, (Boolean)null, (Boolean)true, 
                getDrawableFromResource(this.banner, R.drawable.banner_mask_16));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapter, dataLastChapterNameDataLastChapterTitle);
            // With null data, the view count stays 0 before it is formatted by viewCount.
            TextViewBindAdapterUtils.viewCount(this.readCount, dataViewerCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
