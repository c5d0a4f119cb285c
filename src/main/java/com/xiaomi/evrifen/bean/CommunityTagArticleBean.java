/*
 * A plain Serializable holder of a post's id and title, both strings, with public fields mirrored
 * by getters and setters and no checks.
 */
package com.xiaomi.evrifen.bean;

import java.io.Serializable;

/**
 * One post of an album.
 */
public class CommunityTagArticleBean implements Serializable {
    public String articleId;
    public String articleTitle;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

}
