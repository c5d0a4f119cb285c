/*
 * Holds one album reply: the AlbumBean in albumInfo, an articleNums count and a hasMore flag. The
 * accessors only read and write the public fields, so an albumInfo that is never set stays null.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.AlbumBean;

public class ResponseAlbumDetailBean {
    public int articleNums;
    public boolean hasMore;
    public AlbumBean albumInfo;

    public AlbumBean getAlbumInfo() {
        return albumInfo;
    }

    public int getArticleNums() {
        return articleNums;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setAlbumInfo(AlbumBean albumInfo) {
        this.albumInfo = albumInfo;
    }

    public void setArticleNums(int articleNums) {
        this.articleNums = articleNums;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
