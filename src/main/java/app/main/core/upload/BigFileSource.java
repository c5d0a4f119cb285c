/*
 * Wraps the start of a multipart upload as a one-item Observable source: subscribing sends the
 * initiate request and emits the returned uploadId, which BigFileUploadObserver then uses to
 * upload every part.
 */
package app.main.core.upload;

import com.ksyun.ks3.services.Ks3Client;
import com.ksyun.ks3.services.request.InitiateMultipartUploadRequest;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 初始化分片上传，发射本次上传的uploadId
 * Runs on the subscribing thread; a failed initiation ends the stream with onError.
 */
public class BigFileSource implements ObservableOnSubscribe<String> {

    public final Ks3Client client;
    public final InitiateMultipartUploadRequest request;

    public BigFileSource(Ks3Client client, InitiateMultipartUploadRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        String uploadId = client.initiateMultipartUpload(request).getUploadId();
        emitter.onNext(uploadId);
        // Completing right after the single id means subscribers see exactly one item.
        emitter.onComplete();
    }
}
