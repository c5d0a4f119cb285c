/*
 * Declares the binding type for the activity_setting layout. Ten views are handed in through the
 * constructor, and four bindable values are exposed: checked, show-arrow, show-divider and
 * subtitle. Each value has a field read by its getter and an abstract setter that a subclass must
 * supply and use to fill that field. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal and the bind overloads pass it to the inherited bind. The
 * overloads that take no component fill in DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public abstract class SettingBinding extends ViewDataBinding {
  /**
   * The Boolean fields are objects, so each can be null as well as true or false until a subclass
   * setter fills it.
   */
  @Bindable
  public Boolean mChecked;

  @Bindable
  public Boolean mShowArrow;

  @Bindable
  public Boolean mShowDivider;

  @Bindable
  public String mSubtitle;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ImmerseLinearLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView labelText;

  /**
   * Argument order differs from field order. A caller or subclass must pass exactly frameRoot,
   * iconImage, arrowImage, avatarImage, itemLayout, headerLayout, contentLayout, footerLayout,
   * bottomLayout, labelText.
   */
  public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRoot, ImageView iconImage, ImageView arrowImage, ImageView avatarImage,
      LinearLayout itemLayout, ImmerseLinearLayout headerLayout, LinearLayout contentLayout,
      LinearLayout footerLayout, LinearLayout bottomLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.avatarImage = avatarImage;
    this.itemLayout = itemLayout;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.bottomLayout = bottomLayout;
    this.labelText = labelText;
  }

  /**
   * Each abstract setter is expected to fill the matching field, because the getters only read
   * those fields.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    // Returns null until setChecked has stored a value.
    return mChecked;
  }

  public abstract void setShowArrow(@Nullable Boolean showArrow);

  @Nullable
  public Boolean getShowArrow() {
    return mShowArrow;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    // Returns null until setSubtitle has stored a value.
    return mSubtitle;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the detached variant below, always with
    // R.layout.activity_setting.
    return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view.
    return ViewDataBinding.<SettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (SettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
