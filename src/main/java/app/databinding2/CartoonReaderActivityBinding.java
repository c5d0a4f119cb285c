/*
 * Abstract binding for the activity_cartoon_reader layout. It holds the reader view, a card with
 * an info TextView, the drawer layout with its slide drawer, a loading view, an ad feed view and
 * an overlay view. It declares no bindable variables, so it only gives typed access to these
 * views. The inflate overloads differ in whether a parent and a binding component are given, bind
 * wraps a view that is already inflated, and each one routes to ViewDataBinding with the same
 * layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.CartoonReaderSlideDrawerView;
import com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedTableView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.reader.ComicReader;

public abstract class CartoonReaderActivityBinding extends ViewDataBinding {
  @NonNull
  public final ComicReader readerView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CartoonReaderSlideDrawerView slideDrawer;

  @NonNull
  public final EmptyLoadingView loadingView;

  @NonNull
  public final TogetherAdFeedTableView adView;

  @NonNull
  public final View overlayView;

  public CartoonReaderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicReader readerView, CardView cardView, TextView infoView, DrawerLayout drawerLayout,
      CartoonReaderSlideDrawerView slideDrawer, EmptyLoadingView loadingView,
      TogetherAdFeedTableView adView, View overlayView) {
    // The views arrive already found by a subclass, so this constructor only stores them; none is
    // an included binding, so nothing is registered as contained.
    super(_bindingComponent, _root, _localFieldCount);
    this.readerView = readerView;
    this.cardView = cardView;
    this.infoView = infoView;
    this.drawerLayout = drawerLayout;
    this.slideDrawer = slideDrawer;
    this.loadingView = loadingView;
    this.adView = adView;
    this.overlayView = overlayView;
  }

  @NonNull
  public static CartoonReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends its layout params; when it is true, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartoonReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartoonReaderActivityBinding>inflateInternal(inflater, R.layout.activity_cartoon_reader, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartoonReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<CartoonReaderActivityBinding>inflateInternal(inflater, R.layout.activity_cartoon_reader, null, false, component);
  }

  public static CartoonReaderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartoonReaderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this layout, so the view must come from
    // activity_cartoon_reader.
    return (CartoonReaderActivityBinding)bind(component, view, R.layout.activity_cartoon_reader);
  }
}
