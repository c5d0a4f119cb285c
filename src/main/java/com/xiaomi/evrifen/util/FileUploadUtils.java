/*
 * Uploads local files to KS3 object storage, one at a time or as a chain over a list. A single
 * path first goes through uploadFileToK3s. Types 1 and 3 pass through a compress step. Every other
 * type goes to updateFileToService, which asks the API for bucket info and hands the result to
 * UploadInfoObserver. readyToUpload builds a Ks3Client and picks a single PUT for files up to
 * 94371840 bytes (90 MB), or a multipart upload above that. Multipart parts are sent one per
 * singleUpload call, whose callback carries the part list, index and shared partsList, and
 * mutilUplodaComplete closes the upload.
 */
package com.xiaomi.evrifen.util;

import android.text.TextUtils;

import app.base.ui.BaseApplication;
import app.rx.RxUtils;
import app.api.ComicApiImpl;
import app.main.core.upload.BigFileSource;
import app.main.core.upload.BigFileUploadObserver;
import app.upload.util.ChainUploadCallback;
import app.main.core.upload.ChunkUploadCallback;
import app.upload.util.CompressObserver;
import app.main.core.upload.CredentialProvider;
import app.main.core.upload.MultiPartCompleteCallback;
import app.upload.util.ObjectStorageUtils;
import app.upload.util.UploadFileSource;
import app.main.core.upload.UploadInfoObserver;
import app.upload.util.UploadResponseHandler;

import com.ksyun.ks3.exception.Ks3Error;
import com.ksyun.ks3.model.HttpMethod;
import com.ksyun.ks3.model.PartETag;
import com.ksyun.ks3.services.Ks3Client;
import com.ksyun.ks3.services.Ks3ClientConfiguration;
import com.ksyun.ks3.services.handler.UploadPartResponseHandler;
import com.ksyun.ks3.services.request.InitiateMultipartUploadRequest;
import com.ksyun.ks3.services.request.PutObjectRequest;
import com.ksyun.ks3.services.request.UploadPartRequest;
import com.xiaomi.evrifen.bean.BucketDataBean;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.Header;
import org.jetbrains.annotations.NotNull;

/**
 * 文件上传服务
 */
public class FileUploadUtils
{

    /**
     * 获取文件的MimeType
     */
    public static String getFileType(String filePath, int type)
    {
        // The argument order flips here: ObjectStorageUtils.getMimeType takes the type first and
        // the path second.
        return ObjectStorageUtils.getMimeType(type, filePath);
    }

    /**
     * 获取查询已上传Part分段后，未上传Part的编号
     */
    public static List<Integer> getLeftParts(List<PartETag> uploadedMarts, File file, long partSize)
    {
        // Part numbers are 1-based, one per partSize step of the file. A 209715200-byte (200 MB)
        // file with 94371840-byte parts has parts 1, 2 and 3, so if part 1 is already uploaded the
        // result is [2, 3]. An empty file yields an empty list.
        List<Integer> leftParts = new ArrayList();
        long uploadFileSize = file.length();
        // The set gives quick lookups and collapses duplicate part numbers; uploaded numbers
        // beyond the file's part count are never checked and so have no effect.
        Set<Integer> presentPartNumbers = new HashSet<Integer>();
        for (PartETag uploadPart : uploadedMarts)
        {
            presentPartNumbers.add(uploadPart.getPartNumber());
        }
        int partNumber = 1;
        for (long offset = 0; offset < uploadFileSize; offset += partSize)
        {
            if (!presentPartNumbers.contains(partNumber))
            {
                leftParts.add(partNumber);
            }
            partNumber++;
        }
        return leftParts;
    }

    /**
     * uploadedMarts 已经成功上传的分段MarInfo的相关信息
     * uploadCallback 回调
     */
    public static void mutilUplodaComplete(Ks3Client client, List<PartETag> uploadedMarts, final BucketDataBean bucketInfo, String uploadId, final UploadCallback uploadCallback, final CompositeDisposable compositeDisposable) {
        // Completion uses the bucket and object key from bucketInfo, so they must match the ones
        // the parts went to; MultiPartCompleteCallback gets the callback and bucket info to report
        // the outcome.
        client.completeMultipartUpload(bucketInfo.getFileInfo().bucket, bucketInfo.getFileInfo().objectKey, uploadId, uploadedMarts, new MultiPartCompleteCallback(uploadCallback, bucketInfo));
    }


