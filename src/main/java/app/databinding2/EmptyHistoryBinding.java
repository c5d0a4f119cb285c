/*
 * Holds the icon and text views of the item_empty_for_history layout, with no bindable variables.
 * The static inflate and bind overloads all pass that one layout id to ViewDataBinding and cast
 * the result to this type. The constructor only forwards the base arguments and stores the two
 * views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

/**
 * Abstract with no variables; a concrete subclass supplies the binding methods that
 * ViewDataBinding requires.
 */
public abstract class EmptyHistoryBinding extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView emptyIcon;
  @NonNull
  public final TextView emptyText;

  /**
   * The icon comes first and the text second, in the order a subclass must pass them.
   */
  public EmptyHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView emptyIcon
      , TextView emptyText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
  }
  @NonNull
  public static EmptyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static EmptyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the view is added to root as part of the same call.
    return (EmptyHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_empty_for_history, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static EmptyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static EmptyHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Creates an unattached view with no parent.
    return (EmptyHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_empty_for_history, null, false, bindingComponent);
  }
  public static EmptyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static EmptyHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing root view of item_empty_for_history instead of inflating a new one.
    return (EmptyHistoryBinding)bind(bindingComponent, view, R.layout.item_empty_for_history);
  }
}
