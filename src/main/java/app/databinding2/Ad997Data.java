package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

/**
 * Binding of layout ad_feed_standard_picturelist_three: the views with ids. Picture3AdBinding is the
 * implementation the mapper creates.
 */
public abstract class Ad997Data extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final com.xiaomi.evrifen.widget.RoundImageView coverLeft;

  @NonNull
  public final com.xiaomi.evrifen.widget.RoundImageView coverMiddle;

  @NonNull
  public final com.xiaomi.evrifen.widget.RoundImageView coverRight;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.ImageView tagIcon;

  @NonNull
  public final android.widget.TextView titleText;

  protected Ad997Data(Object _bindingComponent, View _root, int _localFieldCount,
      com.xiaomi.evrifen.widget.RoundImageView coverLeft,
      com.xiaomi.evrifen.widget.RoundImageView coverRight,
      com.xiaomi.evrifen.widget.RoundImageView coverMiddle,
      android.widget.ImageView tagIcon,
      android.widget.LinearLayout bottomLayout,
      android.widget.TextView titleText,
      android.widget.TextView subtitleText,
      android.widget.TextView countText,
      android.widget.LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverLeft = coverLeft;
    this.coverRight = coverRight;
    this.coverMiddle = coverMiddle;
    this.tagIcon = tagIcon;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.container = container;
  }

  @NonNull
  public static Ad997Data inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ad997Data inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Ad997Data>inflateInternal(inflater, R.layout.ad_feed_standard_picturelist_three, root, attachToRoot, component);
  }

  @NonNull
  public static Ad997Data inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Ad997Data inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Ad997Data>inflateInternal(inflater, R.layout.ad_feed_standard_picturelist_three, null, false, component);
  }

  public static Ad997Data bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Ad997Data bind(@NonNull View view, @Nullable Object component) {
    return (Ad997Data)bind(component, view, R.layout.ad_feed_standard_picturelist_three);
  }
}
