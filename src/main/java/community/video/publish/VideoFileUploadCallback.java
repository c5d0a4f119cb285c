/*
 * Handles the upload of an existing local cover file for the video at videoPath. On onFailure it
 * sets progress to 100 with the sending text and calls publishVideo with the video path and the
 * path it receives; onProgress and onError do nothing.
 */
package community.video.publish;

import app.base.ui.BaseApplication;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.services.CommunityVideoPublishService;
import com.xiaomi.evrifen.util.FileUploadUtils;

public class VideoFileUploadCallback implements FileUploadUtils.UploadCallback {

    public final VideoPublisher publisher;
    public final String videoPath;

    /**
     * videoPath is the path VideoPublisher received in onFailure, held until the cover step ends.
     */
    public VideoFileUploadCallback(VideoPublisher publisher, String videoPath) {
        this.publisher = publisher;
        this.videoPath = videoPath;
    }

    @Override
    public void onStart() {
        CommunityVideoPublishService.cancelPublish(publisher.service);
    }

    @Override
    public void onProgress(double progress) {
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onSuccess(String coverUrl) {
        CommunityVideoPublishService.onPublishFailed(publisher.service, coverUrl);
    }

    @Override
    public void onFailure(String filePath) {
        CommunityVideoPublishService.updateProgress(publisher.service, BaseApplication.getAppContext().getString(R.string.publish_send_ing), 100);
        CommunityVideoPublishService.publishVideo(publisher.service, videoPath, filePath);
    }
}
