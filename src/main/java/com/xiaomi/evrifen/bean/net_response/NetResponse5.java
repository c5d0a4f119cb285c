/*
 * Generic reply that extends NetResponseBase2 with a payload of type T in dataList, a hasMore flag
 * and a msg string; the type argument picks what dataList holds at each use.
 */
package com.xiaomi.evrifen.bean.net_response;

public class NetResponse5<T> extends NetResponseBase2 {
    public T dataList;
    public boolean hasMore;
    public String msg;

    public T getDataList() {
        return dataList;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setDataList(T dataList) {
        this.dataList = dataList;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
