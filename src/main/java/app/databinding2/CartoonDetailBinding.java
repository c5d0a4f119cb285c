/*
 * Declares the binding for the activity_cartoon_detail layout: nineteen final view references
 * filled once by the constructor, plus one bindable CartoonInfo variable. The setter is abstract,
 * so a concrete subclass decides how a new CartoonInfo reaches the views, while the getter here
 * only reads the field back. Every static inflate and bind overload ends in a ViewDataBinding call
 * with the same layout id. Overloads without a component first fetch DataBindingUtil's default
 * one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.viewpager.ViewPagerScrollTabBar;
import com.xiaomi.evrifen.widget.ElasticHeadScrollView;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public abstract class CartoonDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EmptyLoadingView loadingView;

  @NonNull
  public final EmptyLoadingView emptyView;

  @NonNull
  public final FrameLayout headContainer;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ElasticHeadScrollView scrollView;

  @NonNull
  public final RectImageView coverImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImmerseLinearLayout rootLayout;

  @NonNull
  public final ViewPagerScrollTabBar tabBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final ViewPager pager;

  @Bindable
  public CartoonInfo mCartoonInfo;

  public CartoonDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EmptyLoadingView loadingView, EmptyLoadingView emptyView,
      FrameLayout headContainer, FrameLayout bottomContainer, ElasticHeadScrollView scrollView,
      RectImageView coverImage, ImageView backImage, ImageView shareImage, LinearLayout infoLayout,
      LinearLayout tagLayout, LinearLayout actionLayout, ImmerseLinearLayout rootLayout,
      ViewPagerScrollTabBar tabBar, TextView nameText, TextView authorText, View dividerView,
      View shadowView, ViewPager pager) {
    // The superclass gets the component, root and observable-field count before any view field is
    // set; the views arrive already resolved and are only copied here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.loadingView = loadingView;
    this.emptyView = emptyView;
    this.headContainer = headContainer;
    this.bottomContainer = bottomContainer;
    this.scrollView = scrollView;
    this.coverImage = coverImage;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.infoLayout = infoLayout;
    this.tagLayout = tagLayout;
    this.actionLayout = actionLayout;
    this.rootLayout = rootLayout;
    this.tabBar = tabBar;
    this.nameText = nameText;
    this.authorText = authorText;
    this.dividerView = dividerView;
    this.shadowView = shadowView;
    this.pager = pager;
  }

  /**
   * Abstract: the concrete subclass stores the value and triggers the update, and a null argument
   * is allowed.
   */
  public abstract void setCartoonInfo(@Nullable CartoonInfo cartoonInfo);

  @Nullable
  public CartoonInfo getCartoonInfo() {
    // Returns whatever was last stored, and null until something sets it, since the field has no
    // initializer.
    return mCartoonInfo;
  }

  @NonNull
  public static CartoonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root also supplies layout parameters; when root is null, attachToRoot has no effect and the
    // view is returned detached.
    return ViewDataBinding.<CartoonDetailBinding>inflateInternal(inflater, R.layout.activity_cartoon_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartoonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the layout's root view are not applied
    // until it is placed in a container.
    return ViewDataBinding.<CartoonDetailBinding>inflateInternal(inflater, R.layout.activity_cartoon_detail, null, false, component);
  }

  public static CartoonDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartoonDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_cartoon_detail, the layout id
    // passed along here.
    return (CartoonDetailBinding)bind(component, view, R.layout.activity_cartoon_detail);
  }
}
