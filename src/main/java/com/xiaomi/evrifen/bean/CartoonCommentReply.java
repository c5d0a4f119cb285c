/*
 * A Parcelable holder of one reply. writeToParcel writes replyId then content, the Parcel
 * constructor reads them back in that order, and CREATOR calls that constructor to rebuild an
 * instance.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The top reply shown under a comment.
 */
public class CartoonCommentReply implements Parcelable {
    public String replyId;
    public String content;

    public CartoonCommentReply() {
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Reads must follow the write order; swapping them would put content into replyId.
     */
    protected CartoonCommentReply(Parcel in) {
        replyId = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(replyId);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<CartoonCommentReply> CREATOR = new Creator<CartoonCommentReply>() {
        @Override
        public CartoonCommentReply createFromParcel(Parcel in) {
            return new CartoonCommentReply(in);
        }

        @Override
        public CartoonCommentReply[] newArray(int size) {
            return new CartoonCommentReply[size];
        }
    };

}
