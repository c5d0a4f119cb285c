/*
 * Makes a cover for a video that has none: it takes a frame from the service's local video, saves
 * it as a cover file, emits that file's path once and then completes.
 */
package community.video.publish;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.xiaomi.evrifen.services.CommunityVideoPublishService;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class CoverBitmapGenerator implements ObservableOnSubscribe<String> {

    public final VideoPublisher publisher;

    public CoverBitmapGenerator(VideoPublisher publisher) {
        this.publisher = publisher;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        Bitmap bitmap = CommunityVideoPublishService.extractFrame(publisher.service, CommunityVideoPublishService.getLocalVideo(publisher.service).getPath());
        // A missing frame or an empty saved path ends the stream with an error, which
        // CoverUploadSubscriber handles by publishing without a cover.
        if (bitmap == null) {
            emitter.onError(new Exception("生成封面bitmap失败"));
            return;
        }
        String result = CommunityVideoPublishService.saveCover(publisher.service, bitmap, "evrifen_publishvideo_cover");
        if (TextUtils.isEmpty(result)) {
            emitter.onError(new Exception("生成封面bitmap文件失败"));
            return;
        }
        emitter.onNext(result);
        emitter.onComplete();
    }
}
