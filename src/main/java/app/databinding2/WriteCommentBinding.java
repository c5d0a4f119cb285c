/*
 * Gives code typed handles to seven views of a comment layout: an EditText, an
 * ImmerseLinearLayout, an ImageView, a RecyclerView, a FrameLayout and two TextViews. A subclass
 * supplies them to the protected constructor, which forwards the binding component, root view and
 * local field count to ViewDataBinding and stores each view in a final field. There are no layout
 * variables, so nothing here changes after construction.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_writecomment: the views with ids. PostEditBinding2 is the
 * implementation the mapper creates.
 */
public abstract class WriteCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout addPictureView;

  @NonNull
  public final android.widget.EditText commentEdit;

  @NonNull
  public final com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout illTitle;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPictures;

  @NonNull
  public final android.widget.TextView tvPublish;

  @NonNull
  public final android.widget.TextView tvTitleName;

  /**
   * The parameter order differs from the field order: addPictureView comes fifth, after
   * rvPictures, so a caller must follow this list.
   */
  protected WriteCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText commentEdit,
      com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout illTitle,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rvPictures,
      android.widget.FrameLayout addPictureView,
      android.widget.TextView tvPublish,
      android.widget.TextView tvTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEdit = commentEdit;
    this.illTitle = illTitle;
    this.ivClose = ivClose;
    this.rvPictures = rvPictures;
    this.addPictureView = addPictureView;
    this.tvPublish = tvPublish;
    this.tvTitleName = tvTitleName;
  }
}
