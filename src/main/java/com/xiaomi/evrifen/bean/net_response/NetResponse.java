/*
 * Typed envelope of a community or user-service reply: a message and a generic data payload sit
 * beside the status code inherited from NetResponseBase2.
 */
package com.xiaomi.evrifen.bean.net_response;

/**
 * {"code":0,"msg":"","data":...}: code 0 means success.
 */
public class NetResponse<T> extends NetResponseBase2 {
    public String msg;
    public T data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
