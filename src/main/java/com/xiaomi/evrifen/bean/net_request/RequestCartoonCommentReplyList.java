/*
 * Serializable request for a page of the replies to one comment, identified by articleId and
 * sorted by sortType.
 */
package com.xiaomi.evrifen.bean.net_request;

import java.io.Serializable;

/**
 * Request body of the replies of a comment.
 */
public class RequestCartoonCommentReplyList implements Serializable {
    public String articleId;
    /**
     * sortType, page and count all default to 0; the caller sets real paging values.
     */
    public int sortType;
    public int page;
    public int count;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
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
