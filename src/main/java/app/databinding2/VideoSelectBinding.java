/*
 * Holds the views with ids of the video-selection layout, among them a player view, a list and a
 * loading view. It also holds one bindable LocalVideo that the implementing class sets and
 * getVideo returns.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_publish_video_select: the views with ids and the layout variables. LocalVideoBinding is the
 * implementation the mapper creates.
 */
public abstract class VideoSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView collectText;

  @NonNull
  public final com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout illTitle;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView loadingView;

  @NonNull
  public final com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvTitleName;

  @NonNull
  public final com.xiaomi.evrifen.video.VideoPlayerView videoPlayer;

  /**
   * Unlike the m-prefixed fields of the other bindings, this field is named video, and the
   * implementation must write to it for getVideo to see the value.
   */
  @Bindable
  protected com.xiaomi.evrifen.bean.LocalVideo video;

  /**
   * The parameter order differs from the field order above, starting with loadingView; the
   * subclass must pass views in this order or they land in the wrong fields.
   */
  protected VideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView loadingView,
      com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout illTitle,
      android.widget.ImageView imageView,
      com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView recyclerView,
      android.widget.TextView collectText,
      android.widget.TextView tvTitleName,
      com.xiaomi.evrifen.video.VideoPlayerView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.illTitle = illTitle;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.collectText = collectText;
    this.tvTitleName = tvTitleName;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setVideo(@Nullable com.xiaomi.evrifen.bean.LocalVideo value);

  @Nullable
  public com.xiaomi.evrifen.bean.LocalVideo getVideo() {
    return video;
  }
}
