/*
 * Handles the response of one part upload in a chain where each part's handler starts the next.
 * Each success appends the part's ETag to the shared partsList and calls
 * FileUploadUtils.singleUpload for the entry at partIndex + 1 of partNumbers. After the last
 * entry, it asks FileUploadUtils to complete the upload with the whole list. partIndex is a
 * position in partNumbers, while partNumber is the part this handler uploaded. Progress, failure
 * and cancel all go to the same UploadCallback.
 */
package app.main.core.upload;

import com.ksyun.ks3.exception.Ks3Error;
import com.ksyun.ks3.model.PartETag;
import com.ksyun.ks3.services.Ks3Client;
import com.ksyun.ks3.services.handler.UploadPartResponseHandler;
import com.xiaomi.evrifen.bean.BucketDataBean;
import com.xiaomi.evrifen.util.FileUploadUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.List;

import org.apache.http.Header;

/**
 * 单个分片上传回调
 * @desc 分片依次上传：本片成功后上传partNumbers中的下一片，全部完成后合并分片
 */
public class ChunkUploadCallback extends UploadPartResponseHandler {

    public final String objectKey;
    public final int partNumber;
    public final String uploadId;
    /**
     * Shared by the whole chain: every handler adds to this same list, so it ends with one entry
     * per uploaded part, in upload order.
     */
    public final List<PartETag> partsList;
    public final int totalParts;
    public final Ks3Client client;
    public final BucketDataBean bucketInfo;
    public final FileUploadUtils.UploadCallback callback;
    public final CompositeDisposable disposable;
    /**
     * Position of this part in partNumbers; the next handler is created with partIndex + 1.
     */
    public final int partIndex;
    public final List<Integer> partNumbers;
    public final long partSize;
    public final String bucket;
    public final File file;
    /**
     * Byte offset where this part starts in the file, used only to compute progress.
     */
    public final long offset;

    public ChunkUploadCallback(String objectKey, int partNumber, String uploadId, List<PartETag> partsList, int totalParts, Ks3Client client,
                               BucketDataBean bucketInfo, FileUploadUtils.UploadCallback callback, CompositeDisposable disposable, int partIndex,
                               List<Integer> partNumbers, long partSize, String bucket, File file, long offset) {
        this.objectKey = objectKey;
        this.partNumber = partNumber;
        this.uploadId = uploadId;
        this.partsList = partsList;
        this.totalParts = totalParts;
        this.client = client;
        this.bucketInfo = bucketInfo;
        this.callback = callback;
        this.disposable = disposable;
        this.partIndex = partIndex;
        this.partNumbers = partNumbers;
        this.partSize = partSize;
        this.bucket = bucket;
        this.file = file;
        this.offset = offset;
    }

    /**
     * Progress of the whole file: the bytes before this part plus the sent share of this part,
     * e.g. half of part 2 (90 MB parts, 200 MB file) gives (90 + 45) / 200 = 67.5.
     */
    @Override
    public void onTaskProgress(double progress) {
        // File.length() is 0 for a missing file, and then the callback is skipped, which also
        // avoids dividing by zero.
        long length = file.length();
        if (null == callback || length <= 0) {
            return;
        }
        // The last part can be shorter: for a 200 MB file with 90 MB parts and offset 180 MB, this
        // gives min(20, 90) = 20 MB.
        long thisPart = Math.min(length - offset, partSize);
        // progress is a double, so the sum is computed in double and the long byte counts are not
        // truncated.
        callback.onProgress((offset + thisPart * progress / 100) * 100 / length);
    }

    @Override
    public void onTaskSuccess(int statusCode, Header[] headers, PartETag result) {
        // A null result still adds an entry with this part number and no ETag, so the list keeps
        // one entry per part.
        partsList.add(result != null ? result : new PartETag(partNumber, null));
        if (partIndex + 1 < partNumbers.size()) {
            FileUploadUtils.singleUpload(partIndex + 1, partNumbers, partSize, bucketInfo, bucket, objectKey, uploadId, file, client,
                    partsList, totalParts, callback, disposable);
        } else {
            // The last entry of partNumbers is done, so the chain ends by joining all collected
            // parts.
            FileUploadUtils.mutilUplodaComplete(client, partsList, bucketInfo, uploadId, callback, disposable);
        }
    }

    @Override
    public void onTaskFailure(int statusCode, Ks3Error error, Header[] headers, String response, Throwable throwable) {
        // A failed part stops the chain: no later part is started and the upload is never
        // completed.
        FileUploadUtils.reportError(callback, response);
    }

    // 取消经onStart回传，与其余上传回调一致
    @Override
    public void onTaskCancel() {
        if (null != callback) {
            callback.onStart();
        }
    }
}
