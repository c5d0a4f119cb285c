/*
 * Abstract binding for the item_list_community_topic_type_title layout. It holds a rounded cover
 * image, two text views and two @Bindable values: a position and a CommunityCoverInfo. A subclass
 * supplies the setters, and the getters return the stored fields. The static inflate and bind
 * overloads all use that layout id and fall back to DataBindingUtil's default component when none
 * is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityCoverInfo;
import com.xiaomi.evrifen.widget.RoundImageView;

public abstract class TopicTypeTitleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView countView;

  /**
   * Both values start as null; getPosition and getCoverInfo return null until their setters run.
   */
  @Bindable
  public Integer position;

  @Bindable
  public CommunityCoverInfo coverInfo;

  /**
   * Views are passed in the subclass's bindings-array order; _localFieldCount is handed to
   * ViewDataBinding.
   */
  public TopicTypeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView coverImage, TextView titleView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleView = titleView;
    this.countView = countView;
  }

  /**
   * Abstract so that the subclass's setter can also mark its dirty flags and schedule a rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  public abstract void setCoverInfo(@Nullable CommunityCoverInfo coverInfo);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public CommunityCoverInfo getCoverInfo() {
    return coverInfo;
  }

  @NonNull
  public static TopicTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only if attachToRoot is true,
    // and returns the typed binding.
    return ViewDataBinding.<TopicTypeTitleBinding>inflateInternal(inflater, R.layout.item_list_community_topic_type_title, root, attachToRoot, component);
  }

  @NonNull
  public static TopicTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent variant using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopicTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates a detached view with no parent layout params.
    return ViewDataBinding.<TopicTypeTitleBinding>inflateInternal(inflater, R.layout.item_list_community_topic_type_title, null, false, component);
  }

  public static TopicTypeTitleBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopicTypeTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_list_community_topic_type_title.
    return (TopicTypeTitleBinding)bind(component, view, R.layout.item_list_community_topic_type_title);
  }
}
