/*
 * Payload of one page of comment replies; callers take the rows from replys and use hasMore to
 * decide whether another page can be requested.
 */
package com.xiaomi.evrifen.bean.net_response;

import com.xiaomi.evrifen.bean.CommentReply;
import java.io.Serializable;
import java.util.List;

/**
 * One page of replies of a comment.
 */
public class ResponseCartoonCommentReplyList implements Serializable {
    public List<CommentReply> replys;
    public boolean hasMore;

    public List<CommentReply> getReplys() {
        return replys;
    }

    public void setReplys(List<CommentReply> replys) {
        this.replys = replys;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

}
