/*
 * Gives typed access to the seven views of the ad_feed_standard_picturelist_one layout: a rounded
 * image, a plain image, a title row, three text views and a content row. Every inflate and bind
 * overload ends in a data-binding library call that carries this layout id, and that call builds
 * the concrete subclass which fills these fields. The overloads that take no component pass
 * DataBindingUtil's default component.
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

public abstract class AdFeedStandardPictureListOneBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Stores views that the concrete subclass has already located. The local field count goes
   * unchanged to ViewDataBinding, which sizes its slots for observable registrations from it.
   */
  public AdFeedStandardPictureListOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView roundImageView, ImageView imageView,
      LinearLayout titleView, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundImageView = roundImageView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static AdFeedStandardPictureListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdFeedStandardPictureListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<AdFeedStandardPictureListOneBinding>inflateInternal(inflater, R.layout.ad_feed_standard_picturelist_one, root, attachToRoot, component);
  }

  @NonNull
  public static AdFeedStandardPictureListOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdFeedStandardPictureListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no parent layout parameters.
    return ViewDataBinding.<AdFeedStandardPictureListOneBinding>inflateInternal(inflater, R.layout.ad_feed_standard_picturelist_one, null, false, component);
  }

  public static AdFeedStandardPictureListOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdFeedStandardPictureListOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one. The view must come from
    // ad_feed_standard_picturelist_one, because that layout id selects which binding is built.
    return (AdFeedStandardPictureListOneBinding)bind(component, view, R.layout.ad_feed_standard_picturelist_one);
  }
}
