/*
 * Holds a summary of a work: its id, picture count, summary text and word count. It is Parcelable;
 * CREATOR, which Room is told to ignore, builds instances through the Parcel constructor, which
 * reads fields in the same string, int, string, int order that writeToParcel writes.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

public class SummaryInfo implements Parcelable {

    /**
     * 作品的ID
     */
    public String dataId;
    /**
     * 图片的数量
     */
    public int picsCnt;
    /**
     * 文章的摘要
     */
    public String summary;
    /**
     * 字数
     */
    public int wordsCnt;

    @Ignore
    public static final Creator<SummaryInfo> CREATOR = new Creator<SummaryInfo>() {
        @Override
        public SummaryInfo createFromParcel(Parcel in) {
            return new SummaryInfo(in);
        }

        @Override
        public SummaryInfo[] newArray(int size) {
            return new SummaryInfo[size];
        }
    };

    public String getDataId() {
        return dataId;
    }

    public int getPicsCnt() {
        return picsCnt;
    }

    public String getSummary() {
        return summary;
    }

    public int getWordsCnt() {
        return wordsCnt;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }


    public void setPicsCnt(int picsCnt) {
        this.picsCnt = picsCnt;
    }


    public void setSummary(String summary) {
        this.summary = summary;
    }


    public void setWordsCnt(int wordsCnt) {
        this.wordsCnt = wordsCnt;
    }

    /**
     * Must mirror writeToParcel; swapping the two strings or the two ints would silently mix
     * values rather than fail, since the types still match.
     */
    public SummaryInfo(Parcel in) {
        dataId = in.readString();
        picsCnt = in.readInt();
        summary = in.readString();
        wordsCnt = in.readInt();
    }

    /**
     * Leaves the strings null and the counts at 0, for filling through the setters.
     */
    public SummaryInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dataId);
        dest.writeInt(picsCnt);
        dest.writeString(summary);
        dest.writeInt(wordsCnt);
    }

}
