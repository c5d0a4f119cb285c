/*
 * Binds the activity_quality_goods layout: a loading view, a recycler view and an included
 * toolbar, whose own binding is exposed as includedBinding. The constructor stores all three and
 * links the toolbar binding to this one. Every static inflate overload reaches inflateInternal
 * with that layout id and every bind overload reaches bind with it, falling back to
 * DataBindingUtil's default component when none is given. The class is abstract, so the returned
 * instance is a concrete subclass that passes the views and the toolbar binding in.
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

public abstract class QualityGoodsActivityBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView loadingView;

  @NonNull
  public final LinearRecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding includedBinding;

  public QualityGoodsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLoadingView loadingView, LinearRecyclerView recyclerView, ToolbarBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.includedBinding = includedBinding;
    // Makes this binding the toolbar binding's container, so rebind requests raised by the toolbar
    // binding are forwarded to this one. This call must come after the field is assigned.
    setContainedBinding(this.includedBinding);
  }

  @NonNull
  public static QualityGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated activity layout is added to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QualityGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QualityGoodsActivityBinding>inflateInternal(inflater, R.layout.activity_quality_goods, root, attachToRoot, component);
  }

  @NonNull
  public static QualityGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QualityGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<QualityGoodsActivityBinding>inflateInternal(inflater, R.layout.activity_quality_goods, null, false, component);
  }

  public static QualityGoodsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QualityGoodsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing activity_quality_goods view hierarchy instead of
    // inflating one.
    return (QualityGoodsActivityBinding)bind(component, view, R.layout.activity_quality_goods);
  }
}
