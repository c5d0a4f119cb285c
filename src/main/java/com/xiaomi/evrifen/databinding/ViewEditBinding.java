/*
 * Holds typed references to the two views of the view_edit layout, a TextView and a ComicEditView,
 * and declares no bindable variables. A caller therefore only inflates or binds it and then works
 * with editTv and editView directly. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_edit; the overloads differ only in whether a
 * parent and a component are given.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.ComicEditView;

public abstract class ViewEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView editTv;

  @NonNull
  public final ComicEditView editView;

  protected ViewEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editTv, ComicEditView editView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTv = editTv;
    this.editView = editView;
  }

  @NonNull
  public static ViewEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root immediately.
    return ViewDataBinding.<ViewEditBinding>inflateInternal(inflater, R.layout.view_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEditBinding>inflateInternal(inflater, R.layout.view_edit, null, false, component);
  }

  public static ViewEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of a view_edit layout; the result is cast to this type.
    return (ViewEditBinding)bind(component, view, R.layout.view_edit);
  }
}
