package com.xiaomi.evrifen.bean.net_response;

import java.io.Serializable;

/**
 * The id of a newly added reply.
 */
public class ResponseSendReply implements Serializable {
    public String replyId;

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

}
