/*
 * Uploads a list of files one after another, with one instance per index: each file's result is
 * recorded and the next file is started through FileUploadUtils.uploadFilesSingleToK3s with index
 * + 1, all sharing one results list and one CompositeDisposable. The callback methods are used by
 * meaning, not name: onFailure carries the per-file result (UploadResponseHandler calls it on
 * success), onSuccess carries an error, and onStart signals a cancel, passed on as the list
 * callback's onFinish.
 */
package app.upload.util;

import com.xiaomi.evrifen.util.FileUploadUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 链式上传文件回调类
 * @desc 上一文件上传成功后再去上传下一文件
 */
public final class ChainUploadCallback implements FileUploadUtils.UploadCallback {

    public final List results;
    public final int index;
    public final List files;
    public final FileUploadUtils.UploadListCallback callback;
    public final int bucketType;
    public final CompositeDisposable disposable;

    public ChainUploadCallback(List results, int index, List files, FileUploadUtils.UploadListCallback callback, int bucketType, CompositeDisposable disposable) {
        this.results = results;
        this.index = index;
        this.files = files;
        this.callback = callback;
        this.bucketType = bucketType;
        this.disposable = disposable;
    }

    @Override
    public void onStart() {
        if (null != callback) {
            callback.onFinish();
        }
    }

    // 将错误信息回传给列表回调
    @Override
    public void onSuccess(String data) {
        if (null != callback) {
            callback.onFailure(data);
        }
    }

    // 记录当前文件结果，全部完成则回调结果列表，否则继续上传下一文件
    @Override
    public void onFailure(String data) {
        results.add(data);
        // The last index ends the chain: with 3 files, index 2 gives 3 == size and the full list
        // is delivered.
        if (index + 1 == files.size()) {
            if (null != callback) {
                callback.onSuccess(results);
            }
        } else {
            if (null != callback) {
                // 发布一张上传成功一张
                callback.onCountReady(index + 1);
            }
            FileUploadUtils.uploadFilesSingleToK3s(bucketType, files, index + 1, results, callback, disposable);
        }
    }

    @Override
    public void onProgress(double progress) {
    }

    @Override
    public void onError(String error) {
    }
}
