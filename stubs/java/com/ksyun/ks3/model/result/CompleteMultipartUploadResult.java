// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): the finished object.
package com.ksyun.ks3.model.result;

public class CompleteMultipartUploadResult {

    private final String bucket;
    private final String key;
    private final String eTag;

    public CompleteMultipartUploadResult(String bucket, String key, String eTag) {
        this.bucket = bucket;
        this.key = key;
        this.eTag = eTag;
    }

    public String getBucket() { return bucket; }
    public String getKey() { return key; }
    public String geteTag() { return eTag; }
}
