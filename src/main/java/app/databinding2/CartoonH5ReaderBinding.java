/*
 * Declares the binding for the activity_cartoon_h5_reader layout, which holds eleven views: ad
 * banner and ad table views, a drawer layout with a slide drawer, a card with a title, content and
 * loading frames, an empty-loading view, and two plain views. It declares no bindable variables.
 * The abstract class only keeps the views a subclass passes up and offers static inflate and bind
 * methods that resolve the layout through ViewDataBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.CartoonReaderSlideDrawerView;
import com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedBannerView;
import com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedTableView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;

public abstract class CartoonH5ReaderBinding extends ViewDataBinding {
  @NonNull
  public final TogetherAdFeedBannerView adBanner;

  @NonNull
  public final View shadowView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CartoonReaderSlideDrawerView slideDrawer;

  @NonNull
  public final EmptyLoadingView emptyLoading;

  @NonNull
  public final TogetherAdFeedTableView adTable;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout loadingFrame;

  /**
   * Takes every view already found in the inflated tree. Several parameters share a type (two View
   * and two FrameLayout), so swapping their order would still compile but would wire the wrong
   * view to each field.
   */
  public CartoonH5ReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TogetherAdFeedBannerView adBanner, View shadowView, CardView cardContainer,
      TextView titleText, FrameLayout contentFrame, DrawerLayout drawerLayout,
      CartoonReaderSlideDrawerView slideDrawer, EmptyLoadingView emptyLoading,
      TogetherAdFeedTableView adTable, View dividerView, FrameLayout loadingFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.shadowView = shadowView;
    this.cardContainer = cardContainer;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.slideDrawer = slideDrawer;
    this.emptyLoading = emptyLoading;
    this.adTable = adTable;
    this.dividerView = dividerView;
    this.loadingFrame = loadingFrame;
  }

  /**
   * Uses the default component. When attachToRoot is true, the new tree is added to root.
   */
  @NonNull
  public static CartoonH5ReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonH5ReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartoonH5ReaderBinding>inflateInternal(inflater, R.layout.activity_cartoon_h5_reader, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonH5ReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned tree is detached; the component argument lets
   * a caller choose something other than the default.
   */
  @Deprecated
  @NonNull
  public static CartoonH5ReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartoonH5ReaderBinding>inflateInternal(inflater, R.layout.activity_cartoon_h5_reader, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_cartoon_h5_reader; the cast expects a binding
   * made for that layout.
   */
  public static CartoonH5ReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartoonH5ReaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartoonH5ReaderBinding)bind(component, view, R.layout.activity_cartoon_h5_reader);
  }
}
