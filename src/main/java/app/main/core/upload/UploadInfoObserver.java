package app.main.core.upload;

import android.text.TextUtils;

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
        if (data == null || data.getFileInfo() == null) {
            fail(null);
            return;
        }
        FileUploadUtils.readyToUpload(file, type, data, callback, disposable);
    }

    @Override
    public void httpFail(NetResponse<BucketDataBean> errorInfo) {
        fail(errorInfo == null ? null : errorInfo.getMsg());
    }

    @Override
    public void onerror(Throwable e) {
        fail(null);
    }

    /**
     * An expired session ends the session as usual and also ends this upload.
     */
    @Override
    public void tokenOutData() {
        super.tokenOutData();
        fail(null);
    }

    // 错误信息经onSuccess回传，与UploadResponseHandler一致
    private void fail(String msg) {
        if (null != callback) {
            callback.onSuccess(TextUtils.isEmpty(msg) ? "上传失败!" : ("上传失败:" + msg));
        }
    }
}
