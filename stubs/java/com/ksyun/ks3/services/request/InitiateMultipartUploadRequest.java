// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): start a multipart upload.
package com.ksyun.ks3.services.request;

public class InitiateMultipartUploadRequest extends Ks3HttpRequest {

    public InitiateMultipartUploadRequest(String bucketname, String objectkey) {
        super(bucketname, objectkey);
        setHttpMethod(com.ksyun.ks3.model.HttpMethod.POST);
    }
}
