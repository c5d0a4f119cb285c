/*
 * Holds one community banner entry, made up of its text, its forward address, a numeric id and an
 * image address, with plain getters and setters. It flattens to and from an Android Parcel.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityBannerInfo implements Parcelable {

    public String content;

    public String forwardUrl;

    public int id;

    public String imgUrl;

    /**
     * Leaves the strings null and id at 0 until they are set through the fields or setters.
     */
    public CommunityBannerInfo() {

    }

    public String getContent() {
        return content;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order content, forwardUrl, id, imgUrl must match the read order in the Parcel
     * constructor exactly, or later fields come back shifted or corrupted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.forwardUrl);
        dest.writeInt(this.id);
        dest.writeString(this.imgUrl);
    }

    /**
     * Reads back the four values in the same order writeToParcel stored them.
     */
    public CommunityBannerInfo(Parcel in) {
        this.content = in.readString();
        this.forwardUrl = in.readString();
        this.id = in.readInt();
        this.imgUrl = in.readString();
    }

    public static final Parcelable.Creator<CommunityBannerInfo> CREATOR = new Parcelable.Creator<CommunityBannerInfo>() {
        @Override
        public CommunityBannerInfo createFromParcel(Parcel source) {
            return new CommunityBannerInfo(source);
        }

        @Override
        public CommunityBannerInfo[] newArray(int size) {
            return new CommunityBannerInfo[size];
        }
    };
}
