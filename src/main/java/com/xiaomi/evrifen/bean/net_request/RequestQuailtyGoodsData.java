/*
 * Serializable paging holder for the quality-goods list: just a page number, starting at 1.
 */
package com.xiaomi.evrifen.bean.net_request;

import java.io.Serializable;

/**
 * Paging of the quality-goods list.
 */
public class RequestQuailtyGoodsData implements Serializable {
    public int page = 1;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
