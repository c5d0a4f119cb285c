package com.xiaomi.evrifen.bean.net_response;

/**
 * {"errCode":200,"errMsg":"","data":...}: errCode 200 means success.
 */
public class NetResponse2<T> extends NetResponseBase {
    public T data;
    /** Host prefix for relative image paths in data. */
    public String cdnDomain;
    /** Chapter lists: whether the comic is finished. */
    public boolean finish;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getCdnDomain() {
        return cdnDomain;
    }

    public void setCdnDomain(String cdnDomain) {
        this.cdnDomain = cdnDomain;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
