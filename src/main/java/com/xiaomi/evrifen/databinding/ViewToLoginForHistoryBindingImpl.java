/*
 * Shows or hides a login prompt based on a HistoryViewModel's isLogin flag. setViewmodel, or a
 * change in the observed ObservableBoolean, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then reads isLogin, re-registers the observer on it and writes the container's
 * visibility and height. When logged in, the container is GONE with zero height; otherwise it is
 * VISIBLE at view_dimen_1000.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class ViewToLoginForHistoryBindingImpl extends ViewToLoginForHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // to_login_bt has no bound expression, so it is found by id and put in slot 1; only
        // loginView in slot 0 is located by tag.
        sViewsWithIds.put(R.id.to_login_bt, 1);
    }
    /**
     * 0x1 marks an isLogin change, 0x2 a new view model and 0x4 a full invalidation; the bits from
     * 0x8 up only record the chosen branch inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewToLoginForHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewToLoginForHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing viewmodel.isLogin.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.loginView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (18 == variableId) {
            setViewmodel((com.xiaomi.evrifen.viewmodel.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.xiaomi.evrifen.viewmodel.HistoryViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable ever registered, so any other slot reports no
                // change.
                return onChangeViewmodelIsLogin((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsLogin(androidx.databinding.ObservableBoolean ViewmodelIsLogin, int fieldId) {
        // fieldId 0 is the id an ObservableBoolean reports when its value is set; only that id
        // marks the flag dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelIsLoginViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewmodelIsLogin = null;
        float viewmodelIsLoginFloat0fLoginViewAndroidDimenViewDimen1000 = 0f;
        boolean viewmodelIsLoginGet = false;
        com.xiaomi.evrifen.viewmodel.HistoryViewModel viewmodel = mViewmodel;

        // 0x7 covers all three input bits, so a new model, a flag change or a full invalidation
        // each recompute both outputs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isLogin
                    viewmodelIsLogin = viewmodel.getIsLogin();
                }
                // Runs on every pass, so a replaced model moves the observer to the new isLogin;
                // with null, the old observer is dropped and nothing is observed.
                updateRegistration(0, viewmodelIsLogin);


                // A null model or a null isLogin leaves the value false, which counts as logged
                // out, so the prompt shows at full height.
                if (viewmodelIsLogin != null) {
                    // read viewmodel.isLogin.get()
                    viewmodelIsLoginGet = viewmodelIsLogin.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelIsLoginGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewmodel.isLogin.get() ? View.GONE : View.VISIBLE
                viewmodelIsLoginViewGONEViewVISIBLE = ((viewmodelIsLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewmodel.isLogin.get() ? 0f : @dimen/view_dimen_1000
                viewmodelIsLoginFloat0fLoginViewAndroidDimenViewDimen1000 = ((viewmodelIsLoginGet) ? (0f) : (loginView.getResources().getDimension(R.dimen.view_dimen_1000)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.xiaomi.evrifen.util.databind.TextViewBindAdapterUtils.layout_height(this.loginView, viewmodelIsLoginFloat0fLoginViewAndroidDimenViewDimen1000);
            this.loginView.setVisibility(viewmodelIsLoginViewGONEViewVISIBLE);
        }
    }
}
