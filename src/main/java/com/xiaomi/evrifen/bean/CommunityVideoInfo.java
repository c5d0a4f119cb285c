/*
 * Holds one video attachment of a community summary, with its duration, cover, width, high, id,
 * play count, url and size. It flattens into a Parcel so summaries can carry lists of videos
 * between components. Every field is public and also has a getter and setter, and no value is
 * checked or derived.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 圈圈视频信息
 */
public class CommunityVideoInfo implements Parcelable {

    //视频时长
    public long duration;

    public String cover;

    public int width;

    public String videoId;

    /**
     * playCnt is an int while duration and size are longs. The parcel uses matching writeInt and
     * writeLong calls, so changing a field's type means changing both sides.
     */
    public int playCnt;

    public int high;

    public String url;

    public long size;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getPlayCnt() {
        return playCnt;
    }

    public void setPlayCnt(int playCnt) {
        this.playCnt = playCnt;
    }

    public int getHigh() {
        return high;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }


    public CommunityVideoInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor. Because
        // CommunitySummary embeds these records in its own parcel, a mismatch would also misread
        // every field after the video list there.
        dest.writeLong(this.duration);
        dest.writeString(this.cover);
        dest.writeInt(this.width);
        dest.writeString(this.videoId);
        dest.writeInt(this.playCnt);
        dest.writeInt(this.high);
        dest.writeString(this.url);
        dest.writeLong(this.size);
    }

    public CommunityVideoInfo(Parcel in) {
        this.duration = in.readLong();
        this.cover = in.readString();
        this.width = in.readInt();
        this.videoId = in.readString();
        this.playCnt = in.readInt();
        this.high = in.readInt();
        this.url = in.readString();
        this.size = in.readLong();
    }

    /**
     * Used by CommunitySummary's createTypedArrayList to rebuild its videoList one element at a
     * time.
     */
    public static final Creator<CommunityVideoInfo> CREATOR = new Creator<CommunityVideoInfo>() {
        @Override
        public CommunityVideoInfo createFromParcel(Parcel source) {
            return new CommunityVideoInfo(source);
        }

        @Override
        public CommunityVideoInfo[] newArray(int size) {
            return new CommunityVideoInfo[size];
        }
    };
}
