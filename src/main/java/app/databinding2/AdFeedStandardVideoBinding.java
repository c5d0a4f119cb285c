/*
 * Holds the nine view references of the ad_feed_standard_video layout and offers factories that
 * inflate or bind that layout through ViewDataBinding. The constructor only stores views that were
 * already located, so later code reaches them as fields instead of by lookup. In this document,
 * AdFeedContainerBinding builds one as its included child and forwards invalidation, the lifecycle
 * owner and pending-binding checks to it.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class AdFeedStandardVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CardView cardView;

  public AdFeedStandardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView cover, ImageView avatar, LinearLayout infoLayout,
      TextView title, TextView author, TextView desc, LinearLayout bottomLayout,
      CardView cardView) {
    // Java requires the superclass call before the final view fields are assigned; the views
    // arrive already located, in the parameter order shown.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cover = cover;
    this.avatar = avatar;
    this.infoLayout = infoLayout;
    this.title = title;
    this.author = author;
    this.desc = desc;
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
  }

  @NonNull
  public static AdFeedStandardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads let a caller pass its own binding component; the plain ones pass the
   * default.
   */
  @Deprecated
  @NonNull
  public static AdFeedStandardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdFeedStandardVideoBinding>inflateInternal(inflater, R.layout.ad_feed_standard_video, root, attachToRoot, component);
  }

  @NonNull
  public static AdFeedStandardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated unattached and its layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdFeedStandardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdFeedStandardVideoBinding>inflateInternal(inflater, R.layout.ad_feed_standard_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from ad_feed_standard_video instead of creating a new tree.
   */
  public static AdFeedStandardVideoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdFeedStandardVideoBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<AdFeedStandardVideoBinding>bind(component, view, R.layout.ad_feed_standard_video);
  }
}
