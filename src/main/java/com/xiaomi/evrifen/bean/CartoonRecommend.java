/*
 * Holds a recommendation's type, three icon strings and a begin and end time; CartoonInfo nests it
 * and carries it through Parcels. The Parcel constructor and writeToParcel must agree on the order
 * type, icon_x, icon_y, icon_s, beginTime, endTime, which differs from the declaration order.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

public class CartoonRecommend implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor; CartoonInfo's readParcelable finds this
     * CREATOR when restoring its nested recommend.
     */
    @Ignore
    public static final Creator<CartoonRecommend> CREATOR = new Creator<CartoonRecommend>() {
        @Override
        public CartoonRecommend createFromParcel(Parcel in) {
            return new CartoonRecommend(in);
        }

        @Override
        public CartoonRecommend[] newArray(int size) {
            return new CartoonRecommend[size];
        }
    };
    public long beginTime;
    public long endTime;
    public String icon_s;
    public String icon_x;
    public String icon_y;
    public int type;

    /**
     * Reads by position, so any change here needs the matching change in writeToParcel.
     */
    public CartoonRecommend(Parcel in) {
        type = in.readInt();
        icon_x = in.readString();
        icon_y = in.readString();
        icon_s = in.readString();
        beginTime = in.readLong();
        endTime = in.readLong();
    }

    public CartoonRecommend() {
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getIcon_s() {
        return icon_s;
    }

    public String getIcon_x() {
        return icon_x;
    }

    public String getIcon_y() {
        return icon_y;
    }

    public int getType() {
        return type;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setIcon_s(String icon_s) {
        this.icon_s = icon_s;
    }

    public void setIcon_x(String icon_x) {
        this.icon_x = icon_x;
    }

    public void setIcon_y(String icon_y) {
        this.icon_y = icon_y;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes type first and the two times last; any of the icon strings may be null, which
     * writeString allows.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(icon_x);
        dest.writeString(icon_y);
        dest.writeString(icon_s);
        dest.writeLong(beginTime);
        dest.writeLong(endTime);
    }
}
