/*
 * Serializable request for post search results: a keyword with page and count paging.
 */
package com.xiaomi.evrifen.bean.net_request;

import java.io.Serializable;

/**
 * Paging of the post results of a search.
 */
public class RequestSearchResultCommunity implements Serializable {
    public String keyword;
    /**
     * page and count default to 0; the caller must set them.
     */
    public int page;
    public int count;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
