/*
 * Declares typed handles to the views of the rank detail screen layout and two bindable strings.
 * The views are a loading view, a scroll container, cover and icon images, a list and a title. The
 * getters return mTitle and mSubtitle directly, while the setters are abstract and left to a
 * concrete subclass. All inflate and bind overloads go through ViewDataBinding with
 * R.layout.activity_discover_rankdetail, and the shorter ones supply DataBindingUtil's default
 * component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.HeadNestedScrollView;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

/**
 * No field is registered as a contained binding, because every field is a plain view rather than a
 * nested binding.
 */
public abstract class DiscoverRankDetailBinding extends ViewDataBinding {

  @NonNull
  public final EmptyLoadingView loadingView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HeadNestedScrollView scrollView;

  @NonNull
  public final RectImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImmerseLinearLayout immerseContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * This class only reads mTitle and mSubtitle. They stay null until a subclass setter assigns
   * them.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public String mSubtitle;

  public DiscoverRankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLoadingView loadingView, FrameLayout frameLayout, HeadNestedScrollView scrollView,
      RectImageView coverImage, ImageView iconImage, ImmerseLinearLayout immerseContainer,
      RecyclerView recyclerView, TextView titleView) {
    // The base constructor runs before the fields are assigned. Each view argument is stored as it
    // is, with no lookup by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.frameLayout = frameLayout;
    this.scrollView = scrollView;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.immerseContainer = immerseContainer;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static DiscoverRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, it stays detached
    // and root is used only for layout parameters.
    return ViewDataBinding.<DiscoverRankDetailBinding>inflateInternal(inflater, R.layout.activity_discover_rankdetail, root, attachToRoot, component);
  }

  @NonNull
  public static DiscoverRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscoverRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent, and the result is never attached.
    return ViewDataBinding.<DiscoverRankDetailBinding>inflateInternal(inflater, R.layout.activity_discover_rankdetail, null, false, component);
  }

  public static DiscoverRankDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverRankDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_discover_rankdetail instead of creating a new
    // tree.
    return ViewDataBinding.<DiscoverRankDetailBinding>bind(component, view, R.layout.activity_discover_rankdetail);
  }
}
