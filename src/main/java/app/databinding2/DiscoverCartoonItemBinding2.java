/*
 * Exposes the views of the item_list_discover_type_cartoon_4 item and one bindable BlockCartoon,
 * leaving setCartoon to a concrete subclass. The layout supplies four FrameLayouts, four
 * ImageViews, four ExposeLinearLayout sections and one plain LinearLayout, and the constructor
 * only stores them. Callers get an instance through the inflate overloads or bind. getCartoon
 * returns the last value stored in mCartoon.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.datareport.exposurelayout.ExposeLinearLayout;

public abstract class DiscoverCartoonItemBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameLeft;

  @NonNull
  public final FrameLayout frameRight;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ExposeLinearLayout exposeTop;

  @NonNull
  public final LinearLayout contentLayout2;

  @NonNull
  public final ExposeLinearLayout exposeMiddle;

  @NonNull
  public final ExposeLinearLayout exposeBottom;

  @NonNull
  public final ExposeLinearLayout exposeFooter;

  /**
   * This is null until setCartoon stores a value.
   */
  @Bindable
  public BlockCartoon mCartoon;

  /**
   * Many parameters share a type, so a wrong argument order still compiles but attaches handles to
   * the wrong views. Each argument is stored unchanged.
   */
  public DiscoverCartoonItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTop, FrameLayout frameBottom, FrameLayout frameLeft,
      FrameLayout frameRight, ImageView imageTop, ImageView imageBottom, ImageView imageLeft,
      ImageView imageRight, ExposeLinearLayout exposeTop, LinearLayout contentLayout2,
      ExposeLinearLayout exposeMiddle, ExposeLinearLayout exposeBottom,
      ExposeLinearLayout exposeFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.exposeTop = exposeTop;
    this.contentLayout2 = contentLayout2;
    this.exposeMiddle = exposeMiddle;
    this.exposeBottom = exposeBottom;
    this.exposeFooter = exposeFooter;
  }

  public abstract void setCartoon(@Nullable BlockCartoon Cartoon);

  @Nullable
  public BlockCartoon getCartoon() {
    return mCartoon;
  }

  @NonNull
  public static DiscoverCartoonItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root supplies layout params and becomes the parent
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverCartoonItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscoverCartoonItemBinding2>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_4, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverCartoonItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverCartoonItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as passing a null root and false, so the view is returned detached.
    return ViewDataBinding.<DiscoverCartoonItemBinding2>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_4, null, false, component);
  }

  public static DiscoverCartoonItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverCartoonItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_list_discover_type_cartoon_4, because the
    // lookup is keyed by that layout id.
    return (DiscoverCartoonItemBinding2)bind(component, view, R.layout.item_list_discover_type_cartoon_4);
  }
}
