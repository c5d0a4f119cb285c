/*
 * Models a comment or reply as bound from JSON by fastjson and shown through data binding, and
 * flattens it to and from an Android Parcel. The like state and like count live in observable
 * holders so bound views update when they change. The JSON-named getters and setters unwrap those
 * holders and write plain values into them. getCreateTimeStr turns createTime into a relative or
 * dated label. Replies nest: topReplys holds more CommentReply objects, which are parcelled with
 * the same CREATOR.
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
import java.util.List;

public class CommentReply implements Parcelable {
    //评论／回复id
    public String replyId;
    public String dataId;
    public int dataType;
    //评论内容
    public String content;
    //点赞数
    @JSONField(name = "likeCnt")
    public ObservableInt likeCnt;
    //被回复用户信息
    public UserInfo toUser;
    //回复用户信息
    public UserInfo fromUser;
    //是否点赞
    @JSONField(name = "isLike")
    public ObservableBoolean isLike;
    //回复评论的数量
    public int replyCnt;
    //点评序号
    public int seq;
    //阅读id
    public String articleId;
    //顶部回复
    public List<CommentReply> topReplys;
    //创建时间
    public long createTime;
    //回复楼层
    public int replyFloor;
    //楼层主 uuid
    public long floorHostUuid;
    //是否是关注者回复
    public int isFollowReply;


    public String getArticleId() {
        return articleId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Age is measured against the device clock. A future timestamp, or one less than a minute old,
     * gives the now label. Minute, hour and day counts use ceil(age / unit) minus one, so 90,000
     * ms gives 1 minute, 5,400,000 ms gives 1 hour and 36 hours gives 1 day. Only ages between one
     * and two days reach the day branch.
     */
    @Ignore
    public String getCreateTimeStr () {
        long nowTime = System.currentTimeMillis();
        if (createTime >= nowTime || (nowTime - createTime) < (1 * 60 * 1000)) {
            return BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_now);
        } else if ((nowTime - createTime) < (60 * 60 * 1000)) {
            return ((int)Math.ceil((float)(nowTime - createTime) * 1 / (1 * 60 * 1000)) - 1) + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_min_ago);
        } else if ((nowTime - createTime) < (24 * 60 * 60 * 1000)) {
            return ((int)Math.ceil((float)(nowTime - createTime) * 1 / (60 * 60 * 1000)) - 1) + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_hour_ago);
        } else if ((nowTime - createTime) < (2 * 24 * 60 * 60 * 1000)) {
            return ((int)Math.ceil((float)(nowTime - createTime) * 1 / (24 * 60 * 60 * 1000)) - 1) + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_day_ago);
        } else if ((nowTime - createTime) < (365L * 24 * 60 * 60 * 1000)) {
            // Reached for ages from two days up to 365 days. The bound uses 365L because a year in
            // milliseconds, 31,536,000,000, overflows int, while the smaller bounds fit.
            // SimpleDateFormat uses the default locale and time zone.
            return new SimpleDateFormat("MM月dd日").format(new Date(this.createTime));
        } else {
            // Ages of a year or more add a two-digit year in front of the month and day.
            return new SimpleDateFormat("yy年MM月dd日").format(new Date(this.createTime));
        }
    }

    public String getDataId() {
        return dataId;
    }

    public int getDataType() {
        return dataType;
    }

    public long getFloorHostUuid() {
        return floorHostUuid;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public int getIsFollowReply() {
        return isFollowReply;
    }

    /**
     * Bound to the isLike JSON key, so serialization sees a plain boolean instead of the
     * observable; a null holder reads as false.
     */
    @JSONField(name = "isLike")
    public boolean getIsLike() {
        return isLike == null ? false : this.isLike.get();
    }

    /**
     * Returns the holder itself, so data binding can subscribe to like changes.
     */
    public ObservableBoolean getIsLikeObservable() {
        return isLike;
    }

    /**
     * Bound to the likeCnt JSON key; returns the plain count, or 0 when the holder is null.
     */
    @JSONField(name = "likeCnt")
    public int getLikeCnt() {
        return likeCnt == null ? 0 : this.likeCnt.get();
    }

    public ObservableInt getLikeCntObservable() {
        return likeCnt;
    }

    public int getReplyCnt() {
        return replyCnt;
    }

    public int getReplyFloor() {
        return replyFloor;
    }

    public String getReplyId() {
        return replyId;
    }

    public int getSeq() {
        return seq;
    }

    public UserInfo getToUser() {
        return toUser;
    }

    public List<CommentReply> getTopReplys() {
        return topReplys;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setFloorHostUuid(long floorHostUuid) {
        this.floorHostUuid = floorHostUuid;
    }

    public void setFromUser(UserInfo fromUser) {
        this.fromUser = fromUser;
    }

    public void setIsFollowReply(int isFollowReply) {
        this.isFollowReply = isFollowReply;
    }

    /**
     * Writes into the existing holder instead of replacing it, so observers already attached see
     * the new value; if the holder is null the value is silently dropped.
     */
    @JSONField(name = "isLike")
    public void setIsLike(boolean isLike) {
        if (this.isLike != null) {
            this.isLike.set(isLike);
        }
    }

    /**
     * Same pattern as setIsLike: updates the existing ObservableInt in place, and does nothing
     * when it is null.
     */
    @JSONField(name = "likeCnt")
    public void setLikeCnt(int likeCnt) {
        if (this.likeCnt != null) {
            this.likeCnt.set(likeCnt);
        }
    }

    public void setReplyCnt(int replyCnt) {
        this.replyCnt = replyCnt;
    }

    public void setReplyFloor(int replyFloor) {
        this.replyFloor = replyFloor;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setToUser(UserInfo toUser) {
        this.toUser = toUser;
    }

    public void setTopReplys(List<CommentReply> topReplys) {
        this.topReplys = topReplys;
    }

    /**
     * Creates both holders up front, so the JSON setters have somewhere to store values and the
     * getters start at false and 0.
     */
    public CommentReply() {
        this.isLike = new ObservableBoolean();
        this.likeCnt = new ObservableInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.replyId);
        dest.writeString(this.dataId);
        dest.writeInt(this.dataType);
        dest.writeString(this.content);
        // The observables are written as Parcelable objects, so the reading side gets new holder
        // instances, not the ones views may be observing here.
        dest.writeParcelable(this.likeCnt, flags);
        dest.writeParcelable(this.toUser, flags);
        dest.writeParcelable(this.fromUser, flags);
        dest.writeParcelable(this.isLike, flags);
        dest.writeInt(this.replyCnt);
        dest.writeInt(this.seq);
        dest.writeString(this.articleId);
        dest.writeTypedList(this.topReplys);
        dest.writeLong(this.createTime);
        dest.writeInt(this.replyFloor);
        dest.writeLong(this.floorHostUuid);
        dest.writeInt(this.isFollowReply);
    }

    /**
     * Mirrors writeToParcel field for field. topReplys is read with this class's own CREATOR, so
     * nested replies are rebuilt recursively.
     */
    public CommentReply(Parcel in) {
        this.replyId = in.readString();
        this.dataId = in.readString();
        this.dataType = in.readInt();
        this.content = in.readString();
        this.likeCnt = in.readParcelable(ObservableInt.class.getClassLoader());
        this.toUser = in.readParcelable(UserInfo.class.getClassLoader());
        this.fromUser = in.readParcelable(UserInfo.class.getClassLoader());
        this.isLike = in.readParcelable(ObservableBoolean.class.getClassLoader());
        this.replyCnt = in.readInt();
        this.seq = in.readInt();
        this.articleId = in.readString();
        this.topReplys = in.createTypedArrayList(CREATOR);
        this.createTime = in.readLong();
        this.replyFloor = in.readInt();
        this.floorHostUuid = in.readLong();
        this.isFollowReply = in.readInt();
    }

    @Ignore
    public static final Parcelable.Creator<CommentReply> CREATOR = new Parcelable.Creator<CommentReply>() {
        @Override
        public CommentReply createFromParcel(Parcel source) {
            return new CommentReply(source);
        }

        @Override
        public CommentReply[] newArray(int size) {
            return new CommentReply[size];
        }
    };
}
