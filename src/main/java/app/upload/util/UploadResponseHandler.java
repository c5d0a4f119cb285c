package app.upload.util;

import android.text.TextUtils;

import com.xiaomi.evrifen.util.FileUploadUtils;

import a.h.a.b.b_2;
import a.h.a.d.a.s;
import a.h.a.d.b.u;

import java.lang.ref.WeakReference;

import org.apache.http.Header;

/**
 * Holds the request and callback weakly so a pending upload does not keep them alive; each event
 * is silently dropped once its target is collected.
 */
public class UploadResponseHandler extends s {
    public WeakReference<u> requestRef;
    public WeakReference<FileUploadUtils.UploadCallback> callbackRef;
    public String filePath;

    public UploadResponseHandler(String filePath, u request, FileUploadUtils.UploadCallback callback) {
        this.filePath = filePath;
        requestRef = new WeakReference<>(request);
        callbackRef = new WeakReference<>(callback);
    }

    @Override
    public void j() {
        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().onStart();
        }
    }

    @Override
    public void a(int statusCode, Header[] headers) {
        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().onFailure(filePath);
        }
    }

    /**
     * Aborts the request first, then reports "上传失败!" or the response text through onSuccess.
     */
    @Override
    public void a(int statusCode, b_2 errorResponse, Header[] header, String responseString, Throwable error) {
        if (requestRef != null && requestRef.get() != null) {
            requestRef.get().abort();
        }
        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().onSuccess(TextUtils.isEmpty(responseString) ? "上传失败!" : ("上传失败:" + responseString));
        }
    }

    @Override
    public void k() {
    }

    @Override
    public void l() {
    }

    @Override
    public void a(double progress) {
        if (callbackRef != null && callbackRef.get() != null) {
            callbackRef.get().onProgress(progress);
        }
    }
}
