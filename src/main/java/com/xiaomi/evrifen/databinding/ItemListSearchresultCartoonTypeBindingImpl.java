/*
 * Concrete binding for a search-result cartoon row. It pulls six child views out of the inflated
 * hierarchy, keeps the current Cartoon, and on each rebind copies cover URL, name, author, intro,
 * view-count string and comment count into them. State is one dirty-bit word guarded by
 * synchronized(this). setData and invalidateAll set bits and call requestRebind, and
 * executeBindings later snapshots and clears the bits before writing views.
 */
package com.xiaomi.evrifen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.xiaomi.evrifen.R;

public class ItemListSearchresultCartoonTypeBindingImpl extends ItemListSearchresultCartoonTypeBinding {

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
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public ItemListSearchresultCartoonTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: index 0 is the root LinearLayout, and 1 to 6 are the image view and five text
    // views cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemListSearchresultCartoonTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    // Tags served only to find the views, so each is cleared after lookup. setRootTag then marks
    // the root so a later bind on it returns this binding.
    this.llContent.setTag(null);
    this.mboundView1 = (com.xiaomi.evrifen.widget.RoundImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first executeBindings fills every view even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping a pending 0x1. Since 0x2 alone still passes the 0x3
        // mask, the full rebind is unaffected.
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
    // Only id 3 is handled, the same id setData passes to notifyPropertyChanged. Other ids return
    // false, and a value that is not a Cartoon fails the cast.
    if (3 == variableId) {
      setData((com.xiaomi.evrifen.bean.Cartoon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.xiaomi.evrifen.bean.Cartoon Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is nothing to
        // react to.
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setData arriving mid-pass sets fresh bits and
    // schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataCoverY = null;
    java.lang.String dataViewCountStr = null;
    java.lang.String dataAuthor = null;
    java.lang.String dataIntro = null;
    int dataCommentCount = 0;
    java.lang.String dataCommentCountJavaLangString = null;
    java.lang.String dataName = null;
    com.xiaomi.evrifen.bean.Cartoon data = mData;
    java.lang.String mboundView3AndroidStringActivitySearchAuthorDataAuthor = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null Cartoon the reads are skipped. The author line becomes the resource prefix
        // plus the text null, and the count shows 0. A commentCount of 12 shows as 12.
        if (data != null) {
            // read data.coverY
            dataCoverY = data.getCoverY();
            // read data.viewCountStr
            dataViewCountStr = data.getViewCountStr();
            // read data.author
            dataAuthor = data.getAuthor();
            // read data.intro
            dataIntro = data.getIntro();
            // read data.commentCount
            dataCommentCount = data.getCommentCount();
            // read data.name
            dataName = data.getName();
        }
        // read @string/activity_search_author + data.author
        mboundView3AndroidStringActivitySearchAuthorDataAuthor = mboundView3.getResources().getString(R.string.activity_search_author) + dataAuthor;
        // read String.valueOf(data.commentCount)
        dataCommentCountJavaLangString = java.lang.String.valueOf(dataCommentCount);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The same placeholder drawable fills two slots, every Float and Boolean option is null, and
      // a mask drawable goes last. A null coverY is passed through as is.
      com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView1, dataCoverY, getDrawableFromResource(mboundView1, R.drawable.icon_image_placeholder), getDrawableFromResource(mboundView1, R.drawable.icon_image_placeholder), (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Boolean) null, getDrawableFromResource(mboundView1, R.drawable.banner_mask_12));
      TextViewBindingAdapter.setText(this.mboundView2, dataName);
      TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringActivitySearchAuthorDataAuthor);
      TextViewBindingAdapter.setText(this.mboundView4, dataIntro);
      TextViewBindingAdapter.setText(this.mboundView5, dataViewCountStr);
      TextViewBindingAdapter.setText(this.mboundView6, dataCommentCountJavaLangString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
