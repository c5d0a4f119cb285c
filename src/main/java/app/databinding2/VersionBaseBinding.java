/*
 * Holds the views with ids of the activity_about layout and one bindable String, the version,
 * which the implementing class sets through setVersion and getVersion reads back from mVersion.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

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
    // No variables are observed here; the count comes from the subclass.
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
}
