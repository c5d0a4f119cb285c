/*
 * Wraps one CartoonCommentDetail in articleInfo; the getter and setter only read and write that
 * public field, which stays null until set.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.CartoonCommentDetail;

public class ResponseCartoonCommentDetail {
    public CartoonCommentDetail articleInfo;

    public CartoonCommentDetail getArticleInfo() {
        return articleInfo;
    }

    public void setArticleInfo(CartoonCommentDetail articleInfo) {
        this.articleInfo = articleInfo;
    }
}
