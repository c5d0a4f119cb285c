/*
 * Request body for loading one page of an album: the album id, an optional article id, and page
 * and count.
 */
package com.xiaomi.evrifen.bean.net_request;

import java.io.Serializable;

/**
 * Request body of one page of an album.
 */
public class RequestAlbumDetails implements Serializable {
    public String albumId;
    public String articleId;
    public int page;
    /**
     * page and count are ints that default to 0, and neither constructor sets them.
     */
    public int count;

    public RequestAlbumDetails() {
    }

    /**
     * Sets only albumId; articleId stays null and paging stays at 0 until set.
     */
    public RequestAlbumDetails(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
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
