/*
 * Adapts SimpleObserver to NetResponse envelopes and splits each emission into a success or
 * failure callback for subclasses.
 */
package com.xiaomi.evrifen.base.rxjava;

import com.xiaomi.evrifen.bean.net_response.NetResponse;

import io.reactivex.disposables.CompositeDisposable;

/**
 * @description : Observer 观察者
 * NetResponse<T> 的 code 为 0 时回调 success，否则回调 httpFail；数据类型由范型T表示。
 */
public abstract class HttpObserver<T> extends SimpleObserver<NetResponse<T>> {

    public HttpObserver() {
    }

    /**
     * With a composite, SimpleObserver adds this subscription to it and removes it on a terminal
     * event.
     */
    public HttpObserver(CompositeDisposable rxDisposable) {
        super(rxDisposable);
    }
    /**
     * http请求的时候成功返回的方法
     */
    public abstract void success(T obj);

    /**
     * http请求失败的时候返回的方法
     */
    public abstract void httpFail(NetResponse<T> o);

    @Override
    public void onnext(NetResponse<T> netResponse) {
        // A null response calls neither callback. httpFail gets the whole response, while success
        // gets only its data.
        if (netResponse != null) {
            if(netResponse.getCode() == 0) {
                success(netResponse.getData());
            } else {
                httpFail(netResponse);
            }
        }
    }

}
