/*
 * Holds the views of the reply detail screen from the activity_replydetail layout: a loading view,
 * a cover image, a title and a second text view, an ImmerseLinearLayout and a LinearRecyclerView.
 * It declares no bindable variables, so it only gives typed access to those views. The static
 * inflate and bind helpers create an instance or wrap an existing root.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public abstract class ReplyDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLoadingView loadingView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImmerseLinearLayout immerseLayout;

  @NonNull
  public final LinearRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView secondTextView;

  /**
   * The parameter names differ from the fields: emptyView is stored as loadingView, imageView as
   * cover and textView as titleText.
   */
  public ReplyDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLoadingView emptyView, ImageView imageView, LinearLayout linearLayout, ImmerseLinearLayout immerseLayout,
      LinearRecyclerView recyclerView, TextView textView, TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = emptyView;
    this.cover = imageView;
    this.linearLayout = linearLayout;
    this.immerseLayout = immerseLayout;
    this.recyclerView = recyclerView;
    this.titleText = textView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public static ReplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, activity_replydetail is inflated into the parent; otherwise the
    // parent only supplies layout params.
    return ViewDataBinding.<ReplyDetailActivityBinding>inflateInternal(inflater, R.layout.activity_replydetail, root, attachToRoot, component);
  }

  @NonNull
  public static ReplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is detached and has no parent layout params.
    return ViewDataBinding.<ReplyDetailActivityBinding>inflateInternal(inflater, R.layout.activity_replydetail, null, false, component);
  }

  public static ReplyDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplyDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_replydetail, or the cast fails.
    return (ReplyDetailActivityBinding)bind(component, view, R.layout.activity_replydetail);
  }
}
