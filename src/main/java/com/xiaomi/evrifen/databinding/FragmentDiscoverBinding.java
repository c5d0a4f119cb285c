/*
 * Base binding for the fragment_discover layout: it holds five views as final fields and two
 * bindable variables, a user info object and an Integer sex type. The setters are abstract, so the
 * subclass decides whether a new value triggers a rebind. The getters return the stored values,
 * which are null until set. Static factories inflate or bind fragment_discover with the default or
 * a given component.
 */
package com.xiaomi.evrifen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView elvState;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivKindSex;

  @NonNull
  public final LinearLayout llToSearch;

  @NonNull
  public final LinearRecyclerView lrcvData;

  /**
   * Bindable marks these as observable properties with ids usable in notifyPropertyChanged; the
   * implementation below notifies id 9 for the sex type.
   */
  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected Integer mSexType;

  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLoadingView elvState, ImageView ivHistory, ImageView ivKindSex, LinearLayout llToSearch,
      LinearRecyclerView lrcvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvState = elvState;
    this.ivHistory = ivHistory;
    this.ivKindSex = ivKindSex;
    this.llToSearch = llToSearch;
    this.lrcvData = lrcvData;
  }

  /**
   * In the implementation this only stores the value and requests no rebind.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * In the implementation a new value sets a dirty flag, notifies property id 9 and requests a
   * rebind that redraws the sex icon.
   */
  public abstract void setSexType(@Nullable Integer sexType);

  @Nullable
  public Integer getSexType() {
    return mSexType;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so no component has to be supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_discover into root; attachToRoot has the same meaning as for
    // LayoutInflater.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  /**
   * For a view already inflated from fragment_discover; it returns the binding for that view.
   */
  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
