/*
 * Base item for community lists that carries a layout type and can travel through an Android
 * Parcel. Only displayType is written and read, as a single int, so a subclass that adds fields
 * must write and read them itself, in the same order.
 */
package com.xiaomi.evrifen.bean.communitydetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 社区模块item基类
 */
public class BaseCommunityType implements Parcelable {

    //列表布局类型
    public int displayType;

    public BaseCommunityType() {
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    /**
     * 区分列表中item资源类型
     *
     * @return 0
     */
    public int getContentType() {
        // Returns 0 for the base type, and a subclass can override it to mark its own kind of
        // content.
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.displayType);
    }

    public BaseCommunityType(int displayType) {
        this.displayType = displayType;
    }

    public BaseCommunityType(Parcel in) {
        this.displayType = in.readInt();
    }

    /**
     * This creator always returns the base class, so a subclass needs its own creator to be
     * rebuilt as itself.
     */
    public static final Creator<BaseCommunityType> CREATOR = new Creator<BaseCommunityType>() {
        @Override
        public BaseCommunityType createFromParcel(Parcel source) {
            return new BaseCommunityType(source);
        }

        @Override
        public BaseCommunityType[] newArray(int size) {
            return new BaseCommunityType[size];
        }
    };
}
