/*
 * Holds the views of a three-picture ad item as final public fields, so callers reach them
 * directly. An implementing subclass resolves the views and passes them up through the protected
 * constructor. Those fields are the only state.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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

  /**
   * The parameters run left cover, right cover, middle cover, then the rest, which is not the
   * field order; callers must pass views in this order, as each one goes to the field of the same
   * name.
   */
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
    // The local field count goes unchanged to ViewDataBinding.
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
}
