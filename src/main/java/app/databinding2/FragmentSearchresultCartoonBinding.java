/*
 * Gives typed access to the fragment_searchresult_cartoon layout, exposing its loading placeholder
 * and its recycler list as final fields set once in the constructor. It declares no bindable
 * variable, so callers obtain the object and use the views directly. Each inflate or bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its twin that takes
 * one. That twin hands R.layout.fragment_searchresult_cartoon to inflateInternal or to the base
 * bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public abstract class FragmentSearchresultCartoonBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView loadingView;

  @NonNull
  public final LinearRecyclerView recyclerView;

  public FragmentSearchresultCartoonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLoadingView loadingView, LinearRecyclerView recyclerView) {
    // The base class sizes its table of observed fields from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSearchresultCartoonBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentSearchresultCartoonBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchresultCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that has no parent yet.
    return ViewDataBinding.<FragmentSearchresultCartoonBinding>inflateInternal(inflater, R.layout.fragment_searchresult_cartoon, null, false, component);
  }

  @NonNull
  public static FragmentSearchresultCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentSearchresultCartoonBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchresultCartoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSearchresultCartoonBinding>inflateInternal(inflater, R.layout.fragment_searchresult_cartoon, root, attachToRoot, component);
  }

  public static FragmentSearchresultCartoonBinding bind(@NonNull View view) {
    return FragmentSearchresultCartoonBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchresultCartoonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding chosen by the
    // layout id.
    return (FragmentSearchresultCartoonBinding)bind(component, view, R.layout.fragment_searchresult_cartoon);
  }
}
