/*
 * Declares the view references and data fields for the user-row layout, and provides static
 * inflate and bind entry points. Every entry point resolves to layout_include_community_user,
 * using either the given DataBindingComponent or the default one. The variables live in public
 * fields and are read back through plain getters. Nothing in this class writes them into views;
 * that is left to the subclass that implements the setters.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.HistoryEditBean;
import com.xiaomi.evrifen.bean.UserInfo;

/**
 * Abstract base for the layout_include_community_user binding. It holds five views (the user info
 * row, the select box, the follow button, the root and the more button) and six nullable
 * variables, and a concrete subclass supplies the setters.
 */
public abstract class IncludeCommunityUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final TextView followView;

  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final ImageView moreView;

  /**
   * All six variables start as null, and each getter returns null until its setter has run.
   */
  @Bindable
  public String description;

  @Bindable
  public String nickName;

  @Bindable
  public HistoryEditBean historyEdit;

  @Bindable
  public Integer pageCount;

  @Bindable
  public Integer totalCount;

  @Bindable
  public UserInfo userInfo;

  /**
   * View arguments arrive in the order the subclass takes them from its bindings array;
   * _localFieldCount is passed to ViewDataBinding for observable-field tracking.
   */
  public IncludeCommunityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, CheckBox selectBox, TextView nameView,
      LinearLayout contentLayout, ImageView moreView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once, and the final fields keep it for the life of the binding.
    this.headerLayout = headerLayout;
    this.selectBox = selectBox;
    this.followView = nameView;
    this.contentLayout = contentLayout;
    this.moreView = moreView;
  }

  /**
   * Each setter is abstract so that the subclass can store the value, set its own dirty bit and
   * request a rebind.
   */
  public abstract void setDescription(@Nullable String description);

  public abstract void setHistoryEdit(@Nullable HistoryEditBean historyEdit);

  public abstract void setPageCount(@Nullable Integer pageCount);

  public abstract void setNickName(@Nullable String nickName);

  public abstract void setTotalCount(@Nullable Integer totalCount);

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public String getDescription() {
    return description;
  }

  @Nullable
  public String getNickName() {
    return nickName;
  }

  @Nullable
  public HistoryEditBean getHistoryEdit() {
    return historyEdit;
  }

  @Nullable
  public Integer getPageCount() {
    return pageCount;
  }

  @Nullable
  public Integer getTotalCount() {
    return totalCount;
  }

  @Nullable
  public UserInfo getUserInfo() {
    return userInfo;
  }

  @NonNull
  public static IncludeCommunityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCommunityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<IncludeCommunityUserBinding>inflateInternal(inflater, R.layout.layout_include_community_user, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCommunityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCommunityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false yields a detached view with no parent layout params.
    return ViewDataBinding.<IncludeCommunityUserBinding>inflateInternal(inflater, R.layout.layout_include_community_user, null, false, component);
  }

  public static IncludeCommunityUserBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCommunityUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from layout_include_community_user.
    return (IncludeCommunityUserBinding)bind(component, view, R.layout.layout_include_community_user);
  }
}
