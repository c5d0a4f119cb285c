/*
 * Keeps the setting screen's views in step with four values. Each setter stores its value, sets
 * one dirty bit under the instance lock, notifies property observers and requests a rebind.
 * executeBindings later takes and clears all bits at once and updates only the views whose bits
 * are set. setVariable routes numeric variable ids to those setters. The logout container's
 * visibility, the two radio icons and the cache text each depend on exactly one value, so each is
 * refreshed by its own bit or by the 0x10 bit that invalidateAll sets.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views with ids take slots 5 to 11; slots 1 to 4 hold the four views that executeBindings
        // updates, and slot 0 is the root.
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.iv_return, 6);
        sViewsWithIds.put(R.id.tv_title_name, 7);
        sViewsWithIds.put(R.id.ll_clear, 8);
        sViewsWithIds.put(R.id.ll_to_about, 9);
        sViewsWithIds.put(R.id.ll_to_agreement, 10);
        sViewsWithIds.put(R.id.ll_to_secret, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1L;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, four updated views and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[7]
                );
        // Views that executeBindings updates have their tags cleared once they are held in fields.
        this.flToLogout.setTag(null);
        this.ivLowNet.setTag(null);
        this.ivPush.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 stands for every value at once; each mask tested in executeBindings includes
            // it, so all four views refresh on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the ones each setter passes to notifyPropertyChanged; an unknown id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setIsLogin((Boolean) variable);
        }
        else if (24 == variableId) {
            setLowNet((Boolean) variable);
        }
        else if (23 == variableId) {
            setPush((Boolean) variable);
        }
        else if (17 == variableId) {
            setCache((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLogin(@Nullable Boolean IsLogin) {
        // The field is written before the bit is set, so executeBindings finds the new value in
        // place once it sees the bit.
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than updating the view here, so several
        // setters in a row share one pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setLowNet(@Nullable Boolean LowNet) {
        this.mLowNet = LowNet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPush(@Nullable Boolean Push) {
        this.mPush = Push;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setCache(@Nullable String Cache) {
        this.mCache = Cache;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared; a setter that runs in between sets a fresh
        // bit and so gets a further pass.
        java.lang.Boolean isLogin = mIsLogin;
        java.lang.Boolean lowNet = mLowNet;
        java.lang.Boolean push = mPush;
        java.lang.String cache = mCache;

        boolean isLogin_;
        int flToLogoutVISIBLEGONE = 0;
        boolean lowNet_;
        boolean push_;
        android.graphics.drawable.Drawable lowNtAndroidDrawableIconSettingRadioOpenLowNtAndroidDrawableIconSettingRadioClose = null;
        android.graphics.drawable.Drawable pushIvPushAndroidDrawableIconSettingRadioOpenPushIvPushAndroidDrawableIconSettingRadioClose = null;

        // Bits 0x1/0x2/0x4/0x8 mark isLogin/lowNet/push/cache as changed; 0x10 forces a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset login value hides the logout
            // container.
            isLogin_ = androidx.databinding.ViewDataBinding.safeUnbox(isLogin);
            if ((dirtyFlags & 0x11L) != 0) {
                if(isLogin_) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. Example: setIsLogin(true) leaves dirtyFlags at
            // 0x1, and 0x1 & 0x11 is nonzero, so the visibility becomes 0.
            flToLogoutVISIBLEGONE = ((isLogin_) ? (0) : (8));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            lowNet_ = androidx.databinding.ViewDataBinding.safeUnbox(lowNet);
            if ((dirtyFlags & 0x12L) != 0) {
                if(lowNet_) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Both branches load the drawable through ivLowNet's resources; a null lowNet picks
            // the closed icon.
            lowNtAndroidDrawableIconSettingRadioOpenLowNtAndroidDrawableIconSettingRadioClose = ((lowNet_) ? (getDrawableFromResource(ivLowNet, R.drawable.icon_setting_radio_open)) : (getDrawableFromResource(ivLowNet, R.drawable.icon_setting_radio_close)));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            push_ = androidx.databinding.ViewDataBinding.safeUnbox(push);
            if ((dirtyFlags & 0x14L) != 0) {
                if(push_) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Same choice as for lowNet, driven by bit 0x4 and loaded through ivPush.
            pushIvPushAndroidDrawableIconSettingRadioOpenPushIvPushAndroidDrawableIconSettingRadioClose = ((push_) ? (getDrawableFromResource(ivPush, R.drawable.icon_setting_radio_open)) : (getDrawableFromResource(ivPush, R.drawable.icon_setting_radio_close)));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.flToLogout.setVisibility(flToLogoutVISIBLEGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLowNet, lowNtAndroidDrawableIconSettingRadioOpenLowNtAndroidDrawableIconSettingRadioClose);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPush, pushIvPushAndroidDrawableIconSettingRadioOpenPushIvPushAndroidDrawableIconSettingRadioClose);
        }
        // Example: setCache alone leaves dirtyFlags at 0x8; 0x8 & 0x11, 0x8 & 0x12 and 0x8 & 0x14
        // are all 0, so only this text update runs. A null cache is handed to setText as it is.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cache);
        }
    }
}
