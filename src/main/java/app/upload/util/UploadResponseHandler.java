/*
 * Turns KS3 put-object events into FileUploadUtils.UploadCallback calls: success sends the local
 * file path to onFailure, which ChainUploadCallback treats as a finished file; failure aborts the
 * request and then reports through FileUploadUtils.reportError; progress is passed on as is. Start
 * and finish events do nothing.
 */
package app.upload.util;

import com.xiaomi.evrifen.util.FileUploadUtils;

import com.ksyun.ks3.exception.Ks3Error;
import com.ksyun.ks3.services.handler.PutObjectResponseHandler;
import com.ksyun.ks3.services.request.PutObjectRequest;

import java.lang.ref.WeakReference;

import org.apache.http.Header;

public class UploadResponseHandler extends PutObjectResponseHandler {
    /**
     * Weak references keep the handler from holding the request or callback alive; once one is
     * collected, its events are dropped without notice.
     */
    public WeakReference<PutObjectRequest> requestRef;
    public WeakReference<FileUploadUtils.UploadCallback> callbackRef;
    public String filePath;

    public UploadResponseHandler(String filePath, PutObjectRequest request, FileUploadUtils.UploadCallback callback) {
        this.filePath = filePath;
        requestRef = new WeakReference<>(request);
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void onTaskStart() {
    }

    @Override
    public void onTaskSuccess(int statusCode, Header[] headers) {
        // The local filePath, not anything from the response, is what gets recorded as the result.
        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().onFailure(filePath);
        }
    }

    @Override
    public void onTaskFailure(int statusCode, Ks3Error errorResponse, Header[] header, String responseString, Throwable error) {
        if (requestRef != null && requestRef.get() != null) {
            requestRef.get().abort();
        }
        if (callbackRef != null && callbackRef.get() != null) {
            FileUploadUtils.reportError(callbackRef.get(), responseString);
        }
    }

    @Override
    public void onTaskFinish() {
    }

    /**
     * The upload callbacks take onStart as "cancelled" (they close the publish dialog or the
     * publish service), so it is sent on cancel, not when the upload starts.
     */
    @Override
    public void onTaskCancel() {
        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().onStart();
        }
    }

    @Override
    public void onTaskProgress(double progress) {
        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().onProgress(progress);
        }
    }
}