    /**
     * 重复上传
     */
    public static void reUpload(String uploadId, ArrayList<PartETag> uploadedParts, Ks3Client client, BucketDataBean bucketInfo, String bucket, String objectKey, File uploadFile, final UploadCallback uploadCallback, final CompositeDisposable compositeDisposable)
    {
        // 本次上传成功的分片号
        List<PartETag> partsList = Collections.synchronizedList(new ArrayList());

        // 已上传的分片不沿用传入的列表，从空列表开始
        uploadedParts = new ArrayList<PartETag>();
        // With the list reset this is the total part count of the file, e.g. 3 for a 200 MB file;
        // it travels with every part so the chunk callback has the total.
        int ksTotalParts = uploadedParts.size() + getLeftParts(uploadedParts, uploadFile, 94371840L).size();
        partsList.addAll(uploadedParts);
        // 上传剩余分片
        List<Integer> leftParts = getLeftParts(uploadedParts, uploadFile, 94371840L);
        // Since no parts count as uploaded, this happens only for a zero-length file, which goes
        // straight to completion with an empty part list.
        if (leftParts.isEmpty())
        {
            mutilUplodaComplete(client, partsList, bucketInfo, uploadId, uploadCallback, compositeDisposable);
            return;
        }
        // The chain starts at index 0 of leftParts; each singleUpload call sends exactly one part.
        singleUpload(0, leftParts, 94371840L, bucketInfo, bucket, objectKey, uploadId, uploadFile, client, partsList, ksTotalParts, uploadCallback, compositeDisposable);
    }

    /**
     * 上传到ks3之前的准备工作 分片或者简单上传
     */
    public static void readyToUpload(File uploadFile, int type, final BucketDataBean bucketInfo, final UploadCallback uploadCallback, final CompositeDisposable compositeDisposable) {

        // A new client is built on every call, with credentials from CredentialProvider and the
        // application context, then pointed at the endpoint and given the default configuration.
        Ks3Client client = new Ks3Client(new CredentialProvider(), BaseApplication.getAppContext());

        // 设置服务所在的Endpoint
        client.setEndpoint("ks3-cn-beijing.ksyun.com");

        // 设置客户端配置
        Ks3ClientConfiguration configuration = Ks3ClientConfiguration.getDefaultConfiguration();

        client.setConfiguration(configuration);

        // 如果文件大小不超过分片阀值（90MB），则走普通上传
        if (uploadFile.length() <= 94371840L)
        {
            // Taken when length <= 94371840, so a file of exactly 90 MB still goes as a single
            // PUT.
            uploadSmallFile(client, uploadFile, type, bucketInfo, uploadCallback, compositeDisposable);

        }
        else  // 走断点续传分片上传
        {
            // Above the threshold, e.g. a 200 MB file, the upload goes through a multipart upload
            // that begins with an initiate request.
            uploadBigFile(client, uploadFile, type, bucketInfo, uploadCallback, compositeDisposable);
        }
    }

    /**
     * 单个分片上传
     */
    public static void singleUpload(final int partIndex, final List<Integer> partNumbers, final long PartSize, final BucketDataBean bucketInfo,
                                     String bucket, String objectKey, String uploadId, File file, final Ks3Client client, final List<PartETag> partsList,
                                     final int ksTotalParts, final UploadCallback uploadCallback, final CompositeDisposable compositeDisposable) {
        // partIndex is a position in partNumbers, not a part number, and must be below
        // partNumbers.size() or get throws.
        int partNumber = partNumbers.get(partIndex);
        // 计算文件偏移量
        final long offset = (partNumber - 1) * PartSize;
        // 每次上传分片之前都要重置分片大小，因为最后一片的大小不一定等于partSize.计算公式为：min(文件总大小 -
        // 文件偏移量, 分片大小)
        long partSize = Math.min(file.length() - offset, PartSize);

        // For part 3 of a 209715200-byte file the offset is 2 * 94371840 = 188743680 (the int
        // partNumber - 1 is widened to long by the multiply, so it cannot overflow int) and the
        // size is min(20971520, 94371840) = 20971520.
        UploadPartRequest request = new UploadPartRequest(bucket, objectKey, uploadId, file, offset, partNumber, partSize);
        // The callback receives the index, part list, part size, file and offset together with the
        // shared partsList and ksTotalParts, so the state of the whole chain travels with each
        // part request.
        client.uploadPart(request, new ChunkUploadCallback(objectKey, partNumber, uploadId, partsList, ksTotalParts, client, bucketInfo, uploadCallback, compositeDisposable, partIndex, partNumbers, PartSize, bucket, file, offset));
    }

