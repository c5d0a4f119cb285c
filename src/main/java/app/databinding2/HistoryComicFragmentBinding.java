/*
 * Gives typed access to the loading view, the list and a lazily inflated empty view of the
 * fragment_history_comic layout, with static helpers to inflate or bind it. No variables are
 * declared, and each overload without a component forwards DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

public abstract class HistoryComicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ViewStubProxy rather than a view: the empty view exists only after the stub is inflated, so
   * check isInflated or set an inflate listener before reading its root.
   */
  @NonNull
  public final ViewStubProxy emptyViewStub;

  /**
   * Argument order differs from field order: the stub comes first, then the loading view, then the
   * list.
   */
  public HistoryComicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy emptyViewStub, EmptyLoadingView loadingView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewStub = emptyViewStub;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HistoryComicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryComicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryComicFragmentBinding>inflateInternal(inflater, R.layout.fragment_history_comic, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryComicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryComicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached.
    return ViewDataBinding.<HistoryComicFragmentBinding>inflateInternal(inflater, R.layout.fragment_history_comic, null, false, component);
  }

  public static HistoryComicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryComicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_history_comic.
    return (HistoryComicFragmentBinding)bind(component, view, R.layout.fragment_history_comic);
  }
}
