/*
 * Holds one page of CartoonInfo with an isLastPage flag and its own int errCode. Unlike
 * NetResponse3 it extends no base class, so the error code is declared here, and the accessors
 * only read and write the fields.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.CartoonInfo;

import java.util.List;

public class ResponseFindCartoonData {
    public int errCode;
    public boolean isLastPage;
    public List<CartoonInfo> list;

    public int getErrCode() {
        return errCode;
    }

    public List<CartoonInfo> getList() {
        return list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setList(List<CartoonInfo> list) {
        this.list = list;
    }
}
