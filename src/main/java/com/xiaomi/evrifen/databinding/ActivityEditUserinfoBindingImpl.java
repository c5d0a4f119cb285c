/*
 * Concrete binding for the user-info editing layout. It copies nickname, signature, avatar source
 * and birthday text from one UserInfo into the views, and chooses which of two sex labels is
 * visible. setUserinfo stores the model, sets bit 0x1 under the object lock and requests a rebind,
 * while invalidateAll sets 0x2. When either bit is set, executeBindings rereads every field and
 * rewrites all six bound views together. Changes made inside the UserInfo object are not observed,
 * so callers must call setUserinfo or invalidateAll again after mutating it.
 */
package com.xiaomi.evrifen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xiaomi.evrifen.R;

public class ActivityEditUserinfoBindingImpl extends ActivityEditUserinfoBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 12 of the bindings array. Slots 0 to 6 are the views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 7);
        sViewsWithIds.put(R.id.tv_return, 8);
        sViewsWithIds.put(R.id.tv_save, 9);
        sViewsWithIds.put(R.id.fl_headimg, 10);
        sViewsWithIds.put(R.id.fl_sex, 11);
        sViewsWithIds.put(R.id.ll_birthday, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.xiaomi.evrifen.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags on the bound views. The root tag is then set to this binding, so
        // bind on the same view can find it.
        this.edtNickname.setTag(null);
        this.edtSign.setTag(null);
        this.ivHeadimg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBirthDay.setTag(null);
        this.tvSexFemale.setTag(null);
        this.tvSexMale.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the update branches only test 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setUserinfo((com.xiaomi.evrifen.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserinfo(@Nullable com.xiaomi.evrifen.bean.UserInfo Userinfo) {
        this.mUserinfo = Userinfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable uses, then schedules the
        // rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes inside the model never trigger a rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A setUserinfo that arrives mid-pass
            // sets a new bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userinfoHeadImgUrl = null;
        java.lang.String userinfoNickname = null;
        com.xiaomi.evrifen.bean.UserInfo userinfo = mUserinfo;
        java.lang.String userinfoBirthdayStr = null;
        boolean userinfoSex2 = false;
        boolean userinfoSex0 = false;
        boolean userinfoSex1 = false;
        boolean userinfoSex0UserinfoSex1 = false;
        // Stays 0 when the model is null, which makes the male label visible and the female label
        // invisible.
        int userinfoSex = 0;
        java.lang.String userinfoSignature = null;
        int userinfoSex2ViewVISIBLEViewINVISIBLE = 0;
        int userinfoSex0UserinfoSex1ViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every text stays null and the views are set to null text.
                if (userinfo != null) {
                    // read userinfo.headImgUrl
                    userinfoHeadImgUrl = userinfo.getHeadImgUrl();
                    // read userinfo.nickname
                    userinfoNickname = userinfo.getNickname();
                    // read userinfo.sex
                    userinfoSex = userinfo.getSex();
                    // read userinfo.birthdayStr
                    userinfoBirthdayStr = userinfo.getBirthdayStr();
                    // read userinfo.signature
                    userinfoSignature = userinfo.getSignature();
                }

                // read userinfo.sex == 2
                userinfoSex2 = (userinfoSex) == (2);
                // read userinfo.sex == 0
                userinfoSex0 = (userinfoSex) == (0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(userinfoSex2) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // A false sex == 0 sets 0x40, which gates the sex == 1 test that follows. That
                    // test is evaluated only when sex is not 0.
                    if(userinfoSex0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read userinfo.sex == 2 ? View.VISIBLE : View.INVISIBLE
                userinfoSex2ViewVISIBLEViewINVISIBLE = ((userinfoSex2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // userinfo.sex == 1 is only needed when userinfo.sex != 0
        if ((dirtyFlags & 0x40L) != 0) {
                // read userinfo.sex == 1
                userinfoSex1 = (userinfoSex) == (1);
        }
        // The male label is visible for sex 0 or 1. For example, sex 1: sex0 is false, so 0x40 was
        // set, sex1 is true and the result is VISIBLE. For sex 3 the result is false, so the label
        // is INVISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                // read userinfo.sex == 0 ? true : userinfo.sex == 1
                userinfoSex0UserinfoSex1 = ((userinfoSex0) ? (true) : (userinfoSex1));
                if((dirtyFlags & 0x3L) != 0) {
                    if(userinfoSex0UserinfoSex1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read (userinfo.sex == 0 ? true : userinfo.sex == 1) ? View.VISIBLE : View.INVISIBLE
                userinfoSex0UserinfoSex1ViewVISIBLEViewINVISIBLE = ((userinfoSex0UserinfoSex1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // All six views are rewritten together whenever the model or the invalidate bit changed.
        // There is no per-field update.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNickname, userinfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSign, userinfoSignature);
            // The same person placeholder drawable is passed for both drawable arguments. A null
            // model passes a null source.
            com.xiaomi.evrifen.util.databind.ImageLoadViewBindAdapterUtils.loadImage(this.ivHeadimg, userinfoHeadImgUrl, getDrawableFromResource(this.ivHeadimg, R.drawable.icon_person_empty), getDrawableFromResource(this.ivHeadimg, R.drawable.icon_person_empty), (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Boolean)null, (java.lang.Boolean)null, (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthDay, userinfoBirthdayStr);
            // Sex 2 shows the female label. Any other value, including the 0 left by a null model,
            // hides it with INVISIBLE, so its space stays reserved in the layout.
            this.tvSexFemale.setVisibility(userinfoSex2ViewVISIBLEViewINVISIBLE);
            // Sex 0 or 1 shows the male label. For example, sex 2 hides it, so exactly one label
            // is visible for 0, 1 or 2, and neither is visible for any other value.
            this.tvSexMale.setVisibility(userinfoSex0UserinfoSex1ViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userinfo
        flag 1 (0x2L): null
        flag 2 (0x4L): userinfo.sex == 2 (false)
        flag 3 (0x8L): userinfo.sex == 2 (true)
        flag 4 (0x10L): userinfo.sex == 0 ? true : userinfo.sex == 1 (false)
        flag 5 (0x20L): userinfo.sex == 0 ? true : userinfo.sex == 1 (true)
        flag 6 (0x40L): userinfo.sex == 0 (false)
        flag 7 (0x80L): userinfo.sex == 0 (true)
    flag mapping end*/
}
