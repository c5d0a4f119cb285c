/*
 * Holds a search-result ad row: a frame container and the binding of the one-picture ad layout
 * inside it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_list_searchresult_ad_type_picture_one: the views with ids. AdFeedPictureListBinding5 is the
 * implementation the mapper creates.
 */
public abstract class AdPictureOneItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  /**
   * This is a binding object, not a view, so the ad's inner views are reached through its own
   * fields.
   */
  @NonNull
  public final app.databinding2.AdFeedStandardPictureListOneBinding adContent;

  protected AdPictureOneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer,
      app.databinding2.AdFeedStandardPictureListOneBinding adContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adContent = adContent;
  }
}
