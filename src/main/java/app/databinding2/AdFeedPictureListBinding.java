/*
 * Holds typed references to the eight views of the ad_feed_standard_picturelist_two layout and
 * offers static factories that create a binding for it or attach one to an existing view. The
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those call inflateInternal with the layout id, or the inherited bind for an existing
 * view. The constructor only stores the view references it is given and passes the component, root
 * and observed-field count on to ViewDataBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.RoundImageView;

/**
 * Abstract, so no instance is created here; inflateInternal and bind return the concrete binding
 * the data binding runtime maps to this layout id, cast to this type.
 */
public abstract class AdFeedPictureListBinding extends ViewDataBinding {

  @NonNull
  public final RoundImageView coverLeft;

  @NonNull
  public final RoundImageView coverRight;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout footerLayout;

  public AdFeedPictureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView coverLeft, RoundImageView coverRight, ImageView tagIcon,
      LinearLayout bottomLayout, TextView titleText, TextView subtitleText, TextView countText,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverLeft = coverLeft;
    this.coverRight = coverRight;
    this.tagIcon = tagIcon;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static AdFeedPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdFeedPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<AdFeedPictureListBinding>inflateInternal(inflater, R.layout.ad_feed_standard_picturelist_two, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdFeedPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdFeedPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the inflated root is not attached, and no parent layout parameters are
    // applied to it.
    return ViewDataBinding.<AdFeedPictureListBinding>inflateInternal(inflater, R.layout.ad_feed_standard_picturelist_two, null, false, bindingComponent);
  }

  public static AdFeedPictureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdFeedPictureListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AdFeedPictureListBinding)bind(bindingComponent, view, R.layout.ad_feed_standard_picturelist_two);
  }
}
