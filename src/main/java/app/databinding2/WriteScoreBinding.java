/*
 * Gives code typed handles to seven views of a score layout: an EditText, an ImmerseLinearLayout,
 * an ImageView, an MStartHorProgressBar and three TextViews. A subclass supplies them to the
 * protected constructor, which forwards the binding component, root view and local field count to
 * ViewDataBinding and stores each view in a final field. With no layout variables, the fields are
 * the whole state.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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

  /**
   * Here the parameters match the field order, and each view is stored exactly as passed.
   */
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
}
