package com.xiaomi.evrifen.bean.net_response;

import java.io.Serializable;

/**
 * The id of a newly published post or comment.
 */
public class ResponseSendComment implements Serializable {
    public String articleId;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

}
