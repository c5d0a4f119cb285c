/*
 * Generic reply that holds one payload of type T in list plus an isLastPage flag, on top of
 * whatever NetResponseBase declares.
 */
package com.xiaomi.evrifen.bean.net_response;

public class NetResponse3<T> extends NetResponseBase {
    public T list;
    public boolean isLastPage;

    public T getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(T list) {
        this.list = list;
    }
}
