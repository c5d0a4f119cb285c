// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): callbacks of completing a multipart upload.
package com.ksyun.ks3.services.handler;

import com.ksyun.ks3.exception.Ks3Error;
import com.ksyun.ks3.model.result.CompleteMultipartUploadResult;

import org.apache.http.Header;

public abstract class CompleteMultipartUploadResponseHandler {

    public abstract void onSuccess(int statesCode, Header[] responceHeaders, CompleteMultipartUploadResult result);

    public abstract void onFailure(int statesCode, Ks3Error error, Header[] responceHeaders, String response, Throwable throwable);
}
