/*
 * Abstract binding for the activity_writecomment layout that exposes its five views as final
 * fields. The inflate overloads send the layout id to ViewDataBinding.inflateInternal and cast the
 * result to this type. The bind overloads attach to a view already inflated from that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityWritecommentBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtContent;
    @NonNull
    public final ImmerseLinearLayout illTitle;
    @NonNull
    public final ImageView ivReturn;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvTitleName;
    /**
     * The child views arrive already located. _localFieldCount sets how many observable slots the
     * base class keeps.
     */
    protected ActivityWritecommentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtContent, ImmerseLinearLayout illTitle, ImageView ivReturn, TextView tvSend, TextView tvTitleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtContent = edtContent;
        this.illTitle = illTitle;
        this.ivReturn = ivReturn;
        this.tvSend = tvSend;
        this.tvTitleName = tvTitleName;
    }
    @NonNull
    public static ActivityWritecommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWritecommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ActivityWritecommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_writecomment, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityWritecommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWritecommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivityWritecommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_writecomment, null, false, component));
    }
    /**
     * The view must be the root of an activity_writecomment layout, and the result is cast to this
     * type.
     */
    public static ActivityWritecommentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWritecommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWritecommentBinding)bind(component, view, R.layout.activity_writecomment);
    }
}
