/*
 * Declares the binding for view_today_topbar: six views and one bindable UserInfo variable. The
 * setter is abstract and left to a concrete subclass, while getUserInfo returns the stored
 * mUserInfo. Static factories inflate the layout or bind an existing root. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.view.viewpager.TodayViewPagerScrollTabBar;
import com.xiaomi.evrifen.widget.CircleImageView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public abstract class TodayTopbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final CircleImageView rightIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TodayViewPagerScrollTabBar tabLayout;

  @NonNull
  public final ImmerseLinearLayout immerseLayout;

  /**
   * Stays null until a user info is assigned.
   */
  @Bindable
  public UserInfo mUserInfo;

  /**
   * Parameters are stored by position: the first image goes into leftIcon, avatar into rightIcon,
   * the third view into searchIcon and the tab bar into tabLayout.
   */
  public TodayTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImage, FrameLayout frameContainer, CircleImageView avatar,
      ImageView badgeImage, TodayViewPagerScrollTabBar tabBar,
      ImmerseLinearLayout immerseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = topImage;
    this.frameContainer = frameContainer;
    this.rightIcon = avatar;
    this.searchIcon = badgeImage;
    this.tabLayout = tabBar;
    this.immerseLayout = immerseLayout;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static TodayTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent supplies layout parameters and, when attachToRoot is
    // true, also receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodayTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TodayTopbarBinding>inflateInternal(inflater, R.layout.view_today_topbar, root, attachToRoot, component);
  }

  @NonNull
  public static TodayTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodayTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned root is not attached to any hierarchy.
    return ViewDataBinding.<TodayTopbarBinding>inflateInternal(inflater, R.layout.view_today_topbar, null, false, component);
  }

  public static TodayTopbarBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodayTopbarBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_today_topbar inflation for bind to return this type.
    return ViewDataBinding.<TodayTopbarBinding>bind(component, view, R.layout.view_today_topbar);
  }
}
