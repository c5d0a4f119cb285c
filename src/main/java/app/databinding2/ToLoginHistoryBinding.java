/*
 * Declares the item_to_login_for_history binding, with three views and two bindable Booleans,
 * mHidden and mFullWidth. The subclass implements both setters, and the getters return the stored
 * values, which stay null until set. The constructor's third view parameter, toLoginBt, is stored
 * as loginButton. The inflate and bind overloads resolve this layout through ViewDataBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class ToLoginHistoryBinding extends ViewDataBinding {

    @Bindable
    public Boolean mHidden;
    @Bindable
    public Boolean mFullWidth;

    @NonNull
    public final ImageView bgIv;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView loginButton;


    /**
     * Views are passed in the order ImageView, RelativeLayout, TextView. A subclass must keep this
     * order when it maps its slots.
     */
    public ToLoginHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgIv, RelativeLayout rootLayout, TextView toLoginBt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgIv = bgIv;
        this.rootLayout = rootLayout;
        this.loginButton = toLoginBt;
    }
    /**
     * Abstract; the subclass turns this value into the root view's visibility.
     */
    public abstract void setHidden(@Nullable Boolean Hidden);
    @Nullable
    public Boolean getHidden() {
        return mHidden;
    }
    /**
     * Abstract; the subclass turns this value into the root view's height and top padding.
     */
    public abstract void setFullWidth(@Nullable Boolean FullWidth);
    @Nullable
    public Boolean getFullWidth() {
        return mFullWidth;
    }
    @NonNull
    public static ToLoginHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToLoginHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToLoginHistoryBinding>inflateInternal(inflater, R.layout.item_to_login_for_history, root, attachToRoot, component);
    }
    @NonNull
    public static ToLoginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToLoginHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the returned root is unattached.
        return ViewDataBinding.<ToLoginHistoryBinding>inflateInternal(inflater, R.layout.item_to_login_for_history, null, false, component);
    }
    public static ToLoginHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToLoginHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for item_to_login_for_history through the library and casts the
        // result to this type.
        return (ToLoginHistoryBinding)bind(component, view, R.layout.item_to_login_for_history);
    }
}
