/*
 * Declares the binding type for the fragment_searchresult_animation layout, exposing its loading
 * view and recycler view as final fields that the constructor sets once. It has no bindable
 * variables. Its static inflate and bind helpers delegate to ViewDataBinding and use the default
 * component when none is supplied; the shorter inflate forms forward to the longer ones.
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

public abstract class SearchResultAnimationBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView loadingView;

  @NonNull
  public final LinearRecyclerView recyclerView;

  /**
   * A concrete binding passes the two views it found in the inflated layout; _localFieldCount is
   * the number of observable fields it tracks.
   */
  public SearchResultAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLoadingView loadingView, LinearRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SearchResultAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<SearchResultAnimationBinding>inflateInternal(inflater, R.layout.fragment_searchresult_animation, null, false, component);
  }

  @NonNull
  public static SearchResultAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<SearchResultAnimationBinding>inflateInternal(inflater, R.layout.fragment_searchresult_animation, root, attachToRoot, component);
  }

  public static SearchResultAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout id and casts it to this
    // type.
    return (SearchResultAnimationBinding)bind(component, view, R.layout.fragment_searchresult_animation);
  }
}
