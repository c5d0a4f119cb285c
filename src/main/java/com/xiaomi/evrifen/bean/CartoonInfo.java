/*
 * Carries one comic's catalogue data. It is decoded from JSON through fastjson annotations and
 * passed between Android components as a Parcelable. Most fields are plain values behind getters
 * and setters. commentCount and collectStatus sit in ObservableInt holders, so data-bound views
 * refresh when their int setters change them. Several @Ignore methods derive display text from the
 * application's string resources: abbreviated view and comment counts, a relative update label,
 * and description fallbacks. The Parcel constructor reads the stream by position, so writeToParcel
 * must write the same fields in the same order.
 */
package com.xiaomi.evrifen.bean;

import app.base.ui.BaseApplication;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;
import androidx.room.Ignore;

import com.alibaba.fastjson.annotation.JSONField;
import com.xiaomi.evrifen.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class CartoonInfo implements Parcelable {
    /**
     * Rebuilds instances from a Parcel through the Parcel constructor and sizes arrays for
     * Parcelable array handling.
     */
    public static final Creator<CartoonInfo> CREATOR = new Creator<CartoonInfo>() {
        @Override
        public CartoonInfo createFromParcel(Parcel in) {
            return new CartoonInfo(in);
        }

        @Override
        public CartoonInfo[] newArray(int size) {
            return new CartoonInfo[size];
        }
    };
    public String area; //地区
    public String audience; //受众
    public String author; //作者
    public int chapterCount;// 总话数
    public long comicsId;
    public String comicsInfoId;
    public String cover_s;
    public String cover_x;
    public String cover_y;
    public long create_time;
    public int end;
    public int first_publish_time;
    public String intro; //简介
    public int is_pay;
    public CartoonChapter lastChapter;//最新章节
    public long last_publish_time;
    public String shortDesc; //简略介绍
    public String length; //长度
    public String name; //动漫名称
    public int original;
    /**
     * Boxed so that null stays distinct from zero; the Parcel code writes a presence byte before
     * the value.
     */
    public Integer pirate;// 是否盗版
    public int read_paging;
    public int read_scroll;
    public ScoreInfo scoreInfo;//评分信息
    public String source;
    public int status;
    public long update_time;
    public long viewerCount;
    public String icon;
    /**
     * The field holds an ObservableInt for binding, while the annotated int getter and setter
     * below exchange the same key as a plain number and read or write through this holder.
     */
    @JSONField(name = "commentCount")
    public ObservableInt commentCount = new ObservableInt();
    public ArrayList<CartoonTag> tag;
    public String userScore;
    /**
     * Same pattern as commentCount: an ObservableInt behind an int getter and setter under the
     * "collectStatus" key.
     */
    @JSONField(name = "collectStatus")
    public ObservableInt collectStatus = new ObservableInt();
    public int viewpointUserCount;
    public int viewpointCount;
    public ArrayList<CartoonCommentItem> viewpoint;
    public BrowsingRecord browsingRecord;
    public UserInfo uInfo; //用户信息
    public CartoonRecommend recommend; //推荐信息
    public String recommendTitle;
    public int isBuiltinReader;
    public String traceId;

    /**
     * Reads fields strictly in the order writeToParcel writes them, so adding, removing or
     * reordering a field on one side only shifts every later read. Nested Parcelables are read
     * with their own class loaders, and the two lists come back through their element types'
     * CREATOR, with a list written as null reading back as null.
     */
    public CartoonInfo(Parcel in) {
        // A zero presence byte means pirate was null when written; otherwise the int follows.
        if (in.readByte() == 0) {
            pirate = null;
        } else {
            pirate = in.readInt();
        }
        area = in.readString();
        audience = in.readString();
        author = in.readString();
        chapterCount = in.readInt();
        comicsId = in.readLong();
        comicsInfoId = in.readString();
        cover_s = in.readString();
        cover_x = in.readString();
        cover_y = in.readString();
        create_time = in.readLong();
        end = in.readInt();
        first_publish_time = in.readInt();
        intro = in.readString();
        is_pay = in.readInt();
        lastChapter = in.readParcelable(CartoonChapter.class.getClassLoader());
        last_publish_time = in.readLong();
        shortDesc = in.readString();
        length = in.readString();
        name = in.readString();
        original = in.readInt();
        read_paging = in.readInt();
        read_scroll = in.readInt();
        scoreInfo = in.readParcelable(ScoreInfo.class.getClassLoader());
        source = in.readString();
        status = in.readInt();
        update_time = in.readLong();
        viewerCount = in.readLong();
        icon = in.readString();
        // If the writer held a null holder, readParcelable returns null here, which is why the int
        // getters and setters guard against null commentCount and collectStatus.
        commentCount = in.readParcelable(ObservableInt.class.getClassLoader());
        tag = in.createTypedArrayList(CartoonTag.CREATOR);
        userScore = in.readString();
        collectStatus = in.readParcelable(ObservableInt.class.getClassLoader());
        viewpointUserCount = in.readInt();
        viewpointCount = in.readInt();
        viewpoint = in.createTypedArrayList(CartoonCommentItem.CREATOR);
        browsingRecord = in.readParcelable(BrowsingRecord.class.getClassLoader());
        uInfo = in.readParcelable(UserInfo.class.getClassLoader());
        recommend = in.readParcelable(CartoonRecommend.class.getClassLoader());
        recommendTitle = in.readString();
        isBuiltinReader = in.readInt();
        traceId = in.readString();
    }

    public CartoonInfo() {
    }

    public String getArea() {
        return area;
    }

    public String getAudience() {
        return audience;
    }

    public String getAuthor() {
        return author;
    }

    public BrowsingRecord getBrowsingRecord() {
        return browsingRecord;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    /**
     * Reports 0 when the holder is null instead of throwing.
     */
    @JSONField(name = "collectStatus")
    public int getCollectStatus() {
        return collectStatus == null ? 0 : collectStatus.get();
    }

    /**
     * Exposes the holder itself so bindings can observe the changes that setCollectStatus makes.
     */
    public ObservableInt getCollectStatusObservable() {
        return collectStatus;
    }

    public long getComicsId() {
        return comicsId;
    }

    public String getComicsInfoId() {
        return comicsInfoId;
    }

    /**
     * Returns 0 for a null holder and is the value fastjson reads for the "commentCount" key.
     */
    @JSONField(name = "commentCount")
    public int getCommentCount() {
        return commentCount == null ? 0 : commentCount.get();
    }

    public ObservableInt getCommentCountObservable() {
        return commentCount;
    }

    /**
     * Abbreviates the count in tiers. Below 10000, including negatives, it prints the number as
     * is. Below 100000 it shows one floored decimal in units of 10000 with the wan suffix, and
     * below 100000000 a whole number of those units. Below 1000000000 it shows one floored decimal
     * in units of 100000000 with the yi suffix, and above that whole units of that size. For
     * example 12345 gives "1.2" plus the wan string, 123456 gives "12" plus it, and 1500000000
     * gives "15" plus the yi string.
     */
    @Ignore
    public String getCommentCountStr() {
        if (commentCount.get() < 10000) {
            return String.valueOf(commentCount.get());
        } else if (commentCount.get() < 100000) {
            // FLOOR truncates instead of rounding, so 19999 shows "1.9" rather than "2.0"; the
            // decimal separator follows the default locale.
            DecimalFormat df = new DecimalFormat("#.0");
            df.setRoundingMode(RoundingMode.FLOOR);
            // movePointLeft(4) divides exactly by 10000 on a BigDecimal, so no float error enters
            // before formatting.
            return df.format(BigDecimal.valueOf(commentCount.get()).movePointLeft(4))
                    + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_view_wan);
        } else if (commentCount.get() < 100000000) {
            // Dividing by a float and casting truncates toward zero, so 5678901 gives 567 units.
            return (int) (commentCount.get() / 10000.0f)
                    + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_view_wan);
        } else if (commentCount.get() < 1000000000) {
            DecimalFormat df = new DecimalFormat("#.0");
            df.setRoundingMode(RoundingMode.FLOOR);
            return df.format(BigDecimal.valueOf(commentCount.get()).movePointLeft(8))
                    + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_view_yi);
        } else {
            return (int) (commentCount.get() / 100000000.0f)
                    + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_view_yi);
        }
    }

    public String getCover_s() {
        return cover_s;
    }

    public String getCover_x() {
        return cover_x;
    }

    public String getCover_y() {
        return cover_y;
    }

    public long getCreate_time() {
        return create_time;
    }

    /**
     * Prefers shortDesc and falls back to intro when shortDesc is null or empty; the result is
     * intro as is, so it may still be null or empty.
     */
    @Ignore
    public String getDesc() {
        if (!TextUtils.isEmpty(shortDesc)) {
            return shortDesc;
        }
        return intro;
    }

    public int getEnd() {
        return end;
    }

    public int getFirst_publish_time() {
        return first_publish_time;
    }

    public String getIcon() {
        return icon;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsBuiltinReader() {
        return isBuiltinReader;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public CartoonChapter getLastChapter() {
        return lastChapter;
    }

    public long getLast_publish_time() {
        return last_publish_time;
    }

    public String getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public int getOriginal() {
        return original;
    }

    public Integer getPirate() {
        return pirate;
    }

    public int getRead_paging() {
        return read_paging;
    }

    public int getRead_scroll() {
        return read_scroll;
    }

    public CartoonRecommend getRecommend() {
        return recommend;
    }

    /**
     * Picks the first non-empty of recommendTitle, shortDesc and intro, with TextUtils.isEmpty
     * skipping both null and ""; intro is returned as is even if empty.
     */
    @Ignore
    public String getRecommendDesc() {
        if (!TextUtils.isEmpty(recommendTitle)) {
            return recommendTitle;
        }
        if (!TextUtils.isEmpty(shortDesc)) {
            return shortDesc;
        }
        return intro;
    }

    public String getRecommendTitle() {
        return recommendTitle;
    }

    public ScoreInfo getScoreInfo() {
        return scoreInfo;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public ArrayList<CartoonTag> getTag() {
        return tag;
    }

    public String getTraceId() {
        return traceId;
    }

    /**
     * Turns update_time, treated as epoch milliseconds against System.currentTimeMillis, into a
     * relative label. Future times and anything within 86400000 ms give the update_today string.
     * Up to 30 days gives days, up to 365 days gives 30-day months, and beyond that 365-day years.
     * Each count is the ceiling of the elapsed units minus one, so 36 hours gives ceil(1.5) − 1 =
     * 1 day and 45 days gives ceil(1.5) − 1 = 1 month.
     */
    @Ignore
    public String getUpdateTimeStr() {
        long now = System.currentTimeMillis();
        // Handling timestamps at or after now first keeps the differences below from going
        // negative.
        if (update_time >= now) {
            return BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_update_today);
        }
        if (now - update_time <= 86400000f) { // 1天内
            return BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_update_today);
        } else if (now - update_time <= 2592000000f) { // 30日内
            // Exactly 2 days elapsed gives ceil(2) − 1 = 1, the same count as 36 hours.
            int count = (int) Math.ceil((now - update_time) * 1.0f / 86400000) - 1;
            return count + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_update_day_ago);
        } else if (now - update_time <= 31536000000f) { // 1年内
            int count = (int) Math.ceil((now - update_time) * 1.0f / 2592000000f) - 1;
            return count + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_update_month_ago);
        } else { // 1年以前
            // Spans past 365 days are counted in 365-day years, with leap days ignored.
            int count = (int) Math.ceil((now - update_time) * 1.0f / 31536000000f) - 1;
            return count + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_update_year_ago);
        }
    }

    public long getUpdate_time() {
        return update_time;
    }

    public String getUserScore() {
        return userScore;
    }

    /**
     * Uses the same tiers and formatting as getCommentCountStr on the long viewerCount: 54321
     * gives "5.4" plus the wan string, and 250000000 gives "2.5" plus the yi string.
     */
    @Ignore
    public String getViewCountStr() {
        if (viewerCount < 10000) {
            return String.valueOf(viewerCount);
        } else if (viewerCount < 100000) {
            DecimalFormat df = new DecimalFormat("#.0");
            df.setRoundingMode(RoundingMode.FLOOR);
            return df.format(BigDecimal.valueOf(viewerCount).movePointLeft(4))
                    + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_view_wan);
        } else if (viewerCount < 100000000) {
            return (int) (viewerCount / 10000.0f)
                    + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_view_wan);
        } else if (viewerCount < 1000000000) {
            DecimalFormat df = new DecimalFormat("#.0");
            df.setRoundingMode(RoundingMode.FLOOR);
            return df.format(BigDecimal.valueOf(viewerCount).movePointLeft(8))
                    + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_view_yi);
        } else {
            // Counts of 1000000000 and above are divided as floats and truncated, so 3200000000
            // gives "32" plus the yi string.
            return (int) (viewerCount / 100000000.0f)
                    + BaseApplication.getAppContext().getResources().getString(R.string.activity_cartoondetail_info_view_yi);
        }
    }

    public long getViewerCount() {
        return viewerCount;
    }

    public ArrayList<CartoonCommentItem> getViewpoint() {
        return viewpoint;
    }

    public int getViewpointCount() {
        return viewpointCount;
    }

    public int getViewpointUserCount() {
        return viewpointUserCount;
    }

    public UserInfo getuInfo() {
        return uInfo;
    }

    /**
     * Returns true only when end is exactly 1; 0 or any other value reads as false.
     */
    public boolean isEnd() {
        return end == 1;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBrowsingRecord(BrowsingRecord browsingRecord) {
        this.browsingRecord = browsingRecord;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    /**
     * Writes into the existing ObservableInt so bound views are notified; if the holder is null
     * the value is dropped silently.
     */
    @JSONField(name = "collectStatus")
    public void setCollectStatus(int collectStatus) {
        if (this.collectStatus != null) {
            this.collectStatus.set(collectStatus);
        }
    }

    public void setComicsId(long comicsId) {
        this.comicsId = comicsId;
    }

    public void setComicsInfoId(String comicsInfoId) {
        this.comicsInfoId = comicsInfoId;
    }

    /**
     * As with setCollectStatus, the count updates the holder in place and is ignored when the
     * holder is null.
     */
    @JSONField(name = "commentCount")
    public void setCommentCount(int commentCount) {
        if (this.commentCount != null) {
            this.commentCount.set(commentCount);
        }
    }

    public void setCover_s(String cover_s) {
        this.cover_s = cover_s;
    }

    public void setCover_x(String cover_x) {
        this.cover_x = cover_x;
    }

    public void setCover_y(String cover_y) {
        this.cover_y = cover_y;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setFirst_publish_time(int first_publish_time) {
        this.first_publish_time = first_publish_time;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsBuiltinReader(int isBuiltinReader) {
        this.isBuiltinReader = isBuiltinReader;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setLastChapter(CartoonChapter lastChapter) {
        this.lastChapter = lastChapter;
    }

    public void setLast_publish_time(long last_publish_time) {
        this.last_publish_time = last_publish_time;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginal(int original) {
        this.original = original;
    }

    public void setPirate(Integer pirate) {
        this.pirate = pirate;
    }

    public void setRead_paging(int read_paging) {
        this.read_paging = read_paging;
    }

    public void setRead_scroll(int read_scroll) {
        this.read_scroll = read_scroll;
    }

    public void setRecommend(CartoonRecommend recommend) {
        this.recommend = recommend;
    }

    public void setRecommendTitle(String recommendTitle) {
        this.recommendTitle = recommendTitle;
    }

    public void setScoreInfo(ScoreInfo scoreInfo) {
        this.scoreInfo = scoreInfo;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTag(ArrayList<CartoonTag> tag) {
        this.tag = tag;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }

    public void setViewerCount(long viewerCount) {
        this.viewerCount = viewerCount;
    }

    public void setViewpoint(ArrayList<CartoonCommentItem> viewpoint) {
        this.viewpoint = viewpoint;
    }

    public void setViewpointCount(int viewpointCount) {
        this.viewpointCount = viewpointCount;
    }

    public void setViewpointUserCount(int viewpointUserCount) {
        this.viewpointUserCount = viewpointUserCount;
    }

    public void setuInfo(UserInfo uInfo) {
        this.uInfo = uInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in exactly the order the Parcel constructor reads them. Nested objects go
     * through writeParcelable with the given flags, and lists go through writeTypedList; both
     * accept null, which reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte lets the reader restore a null pirate instead of a default zero.
        if (pirate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pirate);
        }
        dest.writeString(area);
        dest.writeString(audience);
        dest.writeString(author);
        dest.writeInt(chapterCount);
        dest.writeLong(comicsId);
        dest.writeString(comicsInfoId);
        dest.writeString(cover_s);
        dest.writeString(cover_x);
        dest.writeString(cover_y);
        dest.writeLong(create_time);
        dest.writeInt(end);
        dest.writeInt(first_publish_time);
        dest.writeString(intro);
        dest.writeInt(is_pay);
        dest.writeParcelable(lastChapter, flags);
        dest.writeLong(last_publish_time);
        dest.writeString(shortDesc);
        dest.writeString(length);
        dest.writeString(name);
        dest.writeInt(original);
        dest.writeInt(read_paging);
        dest.writeInt(read_scroll);
        dest.writeParcelable(scoreInfo, flags);
        dest.writeString(source);
        dest.writeInt(status);
        dest.writeLong(update_time);
        dest.writeLong(viewerCount);
        dest.writeString(icon);
        dest.writeParcelable(commentCount, flags);
        dest.writeTypedList(tag);
        dest.writeString(userScore);
        dest.writeParcelable(collectStatus, flags);
        dest.writeInt(viewpointUserCount);
        dest.writeInt(viewpointCount);
        dest.writeTypedList(viewpoint);
        dest.writeParcelable(browsingRecord, flags);
        dest.writeParcelable(uInfo, flags);
        dest.writeParcelable(recommend, flags);
        dest.writeString(recommendTitle);
        dest.writeInt(isBuiltinReader);
        dest.writeString(traceId);
    }
}
