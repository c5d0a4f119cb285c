/*
 * Declares the typed holder for the fragment_cartoondetail_catalog layout, exposing a section
 * navigation view, an EmptyLoadingView and a RecyclerView as final fields set once in the
 * constructor. It has no variables. Each static inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or bind with that layout id, using the default component when
 * none is given. The instance returned is the implementation the data binding mapper registers for
 * that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.CartoonSectionNavigationView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

public abstract class CartoonDetailCatalogBinding extends ViewDataBinding {
  @NonNull
  public final CartoonSectionNavigationView sectionNavigation;

  @NonNull
  public final EmptyLoadingView emptyLoading;

  @NonNull
  public final RecyclerView recyclerView;

  public CartoonDetailCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CartoonSectionNavigationView sectionNavigation, EmptyLoadingView emptyLoading,
      RecyclerView recyclerView) {
    // _localFieldCount is the number of observable fields the implementing binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionNavigation = sectionNavigation;
    this.emptyLoading = emptyLoading;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CartoonDetailCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the application-wide component, or null if none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonDetailCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CartoonDetailCatalogBinding>inflateInternal(inflater, R.layout.fragment_cartoondetail_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonDetailCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonDetailCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root view with no parent layout parameters
    // applied.
    return ViewDataBinding.<CartoonDetailCatalogBinding>inflateInternal(inflater, R.layout.fragment_cartoondetail_catalog, null, false, component);
  }

  public static CartoonDetailCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartoonDetailCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_cartoondetail_catalog; bind looks up or
    // creates the binding for that layout id.
    return (CartoonDetailCatalogBinding)bind(component, view, R.layout.fragment_cartoondetail_catalog);
  }
}
