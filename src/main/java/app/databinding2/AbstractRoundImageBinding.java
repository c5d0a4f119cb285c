/*
 * Holds the two views with ids of a round banner item and the imageUrl layout variable that a
 * concrete binding fills and reads back.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_comic_banner: the views with ids and the layout variables. RoundImageBinding is the
 * implementation the mapper creates.
 */
public abstract class AbstractRoundImageBinding extends ViewDataBinding {
  @NonNull
  public final com.xiaomi.evrifen.datareport.exposurelayout.ExposeFrameLayout exposeFrame;

  @NonNull
  public final com.xiaomi.evrifen.widget.RoundImageView roundImage;

  /**
   * Holds the value the concrete binding stores for this variable. getImageUrl returns it as is,
   * which is null until one is stored.
   */
  @Bindable
  protected java.lang.String imageUrl;

  protected AbstractRoundImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.xiaomi.evrifen.datareport.exposurelayout.ExposeFrameLayout exposeFrame,
      com.xiaomi.evrifen.widget.RoundImageView roundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exposeFrame = exposeFrame;
    this.roundImage = roundImage;
  }

  public abstract void setImageUrl(@Nullable java.lang.String value);

  @Nullable
  public java.lang.String getImageUrl() {
    return imageUrl;
  }
}
