// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): the id of a started multipart upload.
package com.ksyun.ks3.model.result;

public class InitiateMultipartUploadResult {

    private final String uploadId;

    public InitiateMultipartUploadResult(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getUploadId() { return uploadId; }
}
