/*
 * Carries the summary for a community entry: a text content value, picture and video counts with
 * their lists, and a description, passed between components as a Parcelable. The counts and the
 * lists are separate fields, and nothing here keeps them in step.
 * CommunityListItemBean.getLinkHost reads content as a URL when it extracts a host.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 圈圈摘要信息
 */
public class CommunitySummary implements Parcelable {

    //摘要内容概要
    public String content;

    //图片数量
    public int picCount;

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    //图片信息数组
    public List<String> picList;

    //视频数量
    public int videoCount;

    public List<CommunityVideoInfo> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<CommunityVideoInfo> videoList) {
        this.videoList = videoList;
    }

    public List<CommunityVideoInfo> videoList;

    //描述
    public String desc;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPicCount() {
        return picCount;
    }

    public void setPicCount(int picCount) {
        this.picCount = picCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly. A null picList or videoList
        // is written as a null marker and comes back as null rather than as an empty list.
        dest.writeString(this.content);
        dest.writeInt(this.picCount);
        dest.writeStringList(this.picList);
        dest.writeInt(this.videoCount);
        dest.writeTypedList(this.videoList);
        dest.writeString(this.desc);
    }

    public CommunitySummary() {
    }

    /**
     * Rebuilds videoList elements through CommunityVideoInfo.CREATOR, so that class's parcel
     * layout is nested inside this one.
     */
    public CommunitySummary(Parcel in) {
        this.content = in.readString();
        this.picCount = in.readInt();
        this.picList = in.createStringArrayList();
        this.videoCount = in.readInt();
        this.videoList = in.createTypedArrayList(CommunityVideoInfo.CREATOR);
        this.desc = in.readString();
    }

    /**
     * Rebuilds summaries from a parcel, including when they are read as nested values inside
     * CommunityListItemBean.
     */
    public static final Creator<CommunitySummary> CREATOR = new Creator<CommunitySummary>() {
        @Override
        public CommunitySummary createFromParcel(Parcel source) {
            return new CommunitySummary(source);
        }

        @Override
        public CommunitySummary[] newArray(int size) {
            return new CommunitySummary[size];
        }
    };
}
