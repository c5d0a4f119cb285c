/*
 * Receives the generated cover path and uploads it with a VideoUploadCallback, which later reads
 * this subscriber's publisher and videoPath to publish. If cover generation fails, the video is
 * published at once without a cover.
 */
package community.video.publish;

import app.base.ui.BaseApplication;
import app.rx.BaseObserver;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.services.CommunityVideoPublishService;
import com.xiaomi.evrifen.util.FileUploadUtils;

import io.reactivex.disposables.CompositeDisposable;

public class CoverUploadSubscriber extends BaseObserver<String> {

    public final VideoPublisher publisher;
    public final String videoPath;

    public CoverUploadSubscriber(VideoPublisher publisher, CompositeDisposable disposables, String videoPath) {
        super(disposables);
        this.publisher = publisher;
        this.videoPath = videoPath;
    }

    @Override
    public void onnext(String path) {
        FileUploadUtils.UploadCallback callback = new VideoUploadCallback(this);
        FileUploadUtils.uploadFileToK3s(1, path, callback, publisher.service.disposables);
    }

    @Override
    public void onerror(Throwable e) {
        CommunityVideoPublishService.updateProgress(publisher.service, BaseApplication.getAppContext().getString(R.string.publish_send_ing), 100);
        // Progress jumps to 100 with the sending text, and publishVideo gets a null cover.
        CommunityVideoPublishService.publishVideo(publisher.service, videoPath, null);
    }
}
