/*
 * Wraps ad data of type TogetherAdInfo and parcels it as a single nested Parcelable.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtraInfo implements Parcelable {
    /**
     * adInfo 广告数据，详见TogetherAdInfo
     */
    public TogetherAdInfo adInfo;

    public TogetherAdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(TogetherAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records the class name and then the object; a null adInfo is written as
        // a null marker and read back as null.
        parcel.writeParcelable(adInfo, flags);
    }

    public ExtraInfo(Parcel in) {
        // The class loader of TogetherAdInfo is passed so the recorded class name can be resolved.
        adInfo = in.readParcelable(TogetherAdInfo.class.getClassLoader());
    }

    public ExtraInfo() {
    }

    public static final Creator<ExtraInfo> CREATOR = new Creator<ExtraInfo>() {
        @Override
        public ExtraInfo createFromParcel(Parcel parcel) {
            return new ExtraInfo(parcel);
        }

        @Override
        public ExtraInfo[] newArray(int size) {
            return new ExtraInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
