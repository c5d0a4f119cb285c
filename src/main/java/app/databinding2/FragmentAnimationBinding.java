/*
 * Abstract binding for an animation fragment layout. It exposes nine view references: four images,
 * an empty/loading view, two frames, a list layout and a recycler view. It has no bindable
 * variables. The constructor only stores the views it is handed, which a concrete subclass
 * supplies. The static inflate overloads build the binding from fragment_animation, and the bind
 * overloads attach to an existing root view; each falls back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public abstract class FragmentAnimationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final EmptyLoadingView emptyLoadingView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearRecyclerView recyclerView;

  @NonNull
  public final ImageView badgeImage;

  /**
   * The argument order must match the subclass's call. The four ImageViews and two FrameLayouts
   * share types, so a reordered call would swap them without any compile error.
   */
  public FragmentAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, EmptyLoadingView emptyLoadingView, FrameLayout contentFrame,
      FrameLayout footerFrame, ImageView iconImage, ImageView closeImage, LinearLayout listLayout,
      LinearRecyclerView recyclerView, ImageView badgeImage) {
    // The local field count is passed up to ViewDataBinding, which sizes its table of
    // observable-field listeners from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.emptyLoadingView = emptyLoadingView;
    this.contentFrame = contentFrame;
    this.footerFrame = footerFrame;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.badgeImage = badgeImage;
  }

  @NonNull
  public static FragmentAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_animation under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentAnimationBinding>inflateInternal(inflater, R.layout.fragment_animation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, and no parent layout params
    // are applied.
    return ViewDataBinding.<FragmentAnimationBinding>inflateInternal(inflater, R.layout.fragment_animation, null, false, component);
  }

  public static FragmentAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_animation layout id. The cast relies on the view
    // having come from that layout.
    return (FragmentAnimationBinding)bind(component, view, R.layout.fragment_animation);
  }
}
