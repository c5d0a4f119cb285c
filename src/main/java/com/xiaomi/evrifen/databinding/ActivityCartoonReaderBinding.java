/*
 * Declares the typed binding for the cartoon reader layout, exposing five of its views as final
 * fields and offering static inflate and bind factories. It declares no bindable variables, so it
 * only hands out view references. Every factory names R.layout.activity_cartoon_reader, and the
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.CartoonReaderSlideDrawerView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

public abstract class ActivityCartoonReaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayAndNightModeTv;

  @NonNull
  public final DrawerLayout leftDrawerLayout;

  @NonNull
  public final CartoonReaderSlideDrawerView leftSlideDirectorView;

  @NonNull
  public final EmptyLoadingView loading;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * The generated subclass supplies the views resolved from the inflated layout in this parameter
   * order; the fields are fixed after construction.
   */
  protected ActivityCartoonReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayAndNightModeTv, DrawerLayout leftDrawerLayout,
      CartoonReaderSlideDrawerView leftSlideDirectorView, EmptyLoadingView loading,
      FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayAndNightModeTv = dayAndNightModeTv;
    this.leftDrawerLayout = leftDrawerLayout;
    this.leftSlideDirectorView = leftSlideDirectorView;
    this.loading = loading;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static ActivityCartoonReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null when
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartoonReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartoonReaderBinding>inflateInternal(inflater, R.layout.activity_cartoon_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartoonReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartoonReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityCartoonReaderBinding>inflateInternal(inflater, R.layout.activity_cartoon_reader, null, false, component);
  }

  public static ActivityCartoonReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartoonReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view comes from the reader
    // layout.
    return (ActivityCartoonReaderBinding)bind(component, view, R.layout.activity_cartoon_reader);
  }
}
