/*
 * Binds a UserInfo to a search-result row: an avatar loaded from a URL, a nickname, a sex icon and
 * a signature. Setting data or invalidating sets bits in a dirty-flag field and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock, derives the values
 * and pushes them into the four cached views. The sex icon is chosen through extra flag bits: sex
 * 0 gives no icon, sex 1 the male icon and any other value the female icon.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class ItemListSearchresultPersonTypeBindingImpl extends ItemListSearchresultPersonTypeBinding {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no id-only views to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.xiaomi.evrifen.widget.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemListSearchresultPersonTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views into an array: index 0 is the root LinearLayout, and 1 to 4
        // are the avatar, nickname, sex icon and signature views that the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListSearchresultPersonTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view's tag is reset to null once the view has been cached.
        this.llContent.setTag(null);
        this.mboundView1 = (com.xiaomi.evrifen.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidateAll sets the 0x2 bit, so the first executeBindings pass fills every view even
        // before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so 0x2 replaces any pending bits. Because both
                // 0x1 and 0x2 fall within the 0x3 mask, executeBindings still refreshes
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
        // Id 3 is the data variable, the same id setData passes to notifyPropertyChanged. Any
        // other id returns false, so callers know it was not set.
        if (3 == variableId) {
            setData((com.xiaomi.evrifen.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.xiaomi.evrifen.bean.UserInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data as changed. The lock pairs with executeBindings, which reads and
            // clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are tracked and
        // no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setData that arrives during
        // the pass sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHeadImgUrl = null;
        int dataSex = 0;
        java.lang.String dataNickname = null;
        java.lang.String dataSignature = null;
        boolean dataSexInt0 = false;
        android.graphics.drawable.Drawable dataSexInt1MboundView3AndroidDrawableIconMaleSearchMboundView3AndroidDrawableIconFemaleSearch = null;
        boolean dataSexInt1 = false;
        android.graphics.drawable.Drawable dataSexInt0JavaLangObjectNullDataSexInt1MboundView3AndroidDrawableIconMaleSearchMboundView3AndroidDrawableIconFemaleSearch = null;
        com.xiaomi.evrifen.bean.UserInfo data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every value keeps its default: the strings stay null and sex
                // stays 0, which gives no sex icon.
                if (data != null) {
                    // read data.headImgUrl
                    dataHeadImgUrl = data.getHeadImgUrl();
                    // read data.sex
                    dataSex = data.getSex();
                    // read data.nickname
                    dataNickname = data.getNickname();
                    // read data.signature
                    dataSignature = data.getSignature();
                }


                // read data.sex == 0
                dataSexInt0 = (dataSex) == (0);
            // Bit 0x20 records sex 0, and bit 0x10 marks that the sex == 1 test is still needed.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataSexInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // This is reached only when sex is not 0. For example, sex 1 sets 0x8 and picks
        // icon_male_search, while sex 2 sets 0x4 and picks icon_female_search.
        if ((dirtyFlags & 0x10L) != 0) {

                // read data.sex == 1
                dataSexInt1 = (dataSex) == (1);
            if ((dirtyFlags & 0x10L) != 0) {
                if (dataSexInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.sex == 1 ? @drawable/icon_male_search : @drawable/icon_female_search
                dataSexInt1MboundView3AndroidDrawableIconMaleSearchMboundView3AndroidDrawableIconFemaleSearch = ((dataSexInt1) ? (getDrawableFromResource(mboundView3, R.drawable.icon_male_search)) : (getDrawableFromResource(mboundView3, R.drawable.icon_female_search)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.sex == 0 ? null : data.sex == 1 ? @drawable/icon_male_search : @drawable/icon_female_search
                dataSexInt0JavaLangObjectNullDataSexInt1MboundView3AndroidDrawableIconMaleSearchMboundView3AndroidDrawableIconFemaleSearch = ((dataSexInt0) ? (null) : (dataSexInt1MboundView3AndroidDrawableIconMaleSearchMboundView3AndroidDrawableIconFemaleSearch));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The avatar URL is loaded with icon_person_empty passed as both drawable
                // arguments, and every remaining option is null.
                com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.mboundView1, dataHeadImgUrl, getDrawableFromResource(mboundView1, R.drawable.icon_person_empty), getDrawableFromResource(mboundView1, R.drawable.icon_person_empty), (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataNickname);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, dataSexInt0JavaLangObjectNullDataSexInt1MboundView3AndroidDrawableIconMaleSearchMboundView3AndroidDrawableIconFemaleSearch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataSignature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
