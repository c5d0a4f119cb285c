/*
 * Continues an upload after image compression: the compressed file's absolute path goes to
 * FileUploadUtils.updateFileToService with the stored type, callback and disposable, and a
 * compression error goes out through the callback's onSuccess, the channel these callbacks use for
 * errors.
 */
package app.upload.util;

import com.xiaomi.evrifen.util.FileUploadUtils;

import app.rx.BaseObserver;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

/**
 * 图片压缩后执行回调
 */
public final class CompressObserver extends BaseObserver<File> {

    public final FileUploadUtils.UploadCallback callback;
    public final int type;
    public final CompositeDisposable disposable;

    /**
     * The first CompositeDisposable goes to BaseObserver; the second is only passed on to the
     * upload.
     */
    public CompressObserver(CompositeDisposable compositeDisposable, FileUploadUtils.UploadCallback callback, int type, CompositeDisposable disposable) {
        super(compositeDisposable);
        this.callback = callback;
        this.type = type;
        this.disposable = disposable;
    }

    @Override
    public void onnext(File file) {
        FileUploadUtils.updateFileToService(type, file.getAbsolutePath(), callback, disposable);
    }

    // 压缩失败则回调错误信息
    @Override
    public void onerror(Throwable e) {
        if (null != callback) {
            callback.onSuccess("图片压缩异常");
        }
    }
}