    /**
     * 单文件上传
     */
    public static void updateFileToService(final int uploadBeanType, String replacePath, final UploadCallback uploadCallback, final CompositeDisposable compositeDisposable)
    {

        File uploadFile = new File(replacePath);
        // A missing file ends here; no request is made. Errors go back through onSuccess, as in
        // UploadResponseHandler (onFailure carries the uploaded object key).
        if (!uploadFile.exists())
        {
            uploadCallback.onSuccess("文件不存在");
            return;
        }

        // The raw name is assigned first, so if UTF-8 encoding is unsupported the unencoded name
        // is still sent.
        String fileName = uploadFile.getName();
        try
        {
            fileName = URLEncoder.encode(uploadFile.getName(), "utf-8");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        // The bucket request carries the MIME type, the type and the encoded name;
        // UploadInfoObserver receives the file and type along with the caller's callback.
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().uploadBucket(getFileType(replacePath, uploadBeanType), uploadBeanType, fileName), new UploadInfoObserver(compositeDisposable, uploadCallback, uploadFile, uploadBeanType, compositeDisposable));

    }

    /**
     * 上传大文件
     */
    public static void uploadBigFile(final Ks3Client client, final File uploadFile, int fileType, final BucketDataBean bucketInfo, final UploadCallback uploadCallback, final CompositeDisposable compositeDisposable) {
        // The initiate request takes its bucket, key, ACL and content type the same way as
        // uploadSmallFile, but uses POST.
        InitiateMultipartUploadRequest request = new InitiateMultipartUploadRequest(bucketInfo.getFileInfo().bucket, bucketInfo.getFileInfo().objectKey);
        request.setCannedAcl(ObjectStorageUtils.parseAcl(bucketInfo.getFileInfo().acl));
        request.setHttpMethod(HttpMethod.POST);
        request.setContentType(ObjectStorageUtils.getMimeType(fileType, uploadFile.getAbsolutePath()));

        // BigFileSource drives the initiate request as an Observable of String;
        // BigFileUploadObserver gets the client, bucket info and file to go on with the upload.
        Observable<String> chunkObservable = Observable.create(new BigFileSource(client, request));
        RxUtils.subscribeIoToMainObserver(chunkObservable, new BigFileUploadObserver(compositeDisposable, uploadCallback, client, bucketInfo, uploadFile, compositeDisposable));
    }

    public static void uploadSmallFile(Ks3Client client, File uploadFile, int fileType, final BucketDataBean bucketInfo, UploadCallback uploadCallback, final CompositeDisposable compositeDisposable)
    {
        // The whole file goes in one PUT to the bucket and object key from bucketInfo.
        PutObjectRequest request = new PutObjectRequest(bucketInfo.getFileInfo().bucket, bucketInfo.getFileInfo().objectKey, uploadFile);
        // 设置请求ACL权限
        request.setCannedAcl(ObjectStorageUtils.parseAcl(bucketInfo.getFileInfo().acl));

        // 设置请求HTTP方法
        request.setHttpMethod(HttpMethod.PUT);

        // 根据文件类型设置contenttype
        request.setContentType(ObjectStorageUtils.getMimeType(fileType, uploadFile.getAbsolutePath()));

        // UploadResponseHandler receives the object key and the request along with the caller's
        // callback.
        client.putObject(request, new UploadResponseHandler(bucketInfo.getFileInfo().objectKey, request, uploadCallback));
    }

    public static void uploadFileToK3s(int uploadBeanType, String fileStr, UploadCallback uploadCallback, CompositeDisposable compositeDisposable)
    {
        // Types 1 and 3 are read by UploadFileSource and handed to CompressObserver; any other
        // type, e.g. 2, is uploaded as is.
        if (1 != uploadBeanType && 3 != uploadBeanType)
        {
            FileUploadUtils.updateFileToService(uploadBeanType, fileStr, uploadCallback, compositeDisposable);
        }
        else
        {
            // 类型1和3先经过处理再上传
            new File(fileStr);
            RxUtils.subscribeIoToMainObserver(Observable.create(new UploadFileSource(fileStr)), new CompressObserver(compositeDisposable, uploadCallback, uploadBeanType, compositeDisposable));
        }
    }


