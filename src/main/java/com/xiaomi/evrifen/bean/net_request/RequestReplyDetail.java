/*
 * Serializable request for a page of one reply thread: reply id, sort order, page and count.
 */
package com.xiaomi.evrifen.bean.net_request;

import java.io.Serializable;

/**
 * Request body of one reply thread.
 */
public class RequestReplyDetail implements Serializable {
    public String replyId;
    /**
     * sortType, page and count all default to 0 until set.
     */
    public int sortType;
    public int page;
    public int count;

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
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
