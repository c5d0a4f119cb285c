/*
 * Abstract data-binding holder for the activity_single_comic layout. It keeps final references to
 * sixteen views of that layout and one bindable CartoonInfo variable. It also offers static
 * factories that either inflate the layout or attach to a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, and those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. A subclass implements setCartoonInfo, while getCartoonInfo only reads the field.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.widget.ReboundScrollView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public abstract class ActivitySingleComicBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ReboundScrollView scrollView;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView readText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ImmerseLinearLayout immerseLayout;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView nestedScroll;

  @Bindable
  public CartoonInfo cartoonInfo;

  /**
   * The first three arguments go unchanged to ViewDataBinding, and each view argument is stored in
   * the field of the same name, so callers must pass views in this exact order.
   */
  public ActivitySingleComicBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout container, ImageView coverImage, LinearLayout infoLayout,
      TextView titleText, TextView authorText, LinearLayout tagLayout, TextView updateText,
      TextView statusText, ReboundScrollView scrollView, ImageView favoriteIcon, TextView readText,
      TextView shareText, ImmerseLinearLayout immerseLayout, FrameLayout bottomContainer,
      View divider, NestedScrollView nestedScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coverImage = coverImage;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.authorText = authorText;
    this.tagLayout = tagLayout;
    this.updateText = updateText;
    this.statusText = statusText;
    this.scrollView = scrollView;
    this.favoriteIcon = favoriteIcon;
    this.readText = readText;
    this.shareText = shareText;
    this.immerseLayout = immerseLayout;
    this.bottomContainer = bottomContainer;
    this.divider = divider;
    this.nestedScroll = nestedScroll;
  }

  /**
   * Abstract: the concrete binding decides how a new CartoonInfo, or null, reaches the views.
   */
  public abstract void setCartoonInfo(@Nullable CartoonInfo cartoonInfo);

  @Nullable
  public CartoonInfo getCartoonInfo() {
    return cartoonInfo;
  }

  @NonNull
  public static ActivitySingleComicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated view is added to
    // root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleComicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.activity_single_comic under root and returns the binding created for that
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_comic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleComicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySingleComicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_comic, null, false, component);
  }

  public static ActivitySingleComicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleComicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_single_comic; the cast fails with
    // ClassCastException if the returned binding is not of this type.
    return (ActivitySingleComicBinding) ViewDataBinding.bind(component, view, R.layout.activity_single_comic);
  }
}