    public static void uploadFilesToK3s(int uploadBeanType, List<String> filesStr, UploadListCallback uploadCallback, CompositeDisposable compositeDisposable)
    {

        List<String> resutlList = new ArrayList<String>();
        // A null or empty list finishes at once with an empty result list; no upload starts and
        // onCountReady is not called.
        if (filesStr == null || filesStr.size() == 0)
        {//没有文件上传，直接回调onSuccess
            if (uploadCallback != null)
                uploadCallback.onSuccess(resutlList);
            return;
        }

        //提前告诉外部需要执行多少次回调
        if (uploadCallback != null)
        {
            // The count passed is 1 whatever the list size, e.g. still 1 for three files.
            uploadCallback.onCountReady(1);
        }

        // The same resutlList is shared by every step of the chain, which starts at index 0.
        FileUploadUtils.uploadFilesSingleToK3s(uploadBeanType, filesStr, 0, resutlList, uploadCallback, compositeDisposable);
    }


    public static void uploadFilesSingleToK3s(final int uploadBeanType, final @NotNull List<String> filesStr, final int mediaIndex, final @NotNull List<String> resutlList, final UploadListCallback uploadCallback, final CompositeDisposable compositeDisposable)
    {
        // ChainUploadCallback holds the result list, index, paths and list callback, so the
        // single-file upload reports to this wrapper and not to the list callback.
        UploadCallback waitCallback = new ChainUploadCallback(resutlList, mediaIndex, filesStr, uploadCallback, uploadBeanType, compositeDisposable);


        String fileStr = filesStr.get(mediaIndex);
        // A null entry becomes "", which for types other than 1 and 3 gives a File that does not
        // exist, so the wrapper gets "文件不存在" through onSuccess.
        if (fileStr == null) fileStr = "";
        // mediaIndex must lie within filesStr, or get throws before any upload starts.
        FileUploadUtils.uploadFileToK3s(uploadBeanType, fileStr, waitCallback, compositeDisposable);

    }


    /**
     * Reports a failed upload: "上传失败!" or "上传失败:" + detail, through onSuccess (the upload
     * callbacks take onFailure as the finished upload's object key).
     */
    public static void reportError(UploadCallback uploadCallback, String detail)
    {
        // With a null callback nothing is reported; a null or empty detail gives the bare "上传失败!".
        if (uploadCallback != null)
        {
            uploadCallback.onSuccess(TextUtils.isEmpty(detail) ? "上传失败!" : ("上传失败:" + detail));
        }
    }

    /**
     * In this file only onSuccess is called directly; the other methods are left to the handlers
     * and observers the callback is passed to.
     */
    public interface UploadCallback
    {
        void onStart();

        void onSuccess(String netUrl);

        void onProgress(double progress);

        void onFailure(String value);

        void onError(String value);
    }

    /**
     * Here only onSuccess (for an empty list) and onCountReady are called directly; the rest are
     * left to the code the callback is handed to.
     */
    public interface UploadListCallback
    {
        void onFinish();

        void onCountReady(int total);

        void onFailure(String value);

        void onSuccess(List<String> value);
    }


    /**
     * Forwards each of the part handler's callbacks to the matching abstract method, adding key, type and
     * path. The fields are public and read at callback time, so changes after construction are
     * seen.
     */
    public static abstract class AbstractUploadCallback extends UploadPartResponseHandler
    {

        public String key;
        public int type;
        public String path;

        public AbstractUploadCallback(String key, int type, String path)
        {
            this.key = key;
            this.type = type;
            this.path = path;
        }


        public abstract void onProgress(double value, String key, int type, String path);

        public abstract void onSuccess(int statusCode, Header[] headers, PartETag value, String key, int type, String path);

        public abstract void onFailure(int statusCode, Ks3Error response, Header[] headers, String s, Throwable throwable, String key, int type, String path);

        @Override
        public void onTaskProgress(double value)
        {
            onProgress(value, key, type, path);
        }

        @Override
        public void onTaskSuccess(int statusCode, Header[] headers, PartETag value)
        {
            onSuccess(statusCode, headers, value, key, type, path);
        }

        @Override
        public void onTaskFailure(int statusCode, Ks3Error response, Header[] headers, String s, Throwable throwable)
        {
            onFailure(statusCode, response, headers, s, throwable, key, type, path);
        }


    }


}
