/*
 * Serializable request for animation search results. Results are paged by an offset plus a count
 * instead of a page number.
 */
package com.xiaomi.evrifen.bean.net_request;

import java.io.Serializable;

/**
 * Paging (by offset) of the animation results of a search.
 */
public class RequestSearchResultAnimation implements Serializable {
    public String keyword;
    /**
     * Number of results to skip: with count 20, the third batch uses offset 40.
     */
    public int offset;
    public int count;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
