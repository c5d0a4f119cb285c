/*
 * Wraps one reply object. No constructor takes it, so it stays null until setCommentReply is
 * called.
 */
package com.xiaomi.evrifen.bean.rxevent;

import com.xiaomi.evrifen.bean.CommentReply;

/**
 * 给某个人回复
 */
public class ReplySomeOneEvent {

    public CommentReply commentReply;

    public CommentReply getCommentReply() {
        return commentReply;
    }

    public void setCommentReply(CommentReply commentReply) {
        this.commentReply = commentReply;
    }
}
