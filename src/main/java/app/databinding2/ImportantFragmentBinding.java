/*
 * Binds the layout fragment_important to two frames, three icons, a ViewPager2 and an included top
 * bar binding, with no bindable variables. The constructor stores the views and registers
 * headerBinding as a contained child. The static inflate and bind overloads resolve to
 * ViewDataBinding against fragment_important, with the default component unless one is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.xiaomi.evrifen.R;

/**
 * 要点Fragment的布局绑定
 */
public abstract class ImportantFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adFrame;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final TodayTopbarBinding headerBinding;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Argument order matters: topIcon, searchIcon and sortIcon are all ImageViews, and adFrame and
   * bannerFrame are both FrameLayouts, so a swap compiles but assigns views to the wrong fields.
   */
  public ImportantFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adFrame, FrameLayout bannerFrame, ImageView topIcon, ImageView searchIcon,
      ImageView sortIcon, TodayTopbarBinding headerBinding, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFrame = adFrame;
    this.bannerFrame = bannerFrame;
    this.topIcon = topIcon;
    this.searchIcon = searchIcon;
    this.sortIcon = sortIcon;
    this.headerBinding = headerBinding;
    // The included TodayTopbarBinding is the only child registered as contained by this binding.
    setContainedBinding(this.headerBinding);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ImportantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImportantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImportantFragmentBinding>inflateInternal(inflater, R.layout.fragment_important, root, attachToRoot, component);
  }

  @NonNull
  public static ImportantFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImportantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<ImportantFragmentBinding>inflateInternal(inflater, R.layout.fragment_important, null, false, component);
  }

  public static ImportantFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImportantFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImportantFragmentBinding)bind(component, view, R.layout.fragment_important);
  }
}
