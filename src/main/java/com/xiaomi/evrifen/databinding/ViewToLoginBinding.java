/*
 * Binds the view_to_login layout to typed fields for its RelativeLayout container and its login
 * TextView, and declares no bindable variables. Callers create it through the inflate overloads or
 * through bind for a view that is already inflated. Every inflate overload passes
 * R.layout.view_to_login to ViewDataBinding.inflateInternal. Callers then reach loginView and
 * toLoginBt directly.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class ViewToLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loginView;

  @NonNull
  public final TextView toLoginBt;

  protected ViewToLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loginView, TextView toLoginBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginView = loginView;
    this.toLoginBt = toLoginBt;
  }

  @NonNull
  public static ViewToLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, the same one bind uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewToLoginBinding>inflateInternal(inflater, R.layout.view_to_login, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ViewToLoginBinding>inflateInternal(inflater, R.layout.view_to_login, null, false, component);
  }

  public static ViewToLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewToLoginBinding)bind(component, view, R.layout.view_to_login);
  }
}
