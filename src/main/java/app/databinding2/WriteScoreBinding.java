package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xiaomi.evrifen.R;

/**
 * Binding of layout activity_writescore: the views with ids. CartoonDetailInfoAdapter is the
 * implementation the mapper creates.
 */
public abstract class WriteScoreBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText contentInput;

  @NonNull
  public final com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout illTitle;

  @NonNull
  public final android.widget.ImageView ivReturn;

  @NonNull
  public final com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar mshpbScore;

  @NonNull
  public final android.widget.TextView ratingText;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final android.widget.TextView tvTitleName;

  protected WriteScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText contentInput,
      com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout illTitle,
      android.widget.ImageView ivReturn,
      com.xiaomi.evrifen.widget.processbar.MStartHorProgressBar mshpbScore,
      android.widget.TextView ratingText,
      android.widget.TextView tvPublish,
      android.widget.TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = contentInput;
    this.illTitle = illTitle;
    this.ivReturn = ivReturn;
    this.mshpbScore = mshpbScore;
    this.ratingText = ratingText;
    this.tvPublish = tvPublish;
    this.tvTitleName = tvTitleName;
  }

  @NonNull
  public static WriteScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WriteScoreBinding>inflateInternal(inflater, R.layout.activity_writescore, root, attachToRoot, component);
  }

  @NonNull
  public static WriteScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WriteScoreBinding>inflateInternal(inflater, R.layout.activity_writescore, null, false, component);
  }

  public static WriteScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WriteScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (WriteScoreBinding)bind(component, view, R.layout.activity_writescore);
  }
}
