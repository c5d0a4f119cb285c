package app.main.core.upload;

import com.ksyun.ks3.model.PartETag;
import com.ksyun.ks3.services.Ks3Client;
import com.xiaomi.evrifen.bean.BucketDataBean;
import com.xiaomi.evrifen.util.FileUploadUtils;

import app.rx.BaseObserver;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;

/**
 * 分片上传初始化后，上传全部分片
 * Receives the uploadId from BigFileSource. No part is uploaded yet, so every part of the file
 * goes up.
 */
public final class BigFileUploadObserver extends BaseObserver<String> {

    public final FileUploadUtils.UploadCallback callback;
    public final Ks3Client client;
    public final BucketDataBean bucketInfo;
    public final File file;
    public final CompositeDisposable disposable;

    /**
     * compositeDisposable goes to the base observer, while disposable is passed on to the upload.
     */
    public BigFileUploadObserver(CompositeDisposable compositeDisposable, FileUploadUtils.UploadCallback callback, Ks3Client client, BucketDataBean bucketInfo, File file, CompositeDisposable disposable) {
        super(compositeDisposable);
        this.callback = callback;
        this.client = client;
        this.bucketInfo = bucketInfo;
        this.file = file;
        this.disposable = disposable;
    }

    @Override
    public void onnext(String uploadId) {
        FileUploadUtils.reUpload(uploadId, new ArrayList<PartETag>(), client, bucketInfo, bucketInfo.getFileInfo().bucket, bucketInfo.getFileInfo().objectKey, file, callback, disposable);
    }

    // 初始化失败则回调错误信息（与UploadResponseHandler相同，错误经onSuccess回传）
    @Override
    public void onerror(Throwable e) {
        FileUploadUtils.reportError(callback, e == null ? null : e.getMessage());
    }
}
