/*
 * Last handler of the multipart flow, attached to the request that joins the uploaded parts once
 * all of them are sent. bucketInfo is kept only to give the caller the object's key.
 */
package app.main.core.upload;

import com.ksyun.ks3.exception.Ks3Error;
import com.ksyun.ks3.model.result.CompleteMultipartUploadResult;
import com.ksyun.ks3.services.handler.CompleteMultipartUploadResponseHandler;
import com.xiaomi.evrifen.bean.BucketDataBean;
import com.xiaomi.evrifen.util.FileUploadUtils;

import org.apache.http.Header;

/**
 * 分片合并回调：成功时回传objectKey（经onFailure，与UploadResponseHandler一致），失败时经onSuccess回传错误信息
 */
public class MultiPartCompleteCallback extends CompleteMultipartUploadResponseHandler {

    public final FileUploadUtils.UploadCallback callback;
    public final BucketDataBean bucketInfo;

    public MultiPartCompleteCallback(FileUploadUtils.UploadCallback callback, BucketDataBean bucketInfo) {
        this.callback = callback;
        this.bucketInfo = bucketInfo;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, CompleteMultipartUploadResult result) {
        if (null != callback) {
            // Progress is set to 100 first, so the caller sees a full bar before the result
            // arrives.
            callback.onProgress(100);
            callback.onFailure(bucketInfo.getFileInfo().objectKey);
        }
    }

    @Override
    public void onFailure(int statusCode, Ks3Error error, Header[] headers, String response, Throwable throwable) {
        // The server's response text becomes the error message.
        FileUploadUtils.reportError(callback, response);
    }
}
