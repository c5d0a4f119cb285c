package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

/**
 * Binding of layout activity_about: the views with ids and the layout variables. AppVersionBinding is the
 * implementation the mapper creates.
 */
public abstract class VersionBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivReturn;

  @NonNull
  public final android.widget.LinearLayout llCheckVersion;

  @NonNull
  public final com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout llTitle;

  @NonNull
  public final android.widget.TextView tvTitleName;

  @Bindable
  protected java.lang.String mVersion;

  protected VersionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivReturn,
      android.widget.LinearLayout llCheckVersion,
      com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout llTitle,
      android.widget.TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReturn = ivReturn;
    this.llCheckVersion = llCheckVersion;
    this.llTitle = llTitle;
    this.tvTitleName = tvTitleName;
  }

  public abstract void setVersion(@Nullable java.lang.String version);

  @Nullable
  public java.lang.String getVersion() {
    return mVersion;
  }

  @NonNull
  public static VersionBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VersionBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VersionBaseBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static VersionBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VersionBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VersionBaseBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static VersionBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VersionBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (VersionBaseBinding)bind(component, view, R.layout.activity_about);
  }
}
