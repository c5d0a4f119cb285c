/*
 * Concrete binding for a search-result row backed by a CartoonOutSide. It finds the image view and
 * two text views, and on rebind loads the image URL, sets the name, and formats the
 * updated-section number into a string resource for the third view. setData and invalidateAll
 * raise bits in mDirtyFlags under synchronized(this) and call requestRebind. executeBindings takes
 * and clears those bits before writing views.
 */
package com.xiaomi.evrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;

public class ItemListSearchresultOutsideTypeBindingImpl extends ItemListSearchresultOutsideTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.xiaomi.evrifen.widget.RoundImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemListSearchresultOutsideTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: index 0 is the root LinearLayout, 1 the image view, and 2 and 3 the text views
    // cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemListSearchresultOutsideTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    this.llContent.setTag(null);
    this.mboundView1 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Flag 0x2 makes the first executeBindings fill all views even before any data arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x2 alone still passes the 0x3 mask, so the next pass rebinds
        // everything.
        mDirtyFlags = 0x2L;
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
    // Only id 3 is handled, matching the id setData notifies. Other ids return false, and a value
    // that is not a CartoonOutSide fails the cast.
    if (3 == variableId) {
      setData((com.xiaomi.evrifen.bean.CartoonOutSide) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.xiaomi.evrifen.bean.CartoonOutSide Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever needs handling here.
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags inside the lock means a setData that races with this pass schedules its
    // own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataUpdatedSection = 0;
    java.lang.String dataImageUrl = null;
    java.lang.String mboundView3AndroidStringActivitySearchChapterInfoDataUpdatedSection = null;
    java.lang.String dataName = null;
    com.xiaomi.evrifen.bean.CartoonOutSide data = mData;
    java.lang.String formatMboundView3AndroidStringActivitySearchChapterInfoDataUpdatedSection = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // Skipped when data is null, leaving updatedSection at 0 and the URL and name null.
        if (data != null) {
            // read data.updatedSection
            dataUpdatedSection = data.getUpdatedSection();
            // read data.imageUrl
            dataImageUrl = data.getImageUrl();
            // read data.name
            dataName = data.getName();
        }
        // Repeats the outer mask and so always passes here. The resource string is used as a
        // format with updatedSection boxed as an Integer, so 0 is formatted when data is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read @string/activity_search_chapter_info
            mboundView3AndroidStringActivitySearchChapterInfoDataUpdatedSection = mboundView3.getResources().getString(R.string.activity_search_chapter_info);
            // read @string/activity_search_chapter_info, data.updatedSection
            formatMboundView3AndroidStringActivitySearchChapterInfoDataUpdatedSection = java.lang.String.format(mboundView3AndroidStringActivitySearchChapterInfoDataUpdatedSection, java.lang.Integer.valueOf(dataUpdatedSection));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The same placeholder drawable fills two slots, the Float and Boolean options are all null,
      // and a mask drawable is passed last.
      com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView1, dataImageUrl, getDrawableFromResource(mboundView1, R.drawable.icon_image_placeholder), getDrawableFromResource(mboundView1, R.drawable.icon_image_placeholder), (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, getDrawableFromResource(mboundView1, R.drawable.banner_mask_12));
      TextViewBindingAdapter.setText(this.mboundView2, dataName);
      TextViewBindingAdapter.setText(this.mboundView3, formatMboundView3AndroidStringActivitySearchChapterInfoDataUpdatedSection);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
