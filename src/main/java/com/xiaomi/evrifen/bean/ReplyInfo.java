/*
 * Models one reply in a comment thread: the author and target users, the work it belongs to, its
 * text, counts, creation time, sequence and floor data. The like count and liked flag sit in
 * data-binding observables so bound views update when they change, while fastjson reads and writes
 * them as a plain int and boolean through the annotated getters and setters. getCreateTimeStr
 * turns createTime into a relative label. The Parcel constructor reads fields in the order
 * writeToParcel writes them, including both observables.
 */
package com.xiaomi.evrifen.bean;

import app.base.ui.BaseApplication;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.room.Ignore;

import com.alibaba.fastjson.annotation.JSONField;
import com.xiaomi.evrifen.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReplyInfo implements Parcelable {
    public String replyId;

    public UserInfo fromUser;

    public UserInfo toUser;

    /**
     * 点赞次数和用户是否点过赞
     */
    @JSONField(name = "likeCnt")
    public ObservableInt likeCnt;
    /**
     * Created by the field initialiser, so it exists under both constructors; the Parcel
     * constructor then replaces it with the parcelled value, which can be null.
     */
    @JSONField(name = "isLike")
    public ObservableBoolean isLike = new ObservableBoolean();

    public int replyCnt;

    /**
     * 作品id
     */
    public String dataId;

    public int dataType;

    public String content;

    /**
     * 创建时间
     */
    public long createTime;

    public int seq;

    /**
     * 评论的层数
     */
    public int replyFloor;

    /**
     * 楼主
     */
    public long floorHostUuid;

    public String articleId;

    public int appId;

    /**
     * Order must mirror writeToParcel: likeCnt sits between content and replyCnt, and isLike comes
     * last. The observables are read as Parcelables, so a null written by the sender gives a null
     * wrapper here, and the int and boolean accessors then fall back to 0 and false.
     */
    public ReplyInfo(Parcel in) {
        replyId = in.readString();
        fromUser = in.readParcelable(UserInfo.class.getClassLoader());
        toUser = in.readParcelable(UserInfo.class.getClassLoader());
        dataId = in.readString();
        dataType = in.readInt();
        content = in.readString();
        likeCnt = in.readParcelable(ObservableInt.class.getClassLoader());
        replyCnt = in.readInt();
        createTime = in.readLong();
        seq = in.readInt();
        replyFloor = in.readInt();
        floorHostUuid = in.readLong();
        articleId = in.readString();
        appId = in.readInt();
        isLike = in.readParcelable(ObservableBoolean.class.getClassLoader());
    }
    /**
     * Creates the like counter; isLike already exists from its initialiser, so setLikeCnt and
     * setLike have a wrapper to update.
     */
    public ReplyInfo() {
        likeCnt = new ObservableInt();
    }

    @Ignore
    public static final Creator<ReplyInfo> CREATOR = new Creator<ReplyInfo>() {
        @Override
        public ReplyInfo createFromParcel(Parcel in) {
            return new ReplyInfo(in);
        }

        @Override
        public ReplyInfo[] newArray(int size) {
            return new ReplyInfo[size];
        }
    };


    public String getArticleId() {
        return articleId;
    }

    public int getAppId() {
        return appId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    @Ignore
    public String getCreateTimeStr() {
        // By age: the "now" string for under one minute or a future time; whole minutes under an
        // hour; hours under a day; a day count under two days; a month-day date under a year;
        // otherwise a date with a two-digit year. Counts are ceil(distance / unit) - 1, so 150000
        // ms gives ceil(2.5) - 1 = 2 minutes and 5400000 ms gives ceil(1.5) - 1 = 1 hour.
        String timeStr = "";
        long distance = System.currentTimeMillis() - createTime;
        if (createTime >= System.currentTimeMillis() ||
                distance < 60 * 1000) {
            timeStr = BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_now);
        } else if (distance < 60 * 60 * 1000) {
            int size = (int) Math.ceil(distance * 1f / (60 * 1000));
            timeStr = (size - 1) + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_min_ago);
        } else if (distance < 24 * 60 * 60 * 1000) {
            int size = (int) Math.ceil(distance * 1f / (60 * 60 * 1000));
            timeStr = (size - 1) + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_hour_ago);
        } else if (distance < 2 * 24 * 60 * 60 * 1000) {
            int size = (int) Math.ceil(distance * 1f / (24 * 60 * 60 * 1000));
            timeStr = (size - 1) + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_day_ago);
        } else if (distance < 365 * 24 * 60 * 60 * 1000f) {
            // Both date formats use the default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
            timeStr = sdf.format(new Date(createTime));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yy年MM月dd日");
            timeStr = sdf.format(new Date(createTime));
        }
        return timeStr;
    }

    public ObservableInt getLikeCntObservable() {
        return likeCnt;
    }

    public String getDataId() {
        return dataId;
    }

    public int getDataType() {
        return dataType;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setCreateTime(long create_time) {
        this.createTime = create_time;
    }


    public void setDataId(String dataId) {
        this.dataId = dataId;
    }


    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getReplyCnt() {
        return replyCnt;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public String getReplyId() {
        return replyId;
    }

    public UserInfo getToUser() {
        return toUser;
    }

    public int getReplyFloor() {
        return replyFloor;
    }

    public int getSeq() {
        return seq;
    }

    public long getFloorHostUuid() {
        return floorHostUuid;
    }

    public void setFloorHostUuid(long floorHostUuid) {
        this.floorHostUuid = floorHostUuid;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setReplyFloor(int replyFloor) {
        this.replyFloor = replyFloor;
    }

    public void setReplyCnt(int replyCnt) {
        this.replyCnt = replyCnt;
    }

    /**
     * fastjson reads likeCnt through this getter as a plain int; a missing wrapper reads as 0.
     */
    @JSONField(name = "likeCnt")
    public int getLikeCnt() {
        if (likeCnt == null) {
            return 0;
        }
        return likeCnt.get();
    }

    public void setFromUser(UserInfo fromUser) {
        this.fromUser = fromUser;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    /**
     * Writes into the existing observable so bound views see the change; with a null wrapper the
     * value is dropped.
     */
    @JSONField(name = "likeCnt")
    public void setLikeCnt(int likeCnt) {
        if (this.likeCnt != null)
        this.likeCnt.set(likeCnt);
    }

    public void setToUser(UserInfo toUser) {
        this.toUser = toUser;
    }

    @JSONField(name = "isLike")
    public boolean isLike() {
        if (isLike == null) {
            return false;
        }
        return isLike.get();
    }

    public ObservableBoolean isLikeObservable() {
        return isLike;
    }

    /**
     * Same as setLikeCnt: updates the observable in place and does nothing if it is null.
     */
    @JSONField(name = "isLike")
    public void setLike(boolean like) {
        if (this.isLike != null) {
            this.isLike.set(like);
        }
    }







    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the parcel layout the Parcel constructor reads back.
        dest.writeString(replyId);
        dest.writeParcelable(fromUser, flags);
        dest.writeParcelable(toUser, flags);
        dest.writeString(dataId);
        dest.writeInt(dataType);
        dest.writeString(content);
        dest.writeParcelable(likeCnt, flags);
        dest.writeInt(replyCnt);
        dest.writeLong(createTime);
        dest.writeInt(seq);
        dest.writeInt(replyFloor);
        dest.writeLong(floorHostUuid);
        dest.writeString(articleId);
        dest.writeInt(appId);
        dest.writeParcelable(isLike, flags);
    }
}
