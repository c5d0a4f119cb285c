/*
 * Copies measured width and height onto the video held in the publish-video view model's LiveData.
 * It does so only when the measured video has a path, both sizes are positive, and that path
 * matches the held video's path.
 */
package app.evrifen.viewmodel.callback;

import app.rx.BaseObserver;

import android.text.TextUtils;

import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.viewmodel.PublishVideoViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class VideoSizeCallback extends BaseObserver<LocalVideo> {
    public final PublishVideoViewModel viewModel;

    public VideoSizeCallback(PublishVideoViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void onnext(LocalVideo video) {
        if (video == null || TextUtils.isEmpty(video.getPath())) {
            return;
        }
        // The path match keeps a result for a different video from overwriting the current video's
        // size; zero sizes are ignored.
        if (video.getHeight() > 0 && video.getWidth() > 0
                && PublishVideoViewModel.getVideoLiveDataOf(viewModel).getValue() != null
                && TextUtils.equals(video.getPath(), PublishVideoViewModel.getVideoLiveDataOf(viewModel).getValue().getPath())) {
            // The held object is changed directly without setValue, so LiveData observers are not
            // notified of the new size.
            PublishVideoViewModel.getVideoLiveDataOf(viewModel).getValue().setWidth(video.getWidth());
            PublishVideoViewModel.getVideoLiveDataOf(viewModel).getValue().setHeight(video.getHeight());
        }
    }

    @Override
    public void onerror(Throwable throwable) {

    }
}
