/*
 * Holds the views of a single-cover ad item as final public fields. An implementing subclass
 * resolves them and passes them through the protected constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout ad_feed_standard_picture_cover: the views with ids. CoverLayoutBinding is the
 * implementation the mapper creates.
 */
public abstract class AdCoverContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final com.xiaomi.evrifen.widget.RoundImageView coverImage;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.ImageView tagIcon;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The parameter order (cover, tag icon, bottom layout, count, subtitle, title, container)
   * differs from the field order; each view must be passed in its own position, because each
   * parameter is stored in the field of the same name.
   */
  protected AdCoverContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.xiaomi.evrifen.widget.RoundImageView coverImage,
      android.widget.ImageView tagIcon,
      android.widget.LinearLayout bottomLayout,
      android.widget.TextView countText,
      android.widget.TextView subtitleText,
      android.widget.TextView titleText,
      android.widget.LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.tagIcon = tagIcon;
    this.bottomLayout = bottomLayout;
    this.countText = countText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.container = container;
  }
}
