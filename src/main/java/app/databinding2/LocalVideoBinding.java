/*
 * Binds a screen with one variable, a LocalVideo. setVideo, or setVariable with id 3, stores the
 * video, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * takes a snapshot of the flags and clears them. When either bit is set, it hides the player for a
 * null video, or shows it and passes the video's path to
 * VideoPlayerBindingAdapters.bindVideoPlayer. The other views found by id are handed to the parent
 * and receive no bound values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.VideoPlayerBindingAdapters;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.video.VideoPlayerView;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.immerselayout.ImmerseLinearLayout;
import com.xiaomi.evrifen.widget.linearrecyclerview.LinearRecyclerView;

public class LocalVideoBinding extends VideoSelectBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Id-mapped slots start at 2 because slot 0 is the root and slot 1 is the player, which is
    // found by its binding tag rather than by id.
    sViewsWithIds.put(R.id.ill_title, 2);
    sViewsWithIds.put(R.id.iv_return, 3);
    sViewsWithIds.put(R.id.tv_title_name, 4);
    sViewsWithIds.put(R.id.tv_send, 5);
    sViewsWithIds.put(R.id.rcv_data_list, 6);
    sViewsWithIds.put(R.id.elv_state, 7);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  public LocalVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
  }

  public LocalVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EmptyLoadingView) bindings[7]
        , (ImmerseLinearLayout) bindings[2]
        , (ImageView) bindings[3]
        , (LinearRecyclerView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (VideoPlayerView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The player's binding tag is cleared in the same way as the root's, because executeBindings
    // sets properties on it.
    this.videoPlayer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2L is the invalidate-everything bit; together with setVideo's 0x1, the mask 0x3 in
        // executeBindings covers both.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 3 is the video variable and matches the id given to notifyPropertyChanged; any other id
    // returns false to report that this binding has no such variable.
    if (3 == variableId) {
      setVideo((LocalVideo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideo(@Nullable LocalVideo Video) {
    this.video = Video;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells observers of this binding that the video property changed,
    // before the rebind is scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String videoPath = null;
    boolean videoNull = false;
    int videoResOrVideoPathVideoPlayerVisibility = 0;
    com.xiaomi.evrifen.bean.LocalVideo video = this.video;

    // Example: after only setVideo, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the block
    // runs; a later pass with no changes sees 0 and skips it.
    if ((dirtyFlags & 0x3L) != 0) {

        if (video == null) {
            videoNull = true;
        }
        else {
            videoNull = false;
        }

      if ((dirtyFlags & 0x3L) != 0) {
        if(videoNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // For a null video the path stays null, so the adapter receives null paths while the
        // player is GONE.
        if (video != null) {
            // read video.path
            videoPath = video.getPath();
        }

        // read video == null ? View.GONE : View.VISIBLE
        videoResOrVideoPathVideoPlayerVisibility = ((videoNull) ? (View.GONE) : (View.VISIBLE));
    }

    // Views are updated only when a bit in the mask is set, so a pass with nothing dirty leaves
    // the player untouched.
    if ((dirtyFlags & 0x3L) != 0) {
        this.videoPlayer.setVisibility(videoResOrVideoPathVideoPlayerVisibility);
        // the local path serves as both the play url and the cover
        VideoPlayerBindingAdapters.bindVideoPlayer(this.videoPlayer, videoPath, videoPath, 0, null, false);
    }
  }
}
