// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): callbacks of a part upload.
package com.ksyun.ks3.services.handler;

import com.ksyun.ks3.exception.Ks3Error;
import com.ksyun.ks3.model.PartETag;

import org.apache.http.Header;

public abstract class UploadPartResponseHandler {

    public void onTaskStart() {
    }

    public void onTaskFinish() {
    }

    public void onTaskCancel() {
    }

    public void onTaskProgress(double progress) {
    }

    public abstract void onTaskSuccess(int statesCode, Header[] responceHeaders, PartETag result);

    public abstract void onTaskFailure(int statesCode, Ks3Error error, Header[] responceHeaders, String response, Throwable throwable);
}
