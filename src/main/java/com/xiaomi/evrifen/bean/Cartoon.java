/*
 * A plain holder that fastjson fills from a search result item. The public fields and their
 * getters and setters mirror each other with no checks, and an instance can be passed on through
 * Java serialization.
 */
package com.xiaomi.evrifen.bean;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * A comic in a search result list; adInfo is set on the entries that carry an ad slot.
 */
public class Cartoon implements Serializable {
    public long comicsId;
    public String name;
    public String author;
    public String intro;
    /**
     * Maps the JSON key cover_y onto coverY; every other field is matched by its own name.
     */
    @JSONField(name = "cover_y")
    public String coverY;
    public int commentCount;
    /**
     * Held as text rather than a number, so no formatting happens here.
     */
    public String viewCountStr;
    /**
     * Null on entries without an ad slot, so readers check it before use.
     */
    public TogetherAdInfo adInfo;

    public long getComicsId() {
        return comicsId;
    }

    public void setComicsId(long comicsId) {
        this.comicsId = comicsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCoverY() {
        return coverY;
    }

    public void setCoverY(String coverY) {
        this.coverY = coverY;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getViewCountStr() {
        return viewCountStr;
    }

    public void setViewCountStr(String viewCountStr) {
        this.viewCountStr = viewCountStr;
    }

    public TogetherAdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(TogetherAdInfo adInfo) {
        this.adInfo = adInfo;
    }

}
