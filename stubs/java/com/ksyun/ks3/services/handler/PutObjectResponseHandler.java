// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): callbacks of a PUT. Both callback forms of the SDK's builds are offered: the one with a
// trailing StringBuffer (older build) forwards to the one without.
package com.ksyun.ks3.services.handler;

import com.ksyun.ks3.exception.Ks3Error;

import org.apache.http.Header;

public abstract class PutObjectResponseHandler {

    public void onTaskStart() {
    }

    public void onTaskFinish() {
    }

    public void onTaskCancel() {
    }

    public void onTaskProgress(double progress) {
    }

    public void onTaskSuccess(int statesCode, Header[] responceHeaders) {
    }

    public void onTaskSuccess(int statesCode, Header[] responceHeaders, StringBuffer stringBuffer) {
        onTaskSuccess(statesCode, responceHeaders);
    }

    public void onTaskFailure(int statesCode, Ks3Error error, Header[] responceHeaders, String response, Throwable throwable) {
    }

    public void onTaskFailure(int statesCode, Ks3Error error, Header[] responceHeaders, String response, Throwable throwable,
                              StringBuffer stringBuffer) {
        onTaskFailure(statesCode, error, responceHeaders, response, throwable);
    }
}
