/*
 * Handles the upload of a cover made by CoverBitmapGenerator, reaching the service and video path
 * through the CoverUploadSubscriber that started it. On onFailure it sets progress to 100 with the
 * sending text and calls publishVideo with that video path and the path it receives; onProgress
 * and onError do nothing.
 */
package community.video.publish;

import app.base.ui.BaseApplication;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.services.CommunityVideoPublishService;
import com.xiaomi.evrifen.util.FileUploadUtils;

public class VideoUploadCallback implements FileUploadUtils.UploadCallback {

    public final CoverUploadSubscriber subscriber;

    public VideoUploadCallback(CoverUploadSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onStart() {
        CommunityVideoPublishService.cancelPublish(subscriber.publisher.service);
    }

    @Override
    public void onProgress(double progress) {
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onSuccess(String path) {
        CommunityVideoPublishService.onPublishFailed(subscriber.publisher.service, path);
    }

    @Override
    public void onFailure(String path) {
        CommunityVideoPublishService.updateProgress(subscriber.publisher.service, BaseApplication.getAppContext().getString(R.string.publish_send_ing), 100);
        CommunityVideoPublishService.publishVideo(subscriber.publisher.service, subscriber.videoPath, path);
    }
}
