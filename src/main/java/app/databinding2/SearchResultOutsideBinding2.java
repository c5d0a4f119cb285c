/*
 * Declares the typed references to an empty/loading view and a list view for the
 * fragment_searchresult_outside layout. It has no bindable variables. The static inflate overloads
 * create the view, while the bind overloads wrap an existing one. Every path uses that same layout
 * id, and the default component is used when none is passed.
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

public abstract class SearchResultOutsideBinding2 extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView emptyLoadingView;

  @NonNull
  public final LinearRecyclerView listView;

  public SearchResultOutsideBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLoadingView emptyLoadingView, LinearRecyclerView listView) {
    // The local field count is passed straight through to ViewDataBinding, which sizes its
    // observed field slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLoadingView = emptyLoadingView;
    this.listView = listView;
  }

  @NonNull
  public static SearchResultOutsideBinding2 inflate(@NonNull LayoutInflater inflater) {
    // This uses the two-argument overload, inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultOutsideBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters; the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultOutsideBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding cast to this type.
    return ViewDataBinding.<SearchResultOutsideBinding2>inflateInternal(inflater, R.layout.fragment_searchresult_outside, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchResultOutsideBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must attach binding.getRoot().
    return ViewDataBinding.<SearchResultOutsideBinding2>inflateInternal(inflater, R.layout.fragment_searchresult_outside, null, false, component);
  }

  public static SearchResultOutsideBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultOutsideBinding2 bind(@NonNull View view,
      @Nullable Object component) {
    // This binds a view already inflated from this layout rather than creating one.
    return (SearchResultOutsideBinding2)bind(component, view, R.layout.fragment_searchresult_outside);
  }
}
