/*
 * Serializable request for a page of posts from followed users: a numeric user id plus page and
 * count.
 */
package com.xiaomi.evrifen.bean.net_request;

import java.io.Serializable;

/**
 * Request body of the followed users' posts.
 */
public class RequestCommunityFollowList implements Serializable {
    /**
     * User id kept as a long, unlike the string ids used in the other request classes.
     */
    public long uuid;
    public int page;
    public int count;

    public long getUuid() {
        return uuid;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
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
