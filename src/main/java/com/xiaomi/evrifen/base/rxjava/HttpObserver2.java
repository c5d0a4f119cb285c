/*
 * Makes the same success and failure split as HttpObserver, but for NetResponse2 envelopes, where
 * success means an error code of 200.
 */
package com.xiaomi.evrifen.base.rxjava;

import com.xiaomi.evrifen.bean.net_response.NetResponse2;

import io.reactivex.disposables.CompositeDisposable;

public abstract class HttpObserver2<T> extends SimpleObserver<NetResponse2<T>> {

    public HttpObserver2() {
    }

    public HttpObserver2(CompositeDisposable rxDisposable) {
        super(rxDisposable);
    }
    /**
     * http请求的时候成功返回的方法
     */
    public abstract void success(T obj);

    /**
     * http请求失败的时候返回的方法
     */
    public abstract void httpFail(NetResponse2<T> o);

    @Override
    public void onnext(NetResponse2<T> netResponse) {
        // A null response is skipped, and neither callback runs.
        if (netResponse != null) {
            // success gets only the data; httpFail gets the whole response.
            if(netResponse.getErrCode() == 200) {
                success(netResponse.getData());
            } else {
                httpFail(netResponse);
            }
        }
    }

}
