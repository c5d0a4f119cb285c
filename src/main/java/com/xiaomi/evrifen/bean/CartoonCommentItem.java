/*
 * Holds one comment entry on a cartoon as a bean with public fields and matching accessors, and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * share one fixed field order, and CREATOR relies on that order when it rebuilds an instance.
 * Nested objects go through their own Parcelable handling. getCreateTimeStr compares createTime
 * with the current clock and turns it into a localized relative label or a formatted date for
 * display.
 */
package com.xiaomi.evrifen.bean;

import app.base.ui.BaseApplication;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.xiaomi.evrifen.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CartoonCommentItem implements Parcelable {
    public String articleId;
    public Summary summary;
    /**
     * Milliseconds since the epoch, because getCreateTimeStr subtracts it directly from
     * System.currentTimeMillis.
     */
    public long createTime;
    public int isSetTop;
    public int setTopSortNum;
    public CartoonCommentCount count;
    public long updateTime;
    public int status;
    public float editscore;
    public long from;
    public CartoonCommentStatusInfo statusInfo;
    public int isEssence;
    public int followStatus;
    /**
     * May be null; writeTypedList and createTypedArrayList carry a null list through the parcel as
     * null.
     */
    public List<ReplyInfo> replyInfos;
    public String title;
    public int isAntispam;
    public UserInfo userInfo;
    public CartoonCommentGodReply godReply;
    public int articleType;
    public ObjInfo objInfo;

    public String getArticleId() {
        return this.articleId;
    }

    public int getArticleType() {
        return this.articleType;
    }

    public CartoonCommentCount getCount() {
        return this.count;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    @Ignore
    public String getCreateTimeStr() {
        // The clock is read once, so the difference and the future check below use the same
        // instant.
        long curTime = System.currentTimeMillis();
        long diffTime = curTime - this.createTime;
        // A createTime equal to or later than now skips every branch and falls through to the
        // final "now" string.
        if (this.createTime < curTime) {
            if (diffTime < 60000) {
                return BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_now);
            } else if (diffTime < 3600000) {
                // Rounding up and then subtracting one gives the whole minutes elapsed. For
                // example, 90000 ms gives ceil(1.5)-1 = 1, and exactly 120000 ms gives ceil(2.0)-1
                // = 1. String concatenation puts the number before the localized suffix.
                return (int) Math.ceil(diffTime * 1.0F / 60000) - 1 + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_min_ago);
            } else if (diffTime < 86400000) {
                // Same calculation in hours: 5400000 ms gives ceil(1.5)-1 = 1 hour.
                return (int) Math.ceil(diffTime * 1.0F / 3600000) - 1 + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_hour_ago);
            } else if (diffTime < 172800000) {
                // This branch only covers 24 to 48 hours, so the count is 1. At exactly 86400000
                // ms it is 0, since ceil(1.0)-1 = 0.
                return (int) Math.ceil(diffTime * 1.0F / 86400000) - 1 + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_day_ago);
            } else if (diffTime < 31536000000L) {
                // Under 365 days only the month and day are shown. A new formatter is built on
                // each call and uses the default locale and time zone.
                return new SimpleDateFormat("MM月dd日").format(new Date(this.createTime));
            } else {
                // Older entries also show a two-digit year.
                return new SimpleDateFormat("yy年MM月dd日").format(new Date(this.createTime));
            }
        }
        // Reached when createTime is now or in the future.
        return BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_comment_now);
    }

    public float getEditscore() {
        return this.editscore;
    }

    public int getFollowStatus() {
        return this.followStatus;
    }

    public long getFrom() {
        return this.from;
    }

    public CartoonCommentGodReply getGodReply() {
        return this.godReply;
    }

    public int getIsAntispam() {
        return this.isAntispam;
    }

    public int getIsEssence() {
        return this.isEssence;
    }

    public int getIsSetTop() {
        return this.isSetTop;
    }

    public ObjInfo getObjInfo() {
        return this.objInfo;
    }

    public List<ReplyInfo> getReplyInfos() {
        return this.replyInfos;
    }

    public int getSetTopSortNum() {
        return this.setTopSortNum;
    }

    public int getStatus() {
        return this.status;
    }

    public CartoonCommentStatusInfo getStatusInfo() {
        return this.statusInfo;
    }

    public Summary getSummary() {
        return this.summary;
    }

    public String getTitle() {
        return this.title;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public void setCount(CartoonCommentCount count) {
        this.count = count;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEditscore(float editscore) {
        this.editscore = editscore;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public void setGodReply(CartoonCommentGodReply godReply) {
        this.godReply = godReply;
    }

    public void setIsAntispam(int isAntispam) {
        this.isAntispam = isAntispam;
    }

    public void setIsEssence(int isEssence) {
        this.isEssence = isEssence;
    }

    public void setIsSetTop(int isSetTop) {
        this.isSetTop = isSetTop;
    }

    public void setObjInfo(ObjInfo objInfo) {
        this.objInfo = objInfo;
    }

    public void setReplyInfos(List<ReplyInfo> replyInfos) {
        this.replyInfos = replyInfos;
    }

    public void setSetTopSortNum(int setTopSortNum) {
        this.setTopSortNum = setTopSortNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusInfo(CartoonCommentStatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public CartoonCommentItem() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor exactly. It differs from the
        // declaration order (articleId comes after statusInfo), so a new field must be added at
        // the same position in both methods.
        dest.writeParcelable(this.summary, flags);
        dest.writeLong(this.createTime);
        dest.writeInt(this.isSetTop);
        dest.writeInt(this.setTopSortNum);
        dest.writeParcelable(this.count, flags);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.status);
        dest.writeFloat(this.editscore);
        dest.writeLong(this.from);
        dest.writeParcelable(this.statusInfo, flags);
        dest.writeString(this.articleId);
        dest.writeInt(this.isEssence);
        dest.writeInt(this.followStatus);
        // Writes the list size and then each ReplyInfo through its own writeToParcel.
        dest.writeTypedList(this.replyInfos);
        dest.writeString(this.title);
        dest.writeInt(this.isAntispam);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.godReply, flags);
        dest.writeInt(this.articleType);
        dest.writeParcelable(this.objInfo, flags);
    }

    public CartoonCommentItem(Parcel in) {
        // Each nested type's class loader lets the parcel find that type's CREATOR.
        this.summary = in.readParcelable(Summary.class.getClassLoader());
        this.createTime = in.readLong();
        this.isSetTop = in.readInt();
        this.setTopSortNum = in.readInt();
        this.count = in.readParcelable(CartoonCommentCount.class.getClassLoader());
        this.updateTime = in.readLong();
        this.status = in.readInt();
        this.editscore = in.readFloat();
        this.from = in.readLong();
        this.statusInfo = in.readParcelable(CartoonCommentStatusInfo.class.getClassLoader());
        this.articleId = in.readString();
        this.isEssence = in.readInt();
        this.followStatus = in.readInt();
        // Rebuilds the list with ReplyInfo.CREATOR, mirroring writeTypedList above.
        this.replyInfos = in.createTypedArrayList(ReplyInfo.CREATOR);
        this.title = in.readString();
        this.isAntispam = in.readInt();
        this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        this.godReply = in.readParcelable(CartoonCommentGodReply.class.getClassLoader());
        this.articleType = in.readInt();
        this.objInfo = in.readParcelable(ObjInfo.class.getClassLoader());
    }

    @Ignore
    public static final Parcelable.Creator<CartoonCommentItem> CREATOR = new Parcelable.Creator<CartoonCommentItem>() {
        @Override
        public CartoonCommentItem createFromParcel(Parcel source) {
            return new CartoonCommentItem(source);
        }

        @Override
        public CartoonCommentItem[] newArray(int size) {
            return new CartoonCommentItem[size];
        }
    };
}
