/*
 * Paging and order of the collection list. getRequestMap copies the three fields into a new map of
 * query parameters.
 */
package com.xiaomi.evrifen.bean.net_request;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Paging and order of the collection list.
 */
public class RequestCollectionData implements Serializable {
    public int page = 1;
    public int pageSize = 20;
    /**
     * Defaults to 0 when not set.
     */
    public int orderBy;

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

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    /** Query parameters of the collection list call. */
    public Map<String, Integer> getRequestMap() {
        // A new map is built on each call, so changes to it do not touch the fields. With the
        // defaults it holds page=1, pageSize=20 and orderBy=0.
        Map<String, Integer> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("orderBy", orderBy);
        return map;
    }

}
