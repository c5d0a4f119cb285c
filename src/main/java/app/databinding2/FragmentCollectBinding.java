/*
 * Holds the views of the fragment_collect layout and offers static ways to create it. Every
 * inflate overload ends in inflateInternal with that layout id, and bind goes through
 * ViewDataBinding.bind. The overloads that take no component use DataBindingUtil's default
 * component. The class is abstract, so a concrete subclass supplies the binding logic and passes
 * the views to this constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedBannerView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public abstract class FragmentCollectBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TogetherAdFeedBannerView adBanner;

  /**
   * Wraps a ViewStub, whose views exist only after the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  @NonNull
  public final EmptyLoadingView loadingView;

  @NonNull
  public final LinearRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The argument order differs from the field order, so callers must follow the parameter list and
   * not the declarations.
   */
  public FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TogetherAdFeedBannerView adBanner, ViewStubProxy viewStub, TextView tvTitle,
      TextView tvSubtitle, EmptyLoadingView loadingView, LinearRecyclerView recyclerView,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.viewStub = viewStub;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_collect and casts the result to this type.
   */
  public static FragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectBinding)ViewDataBinding.bind(component, view, R.layout.fragment_collect);
  }
}
