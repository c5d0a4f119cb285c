/*
 * Reads a video file's width and height with MediaMetadataRetriever on subscription and emits the
 * updated video once. The two sizes are swapped at 90 or 270 degrees of rotation so they match the
 * upright picture. A missing video or empty path emits a new empty LocalVideo instead.
 */
package app.evrifen.viewmodel.callback;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.viewmodel.PublishVideoViewModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

public class VideoMetadataLoader implements ObservableOnSubscribe<LocalVideo> {

    public final PublishVideoViewModel viewModel;
    public final LocalVideo video;

    public VideoMetadataLoader(PublishVideoViewModel viewModel, LocalVideo video) {
        this.viewModel = viewModel;
        this.video = video;
    }

    @Override
    public void subscribe(ObservableEmitter<LocalVideo> emitter) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (video == null || TextUtils.isEmpty(video.getPath())) {
                retriever.release();
                emitter.onNext(new LocalVideo());
            } else {
                retriever.setDataSource(video.getPath());
                // Dividing by 90 gives quarter turns: 0 gives 0, 90 gives 1, 180 gives 2, 270
                // gives 3. A null or non-numeric value makes Integer.valueOf throw.
                int r = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)) / 90;
                // At 0 or 180 degrees the stored sizes are kept. At 90 or 270 they swap: a
                // 1920x1080 stream rotated 90 becomes width 1080, height 1920.
                if (r == 0 || r == 2) {
                    // Writes into the passed LocalVideo in place, then emits that same object.
                    video.setWidth(Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                    video.setHeight(Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                } else {
                    video.setHeight(Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                    video.setWidth(Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
                }
                retriever.release();

                emitter.onNext(video);
            }
            emitter.onComplete();
        } catch (Exception e) {
            // The retriever is released on this path too, and the error goes to the subscriber.
            retriever.release();
            emitter.onError(e);
        }
    }
}
