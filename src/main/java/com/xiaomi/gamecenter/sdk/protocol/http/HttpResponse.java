package com.xiaomi.gamecenter.sdk.protocol.http;

/**
 * JSON answer of the game SDK's HTTP API: code 0 is success, data holds the payload.
 */
public class HttpResponse<T> {

    public int code = -1;
    public String msg;
    public T data;

    public int getCode() { return code; }
    public void setCode(int code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }

    @Override
    public String toString() {
        return "HttpResponse{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
