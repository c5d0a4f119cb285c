/*
 * Declares the holder for the view_to_login_for_history layout, which exposes a container, a login
 * TextView and a HistoryViewModel variable. The subclass sets the container's visibility and
 * height from the view model's login state. Callers therefore inflate or bind the layout and then
 * call setViewmodel. Until that call, mViewmodel is null and getViewmodel returns null.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.viewmodel.HistoryViewModel;

public abstract class ViewToLoginForHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loginView;

  @NonNull
  public final TextView toLoginBt;

  /**
   * Read again by the subclass on every rebind; replacing it through setViewmodel moves the change
   * observer to the new model's isLogin.
   */
  @Bindable
  protected HistoryViewModel mViewmodel;

  /**
   * localFieldCount tells the base class how many observable values the subclass tracks; the
   * subclass passes 1, for isLogin.
   */
  protected ViewToLoginForHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loginView, TextView toLoginBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginView = loginView;
    this.toLoginBt = toLoginBt;
  }

  public abstract void setViewmodel(@Nullable HistoryViewModel Viewmodel);

  @Nullable
  public HistoryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ViewToLoginForHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToLoginForHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the no-parent variant below, and each names
    // R.layout.view_to_login_for_history.
    return ViewDataBinding.<ViewToLoginForHistoryBinding>inflateInternal(inflater, R.layout.view_to_login_for_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToLoginForHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToLoginForHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewToLoginForHistoryBinding>inflateInternal(inflater, R.layout.view_to_login_for_history, null, false, component);
  }

  public static ViewToLoginForHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToLoginForHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewToLoginForHistoryBinding)bind(component, view, R.layout.view_to_login_for_history);
  }
}
