/*
 * Declares the binding for the picture and word cover mode screen: ten views from
 * activity_selectpicturewordcovermode plus two int variables, cover mode and word mode. The
 * setters are abstract and left to a concrete subclass, while the getters read mCoverMode and
 * mWordMode. Static factories either inflate the layout or bind an existing root view. The
 * overloads without a component fetch DataBindingUtil's default component first.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;

public abstract class SelectPictureWordCoverModeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameAll;

  @NonNull
  public final FrameLayout frameMode1;

  @NonNull
  public final FrameLayout frameMode2;

  @NonNull
  public final FrameLayout frameMode3;

  @NonNull
  public final FrameLayout frameMode4;

  @NonNull
  public final FrameLayout frameMode5;

  @NonNull
  public final FrameLayout frameMode6;

  @NonNull
  public final ImmerseLinearLayout immerseLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @Bindable
  public int mCoverMode;

  @Bindable
  public int mWordMode;

  /**
   * The arguments are stored in the order given, so a subclass must pass the views in this same
   * order.
   */
  public SelectPictureWordCoverModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameAll, FrameLayout frameMode1, FrameLayout frameMode2,
      FrameLayout frameMode3, FrameLayout frameMode4, FrameLayout frameMode5,
      FrameLayout frameMode6, ImmerseLinearLayout immerseLayout, ImageView backImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameAll = frameAll;
    this.frameMode1 = frameMode1;
    this.frameMode2 = frameMode2;
    this.frameMode3 = frameMode3;
    this.frameMode4 = frameMode4;
    this.frameMode5 = frameMode5;
    this.frameMode6 = frameMode6;
    this.immerseLayout = immerseLayout;
    this.backImage = backImage;
    this.titleText = titleText;
  }

  public abstract void setCoverMode(int coverMode);

  /**
   * Returns the last value stored, or 0 before any assignment.
   */
  public int getCoverMode() {
    return mCoverMode;
  }

  public abstract void setWordMode(int wordMode);

  public int getWordMode() {
    return mWordMode;
  }

  @NonNull
  public static SelectPictureWordCoverModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPictureWordCoverModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectPictureWordCoverModeBinding>inflateInternal(inflater, R.layout.activity_selectpicturewordcovermode, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPictureWordCoverModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectPictureWordCoverModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectPictureWordCoverModeBinding>inflateInternal(inflater, R.layout.activity_selectpicturewordcovermode, null, false, component);
  }

  public static SelectPictureWordCoverModeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPictureWordCoverModeBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The layout id must match the view's layout for bind to produce this binding type.
    return ViewDataBinding.<SelectPictureWordCoverModeBinding>bind(component, view, R.layout.activity_selectpicturewordcovermode);
  }
}
