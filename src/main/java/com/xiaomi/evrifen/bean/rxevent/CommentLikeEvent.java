package com.xiaomi.evrifen.bean.rxevent;

import java.io.Serializable;

/**
 * Posted on "rx_tag_comment_like" after a comment or reply was liked or unliked.
 */
public class CommentLikeEvent implements Serializable {
    public String id;
    public boolean like;

    public CommentLikeEvent() {
    }

    public CommentLikeEvent(String id, boolean like) {
        this.id = id;
        this.like = like;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

}
