/*
 * Serializable request for a page of one discover block's comics: the block id and page number.
 */
package com.xiaomi.evrifen.bean.net_request;

import java.io.Serializable;

/**
 * Paging of one discover block's comics.
 */
public class RequestDiscoverMoreData implements Serializable {
    public String id;
    /**
     * Starts at page 1; id is null until set.
     */
    public int page = 1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

}
