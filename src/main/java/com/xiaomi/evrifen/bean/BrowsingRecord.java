/*
 * Carries a chapter reading record between Android components as a Parcelable. Its six fields are
 * chapter id, name, title, next, an H5 URL and picNum. writeToParcel and the Parcel constructor go
 * through them in one order, the five strings first and picNum last, and the two methods must stay
 * matched.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

public class BrowsingRecord implements Parcelable {
    public String chapterId;
    public String name;
    public String title;
    public String next;
    public String h5Url;
    public int picNum;

    public String getChapterId() {
        return chapterId;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getName() {
        return name;
    }

    public String getNext() {
        return next;
    }

    public int getPicNum() {
        return picNum;
    }

    public String getTitle() {
        return title;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setPicNum(int picNum) {
        this.picNum = picNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chapterId);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.next);
        dest.writeString(this.h5Url);
        dest.writeInt(this.picNum);
    }

    /**
     * Leaves every string null and picNum 0 until setters or field writes fill them.
     */
    public BrowsingRecord() {
    }

    /**
     * Mirrors writeToParcel field for field. Reading picNum before the strings would take an int
     * from string data and shift every value after it.
     */
    public BrowsingRecord(Parcel in) {
        this.chapterId = in.readString();
        this.name = in.readString();
        this.title = in.readString();
        this.next = in.readString();
        this.h5Url = in.readString();
        this.picNum = in.readInt();
    }

    @Ignore
    public static final Creator<BrowsingRecord> CREATOR = new Creator<BrowsingRecord>() {
        @Override
        public BrowsingRecord createFromParcel(Parcel source) {
            return new BrowsingRecord(source);
        }

        @Override
        public BrowsingRecord[] newArray(int size) {
            return new BrowsingRecord[size];
        }
    };
}
