/*
 * Holds one page of CartoonInfo in list with an isLastPage flag, the same two fields NetResponse3
 * declares but with no base class and no type parameter.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.CartoonInfo;

import java.util.List;

public class ResponseDiscoverMoreData {
    public List<CartoonInfo> list;
    public boolean isLastPage;

    public List<CartoonInfo> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(List<CartoonInfo> list) {
        this.list = list;
    }
}
