/*
 * Abstract binding for the fragment_communitytag layout that exposes six of its views as final
 * fields, each set once in the constructor. Every static inflate and bind method funnels into the
 * ViewDataBinding helpers with R.layout.fragment_communitytag, which produce the binding for that
 * layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public abstract class FragmentCommunityTagBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView loadingView;

  @NonNull
  public final ImageView ivTagIcon;

  @NonNull
  public final ImageView ivTagBg;

  @NonNull
  public final LinearLayout llTagTop;

  @NonNull
  public final LinearLayout llTagBottom;

  @NonNull
  public final LinearRecyclerView tagRecyclerView;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  public FragmentCommunityTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLoadingView loadingView, ImageView ivTagIcon, ImageView ivTagBg, LinearLayout llTagTop,
      LinearLayout llTagBottom, LinearRecyclerView tagRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.ivTagIcon = ivTagIcon;
    this.ivTagBg = ivTagBg;
    this.llTagTop = llTagTop;
    this.llTagBottom = llTagBottom;
    this.tagRecyclerView = tagRecyclerView;
  }

  /**
   * Uses the default DataBindingComponent. root and attachToRoot act as in LayoutInflater.inflate,
   * so with attachToRoot true the new views are added to root.
   */
  @NonNull
  public static FragmentCommunityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityTagBinding>inflateInternal(inflater, R.layout.fragment_communitytag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static FragmentCommunityTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityTagBinding>inflateInternal(inflater, R.layout.fragment_communitytag, null, false, component);
  }

  /**
   * view must be the root of a fragment_communitytag layout, since the binding is looked up from
   * that layout id and the view's tag.
   */
  public static FragmentCommunityTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommunityTagBinding)bind(component, view, R.layout.fragment_communitytag);
  }
}
