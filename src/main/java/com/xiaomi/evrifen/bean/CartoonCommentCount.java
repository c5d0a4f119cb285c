/*
 * Carries the counters for one comment: browse, like, reply, collection and share. The like and
 * collection counts sit in ObservableInt holders, so data-bound views refresh when the int setters
 * change them. The @JSONField int getters and setters let fastjson read and write those two as
 * plain numbers. The Parcel constructor reads the five values in the order writeToParcel writes
 * them.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 统计实体（点赞数、转发数等）
 */

public class CartoonCommentCount implements Parcelable {
    public int browseCount;
    /**
     * Created at construction so setLikeCount has a holder to write into. The setter updates this
     * object instead of replacing it, so a view bound through getLikeCountObservable keeps seeing
     * changes.
     */
    @JSONField(name = "likeCount")
    public ObservableInt likeCount = new ObservableInt();
    public int replyCount;
    @JSONField(name = "collectionCount")
    public ObservableInt collectionCount = new ObservableInt();
    public int shareCount;

    public static final Creator<CartoonCommentCount> CREATOR = new Creator<CartoonCommentCount>() {
        @Override
        public CartoonCommentCount createFromParcel(Parcel in) {
            return new CartoonCommentCount(in);
        }

        @Override
        public CartoonCommentCount[] newArray(int size) {
            return new CartoonCommentCount[size];
        }
    };

    public CartoonCommentCount() {
    }

    public CartoonCommentCount(Parcel in) {
        browseCount = in.readInt();
        // A holder written as null comes back as null. The int getters then report 0, and the int
        // setters ignore new values.
        likeCount = in.readParcelable(ObservableInt.class.getClassLoader());
        replyCount = in.readInt();
        collectionCount = in.readParcelable(ObservableInt.class.getClassLoader());
        shareCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(browseCount);
        // ObservableInt is itself Parcelable, so it is written as a nested object with its class
        // name, unlike the plain int counts around it.
        dest.writeParcelable(likeCount,flags);
        dest.writeInt(replyCount);
        dest.writeParcelable(collectionCount,flags);
        dest.writeInt(shareCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getBrowseCount() {
        return browseCount;
    }

    @JSONField(name = "likeCount")
    public int getLikeCount() {
        if (likeCount == null) {
            return 0;
        }
        return likeCount.get();
    }

    public ObservableInt getLikeCountObservable() {
        return likeCount;
    }

    public int getReplyCount() {
        return replyCount;
    }

    @JSONField(name = "collectionCount")
    public int getCollectionCount() {
        if (collectionCount == null) {
            return 0;
        }
        return collectionCount.get();
    }

    public ObservableInt getCollectionCountObservable() {
        return collectionCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public void setBrowseCount(int browseCount) {
        this.browseCount = browseCount;
    }

    @JSONField(name = "likeCount")
    public void setLikeCount(int likeCount) {
        // When the holder is null the new value is dropped silently, so nothing is stored and the
        // getter keeps returning 0.
        if (this.likeCount != null) {
            this.likeCount.set(likeCount);
        }
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    @JSONField(name = "collectionCount")
    public void setCollectionCount(int collectionCount) {
        if (this.collectionCount != null) {
            this.collectionCount.set(collectionCount);
        }
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

}
