/*
 * Holds paging, sort and filter values for one query and flattens them into a string map.
 */
package com.xiaomi.evrifen.bean.net_request;

import java.util.HashMap;
import java.util.Map;

public class RequestFindCartoonData {

    public int page;
    public Map<String, String> datas;
    public int pageSize;
    public int sort;
    public String subTag;

    public Map<String, String> getDatas() {
        return datas;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Puts page, sort and pageSize first and then copies datas, so a datas key with one of those
     * names wins. For example, page 2, sort 1, pageSize 20 and datas {tag=5} give {page=2, sort=1,
     * pageSize=20, tag=5}. subTag is not added, and a null or empty datas adds nothing.
     */
    public Map<String, String> getRequestMap() {
        Map<String, String> result = new HashMap<>();
        result.put("page", String.valueOf(page));
        result.put("sort", String.valueOf(sort));
        result.put("pageSize", String.valueOf(pageSize));
        if (datas != null && datas.size() > 0) {
            result.putAll(datas);
        }
        return result;
    }

    public int getSort() {
        return sort;
    }

    public String getSubTag() {
        return subTag;
    }

    public void setDatas(Map<String, String> datas) {
        this.datas = datas;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSubTag(String subTag) {
        this.subTag = subTag;
    }
}
