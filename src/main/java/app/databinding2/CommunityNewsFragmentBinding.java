/*
 * Holds the loading view and the recycler view of the fragment_community_news layout and creates
 * bindings for it. Every inflate overload ends in inflateInternal with that layout id, falling
 * back to DataBindingUtil's default component when none is given. bind attaches to a view that has
 * already been inflated. The class is abstract, so what these methods return is a concrete
 * subclass that hands both views to the constructor.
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

public abstract class CommunityNewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView loadingView;

  @NonNull
  public final LinearRecyclerView recyclerView;

  public CommunityNewsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLoadingView loadingView, LinearRecyclerView recyclerView) {
    // _localFieldCount sizes the base class's table of observed fields. The two views are stored
    // exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CommunityNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityNewsFragmentBinding>inflateInternal(inflater, R.layout.fragment_community_news, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityNewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<CommunityNewsFragmentBinding>inflateInternal(inflater, R.layout.fragment_community_news, null, false, component);
  }

  public static CommunityNewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityNewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over the existing view hierarchy for the given layout id instead of
    // inflating a new one.
    return (CommunityNewsFragmentBinding)bind(component, view, R.layout.fragment_community_news);
  }
}
