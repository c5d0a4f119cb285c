/*
 * Holds a community cover's image address and forward address, and flattens both to and from an
 * Android Parcel.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityCoverInfo implements Parcelable {
    public String forwardUrl;
    public String imgUrl;

    public String getForwardUrl() {
        return forwardUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes imgUrl before forwardUrl, which is the reverse of the field order. The Parcel
     * constructor reads them in this same order, and the two must stay in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imgUrl);
        dest.writeString(this.forwardUrl);
    }

    public CommunityCoverInfo() {
    }

    public CommunityCoverInfo(Parcel in) {
        this.imgUrl = in.readString();
        this.forwardUrl = in.readString();
    }

    public static final Parcelable.Creator<CommunityCoverInfo> CREATOR = new Parcelable.Creator<CommunityCoverInfo>() {
        @Override
        public CommunityCoverInfo createFromParcel(Parcel source) {
            return new CommunityCoverInfo(source);
        }

        @Override
        public CommunityCoverInfo[] newArray(int size) {
            return new CommunityCoverInfo[size];
        }
    };
}
