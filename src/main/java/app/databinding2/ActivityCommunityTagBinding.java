/*
 * Abstract data binding for the activity_communitytag layout, exposing its frame container, image
 * view, immersive linear layout and title text view as final fields, plus one bindable tag string.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The
 * two-argument bind casts what the base bind returns for an existing view. Overloads without a
 * component fill it in from DataBindingUtil.getDefaultComponent(). A concrete subclass must
 * implement setTag, the only writer shown for the field that getTag reads.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public abstract class ActivityCommunityTagBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImmerseLinearLayout immerseLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the value passed to setTag; it stays null until a subclass setter stores one, so getTag
   * returns null before then.
   */
  @Bindable
  public String tag;

  public ActivityCommunityTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imageView, ImmerseLinearLayout immerseLayout,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.immerseLayout = immerseLayout;
    this.titleView = titleView;
  }

  public abstract void setTag(@Nullable String tag);

  @Nullable
  public String getTag() {
    return tag;
  }

  @NonNull
  public static ActivityCommunityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root ViewGroup only supplies layout parameters; with true, the
    // inflated view is also added to it.
    return ViewDataBinding.<ActivityCommunityTagBinding>inflateInternal(inflater, R.layout.activity_communitytag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommunityTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommunityTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<ActivityCommunityTagBinding>inflateInternal(inflater, R.layout.activity_communitytag, null, false, component);
  }

  public static ActivityCommunityTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_communitytag, since the base
    // bind resolves the binding by that layout id.
    return (ActivityCommunityTagBinding)bind(component, view, R.layout.activity_communitytag);
  }
}
