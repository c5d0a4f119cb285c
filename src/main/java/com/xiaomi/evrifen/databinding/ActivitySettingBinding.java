/*
 * Declares typed handles to the setting screen's views and four bindable values: low-network mode,
 * push, cache text and login state. Their setters are abstract, so a subclass can record each
 * change and refresh the views, while each getter returns the last value stored, null before any
 * set. The static inflate overloads inflate R.layout.activity_setting through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that
 * take one.
 */
package com.xiaomi.evrifen.databinding;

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

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Container whose visibility follows the login value in ActivitySettingBindingImpl.
   */
  @NonNull
  public final FrameLayout flToLogout;

  /**
   * Shows an open or closed radio icon according to mLowNet in ActivitySettingBindingImpl; ivPush
   * does the same for mPush.
   */
  @NonNull
  public final ImageView ivLowNet;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final ImmerseLinearLayout llTitle;

  @NonNull
  public final LinearLayout llToAbout;

  @NonNull
  public final LinearLayout llToAgreement;

  @NonNull
  public final LinearLayout llToSecret;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Nullable: when ActivitySettingBindingImpl refreshes the views, safeUnbox reads a null here, as
   * in mPush and mIsLogin, as false.
   */
  @Bindable
  protected Boolean mLowNet;

  @Bindable
  protected Boolean mPush;

  /**
   * Text shown unchanged in a TextView that has no public field on this class.
   */
  @Bindable
  protected String mCache;

  @Bindable
  protected Boolean mIsLogin;

  /**
   * Each view argument goes into a final field, so the set of views is fixed for the binding's
   * lifetime; _localFieldCount passes to the superclass unchanged, and the setting subclass gives
   * 0.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flToLogout, ImageView ivLowNet, ImageView ivPush, ImageView ivReturn,
      LinearLayout llClear, ImmerseLinearLayout llTitle, LinearLayout llToAbout,
      LinearLayout llToAgreement, LinearLayout llToSecret, TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flToLogout = flToLogout;
    this.ivLowNet = ivLowNet;
    this.ivPush = ivPush;
    this.ivReturn = ivReturn;
    this.llClear = llClear;
    this.llTitle = llTitle;
    this.llToAbout = llToAbout;
    this.llToAgreement = llToAgreement;
    this.llToSecret = llToSecret;
    this.tvTitleName = tvTitleName;
  }

  public abstract void setLowNet(@Nullable Boolean lowNet);

  @Nullable
  public Boolean getLowNet() {
    return mLowNet;
  }

  public abstract void setPush(@Nullable Boolean push);

  @Nullable
  public Boolean getPush() {
    return mPush;
  }

  public abstract void setCache(@Nullable String cache);

  @Nullable
  public String getCache() {
    return mCache;
  }

  public abstract void setIsLogin(@Nullable Boolean isLogin);

  @Nullable
  public Boolean getIsLogin() {
    return mIsLogin;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's bind for this layout id; view must be the root of an
    // activity_setting layout for the cast to hold.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
