/*
 * Receives the video upload's callbacks for the publish service and moves the publish on to the
 * cover step. In onFailure it checks for a local cover: with one, that file is uploaded with a
 * VideoFileUploadCallback; without one, CoverBitmapGenerator makes a cover and
 * CoverUploadSubscriber uploads it. Both branches carry the path they received so the final
 * publishVideo call can pair it with the cover.
 */
package community.video.publish;

import app.base.ui.BaseApplication;
import app.rx.RxUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.services.CommunityVideoPublishService;
import com.xiaomi.evrifen.util.FileUploadUtils;

import io.reactivex.Observable;

public class VideoPublisher implements FileUploadUtils.UploadCallback {

    public final CommunityVideoPublishService service;

    public VideoPublisher(CommunityVideoPublishService service) {
        this.service = service;
    }

    @Override
    public void onStart() {
        CommunityVideoPublishService.cancelPublish(service);
    }

    @Override
    public void onProgress(double progress) {
        // Flooring means 42.7 shows as "(42%)" with progress 42, and 99.9 shows 99 rather than
        // 100.
        int finalP = (int) Math.floor(progress);
        CommunityVideoPublishService.updateProgress(service, BaseApplication.getAppContext().getString(R.string.publish_video_ing) + "(" + finalP + "%)", finalP);
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onSuccess(String path) {
        CommunityVideoPublishService.onPublishFailed(service, path);
    }

    @Override
    public void onFailure(String path) {
        // Without a local cover, one is generated from the video before uploading
        if (CommunityVideoPublishService.getLocalVideoCover(service) == null) {
            CommunityVideoPublishService.updateProgress(service, BaseApplication.getAppContext().getString(R.string.publish_videocover_ing), 100);
            // The generator runs only once subscribeIoToMainObserver subscribes, and the
            // subscriber keeps path so the video can still be published if cover creation fails.
            Observable<String> observable = Observable.create(new CoverBitmapGenerator(this));
            RxUtils.subscribeIoToMainObserver(observable, new CoverUploadSubscriber(this, service.disposables, path));
            return;
        }
        CommunityVideoPublishService.updateProgress(service, BaseApplication.getAppContext().getString(R.string.publish_videocover_ing), 100);
        FileUploadUtils.UploadCallback callback = new VideoFileUploadCallback(this, path);
        FileUploadUtils.uploadFileToK3s(1, CommunityVideoPublishService.getLocalVideoCover(service), callback, service.disposables);
    }
}
