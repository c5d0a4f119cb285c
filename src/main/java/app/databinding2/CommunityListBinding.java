/*
 * Abstract binding type for fragment_communitycompositelist, exposing its EmptyLoadingView and
 * LinearRecyclerView as final fields. The inflate overloads build the views from that layout, and
 * bind wraps a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work through
 * ViewDataBinding.inflateInternal or bind.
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

public abstract class CommunityListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView loadingView;

  @NonNull
  public final LinearRecyclerView recyclerView;

  /**
   * Both views are set once here and cannot change afterwards.
   */
  public CommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLoadingView loadingView, LinearRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static CommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityListBinding>inflateInternal(inflater, R.layout.fragment_communitycompositelist, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and without parent layout parameters.
    return ViewDataBinding.<CommunityListBinding>inflateInternal(inflater, R.layout.fragment_communitycompositelist, null, false, component);
  }

  public static CommunityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_communitycompositelist layout.
    return (CommunityListBinding)bind(component, view, R.layout.fragment_communitycompositelist);
  }
}
