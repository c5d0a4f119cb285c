/*
 * Declares the typed view holder for the user-info editing layout. Twelve of its views are exposed
 * as final fields, along with one bindable UserInfo whose setter is left to a subclass. Instances
 * come from inflate, which builds the tree from the layout resource, or from bind, which wraps an
 * existing tree. The shorter overloads supply the default binding component.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.CircleImageView;

public abstract class ActivityEditUserinfoBinding extends ViewDataBinding {

    /**
     * Model read by the subclass when bindings run. getUserinfo returns the exact reference that
     * was set.
     */
    @Bindable
    protected UserInfo mUserinfo;

    /**
     * Bindings push the nickname into this field, and nothing here copies edits back into
     * mUserinfo. Text typed by the user has to be read from the view itself.
     */
    @NonNull
    public final EditText edtNickname;

    @NonNull
    public final EditText edtSign;

    @NonNull
    public final FrameLayout flHeadimg;

    @NonNull
    public final FrameLayout flSex;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final CircleImageView ivHeadimg;

    @NonNull
    public final LinearLayout llBirthday;

    @NonNull
    public final TextView tvBirthDay;

    @NonNull
    public final TextView tvReturn;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvSexFemale;

    @NonNull
    public final TextView tvSexMale;

    /**
     * Stores the views the subclass found in the inflated tree. Each field is assigned once and
     * never changes.
     */
    protected ActivityEditUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edtNickname, EditText edtSign, FrameLayout flHeadimg, FrameLayout flSex
        , ImageView ivCover, CircleImageView ivHeadimg, LinearLayout llBirthday, TextView tvBirthDay
        , TextView tvReturn, TextView tvSave, TextView tvSexFemale, TextView tvSexMale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtNickname = edtNickname;
        this.edtSign = edtSign;
        this.flHeadimg = flHeadimg;
        this.flSex = flSex;
        this.ivCover = ivCover;
        this.ivHeadimg = ivHeadimg;
        this.llBirthday = llBirthday;
        this.tvBirthDay = tvBirthDay;
        this.tvReturn = tvReturn;
        this.tvSave = tvSave;
        this.tvSexFemale = tvSexFemale;
        this.tvSexMale = tvSexMale;
    }

    /**
     * Abstract so the concrete binding can mark the model dirty and schedule a rebind as it stores
     * it.
     */
    public abstract void setUserinfo(@Nullable UserInfo Userinfo);

    @Nullable
    public UserInfo getUserinfo() {
        return mUserinfo;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned view.
     */
    @NonNull
    public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout resource is tied to this binding type.
        return (ActivityEditUserinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_userinfo, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is neither attached nor given parent layout
        // parameters.
        return (ActivityEditUserinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_userinfo, null, false, component);
    }

    /**
     * Wraps an already inflated tree of the same layout rather than creating a new one.
     */
    public static ActivityEditUserinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEditUserinfoBinding)bind(component, view, R.layout.activity_edit_userinfo);
    }
}
