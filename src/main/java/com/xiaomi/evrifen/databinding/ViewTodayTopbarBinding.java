package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

/**
 * The type View today topbar binding.
 */
public abstract class ViewTodayTopbarBinding extends ViewDataBinding {

    /**
     * The Fl head.
     */
    @NonNull
    public final FrameLayout flHead;

    /**
     * The Head iv.
     */
    @NonNull
    public final CircleImageView headIv;

    /**
     * The Search tv.
     */
    @NonNull
    public final LinearLayout searchTv;

    /**
     * The Time tv.
     */
    @NonNull
    public final TextView timeTv;
    /**
     * The Today iv.
     */
    @NonNull
    public final ImageView todayIv;
    /**
     * The Top bar.
     */
    @NonNull
    public final ImmerseLinearLayout topBar;

    /**
     * The M user info.
     */
    @Bindable
    protected UserInfo mUserInfo;

    /**
     * Instantiates a new View today topbar binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param flHead            the fl head
     * @param headIv            the head iv
     * @param searchTv          the search tv
     * @param timeTv            the time tv
     * @param todayIv           the today iv
     * @param topBar            the top bar
     */
    protected ViewTodayTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flHead, CircleImageView headIv, LinearLayout searchTv, TextView timeTv, ImageView todayIv, ImmerseLinearLayout topBar) {
        // The view references are assigned only after the base constructor has run, and every one
        // is final, so each one always names the same view for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.flHead = flHead;
        this.headIv = headIv;
        this.searchTv = searchTv;
        this.timeTv = timeTv;
        this.todayIv = todayIv;
        this.topBar = topBar;
    }

    /**
     * Gets user info.
     *
     * @return the user info
     */
    @Nullable
    public UserInfo getUserInfo() {
        // This is null until setUserInfo stores a value. It returns whatever was last stored and
        // never reads anything back from the views.
        return mUserInfo;
    }

    /**
     * Sets user info.
     *
     * @param userInfo the user info
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    /**
     * Inflate with the default binding component.
     *
     * @param inflater     the inflater
     * @param root         the root
     * @param attachToRoot the attach to root
     * @return the ViewTodayTopbarBinding
     */
    @NonNull
    public static ViewTodayTopbarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default binding component. It behaves the same as the deprecated overload
        // when that overload is given DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate It inflates to the root if attachToRoot is true.
     *
     * @param inflater     the inflater
     * @param root         the root
     * @param attachToRoot the attach to root
     * @param component    the component
     * @return the ViewTodayTopbarBinding
     */
    @Deprecated
    @NonNull
    public static ViewTodayTopbarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.view_today_topbar is the layout this binding class is
        // generated for. If the layout has another binding type, this throws ClassCastException.
        return (ViewTodayTopbarBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_today_topbar, root, attachToRoot, component);
    }

    /**
     * Inflate with the default binding component.
     *
     * @param inflater the inflater
     * @return the ViewTodayTopbarBinding
     */
    @NonNull
    public static ViewTodayTopbarBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent and is not attached to any view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate from LayoutInflater component.
     *
     * @param inflater  the inflater
     * @param component the component
     * @return the ViewTodayTopbarBinding
     */
    @Deprecated
    @NonNull
    public static ViewTodayTopbarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Because the root is null, the root layout params from the layout XML are not applied.
        // The caller must give the view layout params when it adds the view to a parent.
        return (ViewTodayTopbarBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.view_today_topbar, null, false, component);
    }

    /**
     * Bind view today topbar binding.
     *
     * @param view the view
     * @return the ViewTodayTopbarBinding
     */
    public static ViewTodayTopbarBinding bind(@NonNull View view) {
        // The view passed here should be the root of an already inflated view_today_topbar layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind view today topbar binding.
     *
     * @param view      the view
     * @param component the component
     * @return the ViewTodayTopbarBinding
     */
    @Deprecated
    public static ViewTodayTopbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The component is handed on unchanged, and null is allowed here.
        return (ViewTodayTopbarBinding) bind(component, view, R.layout.view_today_topbar);
    }
}
