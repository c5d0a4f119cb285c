/*
 * Describes a tag attached to a community article, with four tag kinds named by the constants. It
 * holds an id, name, icon, level, article count, state, timestamps and an optional article list.
 * It is filled from JSON, by two convenience constructors, or from a parcel. getArticleNumsStr
 * turns the article count into a short display string by scaling it by 10,000 or 100,000,000 and
 * appending a unit string from resources.
 */
package com.xiaomi.evrifen.bean;

import app.base.ui.BaseApplication;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.xiaomi.evrifen.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 圈圈文章关联标签实体
 */
public class CommunityTagBean implements Parcelable {
    // 话题
    public static final int TAG_TYPE_TOPIC = 1;
    // 其他
    public static final int TAG_TYPE_OTHER = 2;

    // 标签
    public static final int TAG_TYPE_LABEL = 3;

    // 合集
    public static final int TAG_TYPE_ALBUM = 4;

    //标签Id
    public String tagId;

    //标签名
    public String tagName;

    //标签icon
    public String tagIcon;

    //uuid
    public long uuid;

    //上下线标志
    public int state;

    public String getTagIcon() {
        return tagIcon;
    }

    public void setTagIcon(String tagIcon) {
        this.tagIcon = tagIcon;
    }

    //标签级别
    public int tagLevel;

    //文章数
    public long articleNums;

    //创建时间
    public long createTime;

    //修改时间
    public long updateTime;

    public List<CommunityTagArticleBean> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<CommunityTagArticleBean> articleList) {
        this.articleList = articleList;
    }

    //系列文章
    public List<CommunityTagArticleBean> articleList;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public long getUuid() {
        return uuid;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    public int getTagLevel() {
        return tagLevel;
    }

    public void setTagLevel(int tagLevel) {
        this.tagLevel = tagLevel;
    }

    public long getArticleNums() {
        return articleNums;
    }

    public void setArticleNums(long articleNums) {
        this.articleNums = articleNums;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }


    public CommunityTagBean() {
    }

    /**
     * Picks a format by range. Below 10,000 the raw number is shown, so 9999 gives "9999" and
     * negative values pass through unchanged. From 10,000 to 99,999 the count is scaled by 10^4
     * and floored to one decimal, so 12,345 gives 1.2 plus the first unit string. From 100,000 to
     * 99,999,999 it is truncated to a whole number, so 123,456 gives 12. The same two styles
     * repeat with 10^8 and the second unit string: 150,000,000 gives 1.5 and 3,000,000,000 gives
     * 30.
     */
    @Ignore
    public String getArticleNumsStr() {

        String viewnumstr = "0";

        // 文章数1W以内
        if (articleNums < 10000) {
            viewnumstr = articleNums + "";
        }

        // 文章数1W-10W 时
        else if (articleNums < 100000) {
            DecimalFormat df = new DecimalFormat("#.0");
            // FLOOR keeps the shown value from rounding up into the next band, so 99,999 prints
            // 9.9 rather than 10.0.
            df.setRoundingMode(RoundingMode.FLOOR);
            // movePointLeft shifts the decimal point exactly, so no float rounding happens before
            // the format step.
            viewnumstr = df.format(BigDecimal.valueOf(articleNums).movePointLeft(4)) + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_view_wan);
        }
        // 文章数10W-1亿
        else if (articleNums < 100000000) {
            // Divides as a float and casts, which truncates, so 199,999 shows 19 rather than 20.
            viewnumstr = (int) (articleNums / 10000.0f) + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_view_wan);
        }
        // 文章数1亿-10亿
        else if (articleNums < 1000000000) {
            DecimalFormat df = new DecimalFormat("#.0");
            df.setRoundingMode(RoundingMode.FLOOR);
            viewnumstr = df.format(BigDecimal.valueOf(articleNums).movePointLeft(8)) + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_view_yi);
        }
        // 文章数10亿以上
        else {
            viewnumstr = (int) (articleNums / 100000000.0f) + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_view_yi);
        }

        return viewnumstr;

    }


    /**
     * 文章关联的标签
     */
    public CommunityTagBean(String tagId, String tagName, int tagLevel, long articleNums) {
        this.tagId = tagId;
        this.tagName = tagName;
        this.tagLevel = tagLevel;
        this.articleNums = articleNums;
    }


    /**
     * 圈圈 发表的文章关联的标签
     */
    public CommunityTagBean(String tagName, int tagLevel) {
        // Leaves tagId null and articleNums at 0.
        this.tagName = tagName;
        this.tagLevel = tagLevel;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the Parcel constructor reads. articleList is not part of the
        // parcel, so it is null on the receiving side.
        dest.writeString(this.tagId);
        dest.writeString(this.tagName);
        dest.writeLong(this.uuid);
        dest.writeInt(this.tagLevel);
        dest.writeLong(this.articleNums);
        dest.writeInt(this.state);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
        dest.writeString(this.tagIcon);
    }

    public CommunityTagBean(Parcel in) {
        this.tagId = in.readString();
        this.tagName = in.readString();
        this.uuid = in.readLong();
        this.tagLevel = in.readInt();
        this.articleNums = in.readLong();
        this.state = in.readInt();
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
        this.tagIcon = in.readString();
    }

    /**
     * Also used by CommunityListItemBean to rebuild its tag lists through createTypedArrayList.
     */
    public static final Creator<CommunityTagBean> CREATOR = new Creator<CommunityTagBean>() {
        @Override
        public CommunityTagBean createFromParcel(Parcel source) {
            return new CommunityTagBean(source);
        }

        @Override
        public CommunityTagBean[] newArray(int size) {
            return new CommunityTagBean[size];
        }
    };
}
