/*
 * Serializable paging request for the animation history: page number and page size.
 */
package com.xiaomi.evrifen.bean.net_request;

import java.io.Serializable;

/**
 * Paging of the animation history.
 */
public class RequestAnimHistoryData implements Serializable {
    /**
     * Paging starts at page 1 with 20 items per page unless a setter changes it.
     */
    public int page = 1;
    public int pageCount = 20;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

}
