/*
 * Has the same shape as the numeric comment event but is keyed by a string article id. The id is
 * stored as given, and a null or empty id is not rejected.
 */
package com.xiaomi.evrifen.bean.rxevent;

public class CommentReplyEvent {
    public String articleId;
    public boolean isAdd;

    public CommentReplyEvent(String articleId, boolean isAdd) {
        this.articleId = articleId;
        this.isAdd = isAdd;
    }

    public String getArticleId() {
        return articleId;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
