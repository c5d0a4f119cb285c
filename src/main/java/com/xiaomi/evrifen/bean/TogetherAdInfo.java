/*
 * Carries one advertiseId string and makes it Parcelable so it can be placed in an Intent or
 * Bundle. writeToParcel writes that single string, and CREATOR hands unparcelling to the Parcel
 * constructor, which reads it back.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TogetherAdInfo implements Parcelable {

    public String advertiseId;

    public TogetherAdInfo() {
    }

    public String getAdvertiseId() {
        return advertiseId;
    }

    public void setAdvertiseId(String advertiseId) {
        this.advertiseId = advertiseId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.advertiseId);
    }

    /**
     * Reads the one string that writeToParcel wrote, so a null advertiseId comes back as null.
     */
    public TogetherAdInfo(Parcel in) {
        this.advertiseId = in.readString();
    }

    public static final Parcelable.Creator<TogetherAdInfo> CREATOR = new Parcelable.Creator<TogetherAdInfo>() {
        @Override
        public TogetherAdInfo createFromParcel(Parcel source) {
            return new TogetherAdInfo(source);
        }

        @Override
        public TogetherAdInfo[] newArray(int size) {
            return new TogetherAdInfo[size];
        }
    };

}
