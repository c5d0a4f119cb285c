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
 * Binding of layout item_list_searchresult_ad_type_picture_one: the views with ids. AdFeedPictureListBinding5 is the
 * implementation the mapper creates.
 */
public abstract class AdPictureOneItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final app.databinding2.AdFeedStandardPictureListOneBinding adContent;

  protected AdPictureOneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer,
      app.databinding2.AdFeedStandardPictureListOneBinding adContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adContent = adContent;
  }

  @NonNull
  public static AdPictureOneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdPictureOneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdPictureOneItemBinding>inflateInternal(inflater, R.layout.item_list_searchresult_ad_type_picture_one, root, attachToRoot, component);
  }

  @NonNull
  public static AdPictureOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdPictureOneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdPictureOneItemBinding>inflateInternal(inflater, R.layout.item_list_searchresult_ad_type_picture_one, null, false, component);
  }

  public static AdPictureOneItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdPictureOneItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdPictureOneItemBinding)bind(component, view, R.layout.item_list_searchresult_ad_type_picture_one);
  }
}
