/*
 * Abstract binding for the activity_writescore layout. It holds the score bar, score text, content
 * field and title views as final fields. Inflating passes the activity_writescore id to
 * ViewDataBinding.inflateInternal, and binding an existing view goes through the base bind.
 * Overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;
import com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar;

public abstract class ActivityWritescoreBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtContent;
    @NonNull
    public final ImmerseLinearLayout illTitle;
    @NonNull
    public final ImageView ivReturn;
    @NonNull
    public final MStartHorProgressBar mshpbScore;
    @NonNull
    public final TextView tvScoreInfo;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvTitleName;
    /**
     * The view arguments are stored in the order given. _localFieldCount goes to the base class to
     * size its observable slots.
     */
    protected ActivityWritescoreBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtContent, ImmerseLinearLayout illTitle, ImageView ivReturn, MStartHorProgressBar mshpbScore, TextView tvScoreInfo, TextView tvSend, TextView tvTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtContent = edtContent;
        this.illTitle = illTitle;
        this.ivReturn = ivReturn;
        this.mshpbScore = mshpbScore;
        this.tvScoreInfo = tvScoreInfo;
        this.tvSend = tvSend;
        this.tvTitleName = tvTitleName;
    }
    @NonNull
    public static ActivityWritescoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWritescoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityWritescoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_writescore, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityWritescoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWritescoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityWritescoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_writescore, null, false, component));
    }
    /**
     * Works only on a view inflated from activity_writescore, because the bind result is cast to
     * this type.
     */
    public static ActivityWritescoreBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWritescoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWritescoreBinding)bind(component, view, R.layout.activity_writescore);
    }
}
