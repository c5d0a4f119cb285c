/*
 * Abstract binding for the community three-picture ad list item layout. It holds an included
 * Ad997Data child binding, a LinearLayout container and a FrameLayout. Its static inflate and bind
 * overloads all resolve the same layout resource through ViewDataBinding, and the non-deprecated
 * ones supply DataBindingUtil's default component.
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

public abstract class CommunityAdPictureThreeBinding extends ViewDataBinding {
  @NonNull
  public final Ad997Data includedBinding;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final FrameLayout adFrame;

  public CommunityAdPictureThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Ad997Data includedBinding, LinearLayout adContainer, FrameLayout adFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    // Registers the included binding as a child, so rebinding and lifecycle changes on this
    // binding also reach the ad data views.
    setContainedBinding(this.includedBinding);
    this.adContainer = adContainer;
    this.adFrame = adFrame;
  }

  @NonNull
  public static CommunityAdPictureThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityAdPictureThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CommunityAdPictureThreeBinding>inflateInternal(inflater, R.layout.item_list_community_type_ad_picture_three, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityAdPictureThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityAdPictureThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached view tree that the caller
    // must add itself.
    return ViewDataBinding.<CommunityAdPictureThreeBinding>inflateInternal(inflater, R.layout.item_list_community_type_ad_picture_three, null, false, component);
  }

  public static CommunityAdPictureThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityAdPictureThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if view was inflated from a layout bound to a
    // different binding class.
    return (CommunityAdPictureThreeBinding)bind(component, view, R.layout.item_list_community_type_ad_picture_three);
  }
}
