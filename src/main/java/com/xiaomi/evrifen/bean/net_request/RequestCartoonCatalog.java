/*
 * Serializable request for a page of a comic's chapter list: comic id, page, page size and sort.
 */
package com.xiaomi.evrifen.bean.net_request;

import java.io.Serializable;

/**
 * Paging of a comic's chapter list.
 */
public class RequestCartoonCatalog implements Serializable {
    public String comicId;
    public int page;
    public int pageSize;
    /**
     * Sort order as a free-form string; nothing here checks its value.
     */
    public String sort;

    public String getComicId() {
        return comicId;
    }

    public void setComicId(String comicId) {
        this.comicId = comicId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

}
