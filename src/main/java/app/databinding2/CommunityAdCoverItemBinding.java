/*
 * Binding base class for item_list_community_type_ad_cover, holding its LinearLayout content,
 * FrameLayout container and the binding of an included ad-cover layout. The constructor links that
 * included binding to this one, so the two are rebound together. The static inflate and bindView
 * overloads fill in the default component when none is given. Each of them ends in inflateInternal
 * or bind with the same layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

public abstract class CommunityAdCoverItemBinding extends ViewDataBinding {
  @NonNull
  public final AdCoverContentBinding includedBinding;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout container;

  /**
   * The subclass passes in the already created included binding together with the two layout
   * views, and all three references are final.
   */
  public CommunityAdCoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdCoverContentBinding includedBinding, LinearLayout content, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    // Registers includedBinding as contained in this binding, so its requests to rebind go through
    // this one; it must follow the assignment above because it reads the field.
    setContainedBinding(this.includedBinding);
    this.content = content;
    this.container = container;
  }

  @NonNull
  public static CommunityAdCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommunityAdCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // added to root.
    return ViewDataBinding.<CommunityAdCoverItemBinding>inflateInternal(inflater, R.layout.item_list_community_type_ad_cover, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityAdCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CommunityAdCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must place it.
    return ViewDataBinding.<CommunityAdCoverItemBinding>inflateInternal(inflater, R.layout.item_list_community_type_ad_cover, null, false, component);
  }

  public static CommunityAdCoverItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CommunityAdCoverItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_list_community_type_ad_cover, since
    // bind looks up the binding by that layout id.
    return (CommunityAdCoverItemBinding)bind(component, view, R.layout.item_list_community_type_ad_cover);
  }
}
