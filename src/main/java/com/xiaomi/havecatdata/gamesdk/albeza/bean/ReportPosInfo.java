/*
 * Recommendation-slot description used as the items of click and exposure events: component id,
 * slot string, auto-recommend and ad flags, content and comic ids, cover image and an extra_info
 * string. equals compares every field except traceId, and hashCode folds the same fields into a
 * 31-based hash. writeToParcel and the Parcel constructor, used by CREATOR, carry those fields in
 * a fixed order, so traceId is lost on a parcel round trip.
 */
package com.xiaomi.havecatdata.gamesdk.albeza.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * 推荐位信息
 *
 */

public class ReportPosInfo implements Parcelable {
    // 组件ID
    public String rid = "-1";
    // 推荐位
    public String pos = "other_0_0";
    // 是否自动推荐
    public int isAutoRec = 0;
    // 是否广告
    public int isAd = 0;
    // 内容类型
    public String contentType;
    // 内容ID
    public String contentId;
    // 封面图
    public String picUrl;
    // 章节ID
    public String chapterId;
    // 漫画ID
    public String comicsId;
    // traceId，不参与序列化和比较
    public String traceId;
    //额外补充信息
    public String extra_info;

    public static final Creator<ReportPosInfo> CREATOR = new Creator<ReportPosInfo>() {
        @Override
        public ReportPosInfo createFromParcel(Parcel in) {
            return new ReportPosInfo(in);
        }

        @Override
        public ReportPosInfo[] newArray(int size) {
            return new ReportPosInfo[size];
        }
    };

    /**
     * Fields keep their declared defaults here: rid "-1", pos "other_0_0", both flags 0 and every
     * other field null. The Parcel constructor replaces all of these with the written values.
     */
    public ReportPosInfo() {

    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!obj.getClass().getName().equals(ReportPosInfo.class.getName())) {
            return false;
        }
        if(!TextUtils.equals(rid, ((ReportPosInfo)obj).rid)) {
            return false;
        }
        if(!TextUtils.equals(pos, ((ReportPosInfo)obj).pos)) {
            return false;
        }
        // The flags are compared as plain ints, so, for example, 1 and 2 do not match even though
        // both are nonzero.
        if(isAutoRec != ((ReportPosInfo)obj).isAutoRec) {
            return false;
        }
        if(isAd != ((ReportPosInfo)obj).isAd) {
            return false;
        }
        if(!TextUtils.equals(contentType, ((ReportPosInfo)obj).contentType)) {
            return false;
        }
        if(!TextUtils.equals(contentId, ((ReportPosInfo)obj).contentId)) {
            return false;
        }
        if(!TextUtils.equals(picUrl, ((ReportPosInfo)obj).picUrl)) {
            return false;
        }
        if(!TextUtils.equals(chapterId, ((ReportPosInfo)obj).chapterId)) {
            return false;
        }
        if(!TextUtils.equals(comicsId, ((ReportPosInfo)obj).comicsId)) {
            return false;
        }
        if(!TextUtils.equals(extra_info, ((ReportPosInfo)obj).extra_info)) {
            return false;
        }
        return true;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getComicsId() {
        return comicsId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getExtra_info() {
        return extra_info;
    }

    public int getIsAd() {
        return isAd;
    }

    public int getIsAutoRec() {
        return isAutoRec;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPos() {
        return pos;
    }

    public String getRid() {
        return rid;
    }

    public String getTraceId() {
        return traceId;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // rid and pos are skipped when null or empty rather than adding 0, and the later strings
        // are skipped only when null. Equal objects still get equal hashes, because equality
        // requires identical values.
        if (!TextUtils.isEmpty(rid)) {
            hash = 31 * hash + rid.hashCode();
        }
        if (!TextUtils.isEmpty(pos)) {
            hash = 31 * hash + pos.hashCode();
        }
        // With all defaults, the running value before this line is 31 * "-1".hashCode() +
        // "other_0_0".hashCode(). The two zero flags then just multiply it by 31 twice, and the
        // null strings add nothing.
        hash = 31 * hash + isAutoRec;
        hash = 31 * hash + isAd;
        if (contentType != null) {
            hash = 31 * hash + contentType.hashCode();
        }
        // Because absent fields are skipped instead of taking a slot, contentType "x" with a null
        // contentId hashes the same as a null contentType with contentId "x". equals still
        // separates them.
        if (contentId != null) {
            hash = 31 * hash + contentId.hashCode();
        }
        if (picUrl != null) {
            hash = 31 * hash + picUrl.hashCode();
        }
        if (chapterId != null) {
            hash = 31 * hash + chapterId.hashCode();
        }
        if (comicsId != null) {
            hash = 31 * hash + comicsId.hashCode();
        }
        if (extra_info != null) {
            hash = 31 * hash + extra_info.hashCode();
        }
        return hash;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setComicsId(String comicsId) {
        this.comicsId = comicsId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setExtra_info(String extra_info) {
        this.extra_info = extra_info;
    }

    public void setIsAd(int isAd) {
        this.isAd = isAd;
    }

    public void setIsAutoRec(int isAutoRec) {
        this.isAutoRec = isAutoRec;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is rid, pos, isAutoRec, isAd, contentType, contentId, picUrl, chapterId,
        // comicsId, extra_info. The Parcel constructor mirrors it one for one, so any added field
        // must go into both at the same position.
        dest.writeString(rid);
        dest.writeString(pos);
        dest.writeInt(isAutoRec);
        dest.writeInt(isAd);
        dest.writeString(contentType);
        dest.writeString(contentId);
        dest.writeString(picUrl);
        dest.writeString(chapterId);
        dest.writeString(comicsId);
        dest.writeString(extra_info);
    }

    public ReportPosInfo(Parcel in) {
        // traceId is not read here, so it is null on every instance built from a parcel.
        rid = in.readString();
        pos = in.readString();
        isAutoRec = in.readInt();
        isAd = in.readInt();
        contentType = in.readString();
        contentId = in.readString();
        picUrl = in.readString();
        chapterId = in.readString();
        comicsId = in.readString();
        extra_info = in.readString();
    }

}
