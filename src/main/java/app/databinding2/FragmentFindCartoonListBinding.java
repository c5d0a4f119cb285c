/*
 * Abstract data binding for the fragment_findcartoon_list layout, holding its EmptyLoadingView and
 * LinearRecyclerView as final fields, with no bindable variables. The three-argument and
 * one-argument inflate overloads and the one-argument bind fetch
 * DataBindingUtil.getDefaultComponent(). They forward to the overloads that take a component,
 * which call ViewDataBinding.inflateInternal or the base bind with this layout id.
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

public abstract class FragmentFindCartoonListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView loadingView;

  @NonNull
  public final LinearRecyclerView recyclerView;

  /**
   * The subclass constructor supplies the two views already located in the inflated hierarchy; the
   * local field count goes unchanged to ViewDataBinding.
   */
  public FragmentFindCartoonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLoadingView loadingView, LinearRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFindCartoonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindCartoonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentFindCartoonListBinding>inflateInternal(inflater, R.layout.fragment_findcartoon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindCartoonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindCartoonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentFindCartoonListBinding>inflateInternal(inflater, R.layout.fragment_findcartoon_list, null, false, component);
  }

  public static FragmentFindCartoonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindCartoonListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the given view; the cast fails if
    // the view came from another layout.
    return (FragmentFindCartoonListBinding)bind(component, view, R.layout.fragment_findcartoon_list);
  }
}
