/*
 * Holds the views of a dialog layout, an action label, count and status texts, an icon, a hint,
 * three row layouts and title, subtitle and time texts, along with one bound list of CartoonInfo.
 * The constructor only stores the views it is given; the concrete subclass supplies setCartoonList
 * and the binding pass itself. The static inflate and bind helpers create or attach a binding for
 * dialog_reader_collect, using the default binding component unless one is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;

import java.util.List;

public abstract class ReaderCollectDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @Bindable
  public List<CartoonInfo> mCartoonList;

  public ReaderCollectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, TextView countText, TextView statusText, ImageView iconImage,
      TextView hintText, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, TextView titleText, TextView subtitleText, TextView timeText) {
    // The local field count tells the base class how many observed fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.countText = countText;
    this.statusText = statusText;
    this.iconImage = iconImage;
    this.hintText = hintText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }

  public abstract void setCartoonList(@Nullable List<CartoonInfo> cartoonList);

  @Nullable
  public List<CartoonInfo> getCartoonList() {
    return mCartoonList;
  }

  @NonNull
  public static ReaderCollectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCollectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderCollectDialogBinding>inflateInternal(inflater, R.layout.dialog_reader_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderCollectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderCollectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent-based layout parameters and is not
    // attached.
    return ViewDataBinding.<ReaderCollectDialogBinding>inflateInternal(inflater, R.layout.dialog_reader_collect, null, false, component);
  }

  public static ReaderCollectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderCollectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_reader_collect.
    return (ReaderCollectDialogBinding)bind(component, view, R.layout.dialog_reader_collect);
  }
}
