/*
 * Base binding for the fragment_findcartoon_list layout: it exposes a loading state view and a
 * list view as final fields, with no variables. Static factories inflate fragment_findcartoon_list
 * or bind an existing view through ViewDataBinding, using either the default or a given component.
 */
package com.xiaomi.evrifen.databinding;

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

public abstract class FragmentFindcartoonListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView elvState;

  @NonNull
  public final LinearRecyclerView rcvDataList;

  /**
   * The local field count is passed to the base class, which sizes its listener storage with it.
   */
  protected FragmentFindcartoonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLoadingView elvState, LinearRecyclerView rcvDataList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvState = elvState;
    this.rcvDataList = rcvDataList;
  }

  @NonNull
  public static FragmentFindcartoonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so no component has to be supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindcartoonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root; attachToRoot has the same meaning as for LayoutInflater.
    return ViewDataBinding.<FragmentFindcartoonListBinding>inflateInternal(inflater, R.layout.fragment_findcartoon_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindcartoonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindcartoonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentFindcartoonListBinding>inflateInternal(inflater, R.layout.fragment_findcartoon_list, null, false, component);
  }

  /**
   * For a view already inflated from fragment_findcartoon_list; it returns the binding for that
   * view instead of inflating again.
   */
  public static FragmentFindcartoonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindcartoonListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindcartoonListBinding)bind(component, view, R.layout.fragment_findcartoon_list);
  }
}
