/*
 * Carries a content type and content ID across Android Parcels. writeToParcel writes both strings,
 * and the Parcel constructor reads them back in the same order. CREATOR builds instances and
 * arrays from a Parcel for the framework.
 */
package com.xiaomi.evrifen.datareport.ad;

import android.os.Parcel;
import android.os.Parcelable;

public class TogetherAdStatistics implements Parcelable {
    // 创作类型
    public String contentType;
    // 创作ID
    public String contentId;

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // contentType must be written before contentId, because the Parcel constructor reads the
        // two strings back by position in that order.
        dest.writeString(contentType);
        dest.writeString(contentId);
    }

    public TogetherAdStatistics() {
    }

    public TogetherAdStatistics(Parcel in) {
        contentType = in.readString();
        contentId = in.readString();
    }

    public static final Parcelable.Creator<TogetherAdStatistics> CREATOR = new Parcelable.Creator<TogetherAdStatistics>() {
        public TogetherAdStatistics createFromParcel(Parcel in) {
            return new TogetherAdStatistics(in);
        }

        public TogetherAdStatistics[] newArray(int size) {
            return new TogetherAdStatistics[size];
        }
    };

}
