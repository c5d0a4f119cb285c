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

  @NonNull
  public static WriteCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WriteCommentBinding>inflateInternal(inflater, R.layout.activity_writecomment, root, attachToRoot, component);
  }

  @NonNull
  public static WriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WriteCommentBinding>inflateInternal(inflater, R.layout.activity_writecomment, null, false, component);
  }

  public static WriteCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WriteCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WriteCommentBinding)bind(component, view, R.layout.activity_writecomment);
  }
}
