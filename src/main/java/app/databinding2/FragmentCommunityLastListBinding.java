/*
 * Abstract binding for the fragment_communitylastlist layout. It holds an EmptyLoadingView named
 * cover and a LinearRecyclerView, and has no variables. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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

public abstract class FragmentCommunityLastListBinding extends ViewDataBinding {

  @NonNull
  public final EmptyLoadingView cover;

  @NonNull
  public final LinearRecyclerView recyclerView;

  public FragmentCommunityLastListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EmptyLoadingView cover, LinearRecyclerView recyclerView) {
    // _localFieldCount goes to ViewDataBinding unchanged; the two views are stored exactly as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCommunityLastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityLastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.fragment_communitylastlist and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_communitylastlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityLastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityLastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_communitylastlist, null, false, component);
  }

  public static FragmentCommunityLastListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityLastListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast fails if the returned binding is of
    // another type.
    return (FragmentCommunityLastListBinding) ViewDataBinding.bind(component, view, R.layout.fragment_communitylastlist);
  }
}
