package com.xiaomi.evrifen.bean.net_request;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Paging of the comic history; page is null once the last page was read.
 */
public class RequestHistoryData implements Serializable {
    public Integer page = 1;
    public int pageSize = 20;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Query parameters of the history call. */
    public Map<String, Integer> getRequestMap() {
        Map<String, Integer> map = new HashMap<>();
        map.put("page", page == null ? 1 : page);
        map.put("pageSize", pageSize);
        return map;
    }

}
