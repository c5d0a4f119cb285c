/*
 * Holds the first and last app version of a range as two strings and passes them through a Parcel,
 * begin first and end second.
 */
package com.xiaomi.evrifen.bean.block;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * App versions between which a block is shown.
 */
public class BlockCheckVersion implements Parcelable {
    /**
     * Kept as raw strings; nothing here parses or compares them, so any range check happens
     * elsewhere.
     */
    public String begin_version;
    public String end_version;

    public BlockCheckVersion() {
    }

    public String getBegin_version() {
        return begin_version;
    }

    public void setBegin_version(String begin_version) {
        this.begin_version = begin_version;
    }

    public String getEnd_version() {
        return end_version;
    }

    public void setEnd_version(String end_version) {
        this.end_version = end_version;
    }

    /**
     * Reads begin_version then end_version, the same order writeToParcel writes them.
     */
    protected BlockCheckVersion(Parcel in) {
        begin_version = in.readString();
        end_version = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(begin_version);
        dest.writeString(end_version);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild a BlockCheckVersion from a Parcel.
     */
    public static final Creator<BlockCheckVersion> CREATOR = new Creator<BlockCheckVersion>() {
        @Override
        public BlockCheckVersion createFromParcel(Parcel in) {
            return new BlockCheckVersion(in);
        }

        @Override
        public BlockCheckVersion[] newArray(int size) {
            return new BlockCheckVersion[size];
        }
    };

}
