package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

/**
 * Binding of layout item_comic_banner: the views with ids and the layout variables. RoundImageBinding is the
 * implementation the mapper creates.
 */
public abstract class AbstractRoundImageBinding extends ViewDataBinding {
  @NonNull
  public final com.xiaomi.evrifen.datareport.exposurelayout.ExposeFrameLayout exposeFrame;

  @NonNull
  public final com.xiaomi.evrifen.widget.RoundImageView roundImage;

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

  @NonNull
  public static AbstractRoundImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractRoundImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AbstractRoundImageBinding>inflateInternal(inflater, R.layout.item_comic_banner, root, attachToRoot, component);
  }

  @NonNull
  public static AbstractRoundImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractRoundImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AbstractRoundImageBinding>inflateInternal(inflater, R.layout.item_comic_banner, null, false, component);
  }

  public static AbstractRoundImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractRoundImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractRoundImageBinding)bind(component, view, R.layout.item_comic_banner);
  }
}
