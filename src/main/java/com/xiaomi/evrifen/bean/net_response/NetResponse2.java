package com.xiaomi.evrifen.bean.net_response;

/**
 * {"errCode":200,"errMsg":"","data":...}: errCode 200 means success.
 */
public class NetResponse2<T> extends NetResponseBase {
    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
