/*
 * Pairs a reply with its own counters and moves them together through a Parcel. The Parcel
 * constructor reads counter and then reply, the same order writeToParcel writes them.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 神回复实体
 */

public class CartoonCommentGodReply implements Parcelable {
    public CartoonCommentCount counter;
    public CartoonCommentReply reply;

    public static final Creator<CartoonCommentGodReply> CREATOR = new Creator<CartoonCommentGodReply>() {
        @Override
        public CartoonCommentGodReply createFromParcel(Parcel in) {
            return new CartoonCommentGodReply(in);
        }

        @Override
        public CartoonCommentGodReply[] newArray(int size) {
            return new CartoonCommentGodReply[size];
        }
    };

    public CartoonCommentGodReply() {
    }

    /**
     * Each nested object is read with readParcelable using its class loader. A null written on the
     * sending side comes back as null.
     */
    public CartoonCommentGodReply(Parcel in) {
        counter = in.readParcelable(CartoonCommentCount.class.getClassLoader());
        reply = in.readParcelable(CartoonCommentReply.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Swapping these two writes without swapping the reads would hand each field an object of
        // the other class.
        dest.writeParcelable(counter, flags);
        dest.writeParcelable(reply, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CartoonCommentCount getCounter() {
        return counter;
    }

    public CartoonCommentReply getReply() {
        return reply;
    }

    public void setCounter(CartoonCommentCount counter) {
        this.counter = counter;
    }

    public void setReply(CartoonCommentReply reply) {
        this.reply = reply;
    }
}
