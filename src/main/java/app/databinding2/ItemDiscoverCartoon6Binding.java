/*
 * Declares the view handles and the bindable cartoon block for a discover list item built from six
 * frames, six images and six exposure layouts, plus static entry points that inflate or bind that
 * layout. The constructor receives every view already resolved, passes the component, root and
 * local field count to ViewDataBinding, and keeps the views in final fields. getCartoon reads
 * mCartoon, while storing it is left to subclasses through setCartoon. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component. They then call the
 * overload that hands the layout id to ViewDataBinding.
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

public abstract class ItemDiscoverCartoon6Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final FrameLayout fourthFrame;

  @NonNull
  public final FrameLayout fifthFrame;

  @NonNull
  public final FrameLayout sixthFrame;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final ExposeLinearLayout firstExposeLayout;

  @NonNull
  public final ExposeLinearLayout secondExposeLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ExposeLinearLayout thirdExposeLayout;

  @NonNull
  public final ExposeLinearLayout fourthExposeLayout;

  @NonNull
  public final ExposeLinearLayout fifthExposeLayout;

  @NonNull
  public final ExposeLinearLayout sixthExposeLayout;

  @Bindable
  public BlockCartoon mCartoon;

  /**
   * Arguments are positional: contentLayout comes between the second and third exposure layouts,
   * and swapping two views of the same type would still compile but give fields the wrong views.
   */
  public ItemDiscoverCartoon6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame,
      FrameLayout fourthFrame, FrameLayout fifthFrame, FrameLayout sixthFrame,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      ImageView fifthImage, ImageView sixthImage, ExposeLinearLayout firstExposeLayout,
      ExposeLinearLayout secondExposeLayout, LinearLayout contentLayout,
      ExposeLinearLayout thirdExposeLayout, ExposeLinearLayout fourthExposeLayout,
      ExposeLinearLayout fifthExposeLayout, ExposeLinearLayout sixthExposeLayout) {
    // The local field count tells the base class how many observable fields to watch for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.fifthFrame = fifthFrame;
    this.sixthFrame = sixthFrame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.firstExposeLayout = firstExposeLayout;
    this.secondExposeLayout = secondExposeLayout;
    this.contentLayout = contentLayout;
    this.thirdExposeLayout = thirdExposeLayout;
    this.fourthExposeLayout = fourthExposeLayout;
    this.fifthExposeLayout = fifthExposeLayout;
    this.sixthExposeLayout = sixthExposeLayout;
  }

  /**
   * Implementations are expected to store the block in mCartoon and trigger a rebind so the item
   * shows it.
   */
  public abstract void setCartoon(@Nullable BlockCartoon cartoon);

  @Nullable
  public BlockCartoon getCartoon() {
    return mCartoon;
  }

  @NonNull
  public static ItemDiscoverCartoon6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverCartoon6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ItemDiscoverCartoon6Binding>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_6, null, false, component);
  }

  @NonNull
  public static ItemDiscoverCartoon6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoverCartoon6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated view, but it adds the view only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemDiscoverCartoon6Binding>inflateInternal(inflater, R.layout.item_list_discover_type_cartoon_6, root, attachToRoot, component);
  }

  public static ItemDiscoverCartoon6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverCartoon6Binding bind(@NonNull View view, @Nullable Object component) {
    // The base class looks up the binding by layout id for a view tree that already exists, and
    // the result is cast to this type.
    return (ItemDiscoverCartoon6Binding)bind(component, view, R.layout.item_list_discover_type_cartoon_6);
  }
}
