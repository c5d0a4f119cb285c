/*
 * First step of an upload: it observes the request for the upload location. When a BucketDataBean
 * with file info arrives, it hands the file, its type and the location to
 * FileUploadUtils.readyToUpload. Empty data, an HTTP error body, a thrown error and an expired
 * session each end in FileUploadUtils.reportError.
 */
package app.main.core.upload;

import com.xiaomi.evrifen.bean.BucketDataBean;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.util.FileUploadUtils;

import app.rx.NetResponseObserver;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

/**
 * 获取上传位置（bucket、objectKey）后开始上传文件
 */
public final class UploadInfoObserver extends NetResponseObserver<BucketDataBean> {

    public final FileUploadUtils.UploadCallback callback;
    public final File file;
    public final int type;
    public final CompositeDisposable disposable;

    /**
     * compositeDisposable goes to the base observer, while disposable is passed on to the upload.
     */
    public UploadInfoObserver(CompositeDisposable compositeDisposable, FileUploadUtils.UploadCallback callback, File file, int type, CompositeDisposable disposable) {
        super(compositeDisposable);
        this.callback = callback;
        this.file = file;
        this.type = type;
        this.disposable = disposable;
    }

    @Override
    public void success(BucketDataBean data) {
        // Without file info there is no bucket or objectKey to upload to, so the upload fails with
        // no message.
        if (data == null || data.getFileInfo() == null) {
            FileUploadUtils.reportError(callback, null);
            return;
        }
        FileUploadUtils.readyToUpload(file, type, data, callback, disposable);
    }

    @Override
    public void httpFail(NetResponse<BucketDataBean> errorInfo) {
        // The server's msg becomes the error text; a null errorInfo gives a null message.
        FileUploadUtils.reportError(callback, errorInfo == null ? null : errorInfo.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        // The throwable's message is not passed on; the callback gets a null message.
        FileUploadUtils.reportError(callback, null);
    }

    /**
     * An expired session ends the session as usual and also ends this upload.
     */
    @Override
    public void tokenOutData() {
        // The base class's handling of the expired session still runs before the upload error is
        // reported.
        super.tokenOutData();
        FileUploadUtils.reportError(callback, null);
    }
}
