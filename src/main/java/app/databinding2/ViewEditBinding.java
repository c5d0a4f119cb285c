/*
 * Gives typed access to a title TextView and a ComicEditView from the edit view layout, and
 * provides static methods that inflate that layout or bind an existing view to it. The overloads
 * without a component use DataBindingUtil's default component and forward to the variants that
 * call ViewDataBinding with the layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.ComicEditView;

public abstract class ViewEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ComicEditView editView;

  public ViewEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ComicEditView editView) {
    // Stores the two views after the base class is set up; no values are bound into them here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.editView = editView;
  }

  @NonNull
  public static ViewEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEditBinding>inflateInternal(inflater, R.layout.view_edit, null, false, component);
  }

  @NonNull
  public static ViewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout parameters, and the view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ViewEditBinding>inflateInternal(inflater, R.layout.view_edit, root, attachToRoot, component);
  }

  public static ViewEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from this layout and casts the result to this
    // type.
    return (ViewEditBinding)bind(component, view, R.layout.view_edit);
  }
}
