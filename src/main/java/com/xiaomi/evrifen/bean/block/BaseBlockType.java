/*
 * Holds the fields every block type here shares: a display type, a data type, a time and a title.
 * It flattens them to an Android Parcel and back. writeToParcel and the Parcel constructor handle
 * the four fields in the same order, and each subclass here calls both first, so these fields
 * always lead a subclass's parcel.
 */
package com.xiaomi.evrifen.bean.block;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

public class BaseBlockType implements Parcelable {

    /**
     * 展示类型
     */
    public int displayType;

    /**
     * 数据类型
     */
    public int dataType;

    /**
     * 时间
     */
    public long time;

    /**
     * 标题
     */
    public String title;

    public int getDataType() {
        return dataType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BaseBlockType() {
    }

    public BaseBlockType(int displayType) {
        this.displayType = displayType;
    }

    public BaseBlockType(int displayType, int dataType) {
        this.displayType = displayType;
        this.dataType = dataType;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.displayType);
        dest.writeInt(this.dataType);
        dest.writeLong(this.time);
        dest.writeString(this.title);
    }
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A mismatch would shift every
     * later value, including the subclass fields read after super(in).
     */
    public BaseBlockType(Parcel in) {
        this.displayType = in.readInt();
        this.dataType = in.readInt();
        this.time = in.readLong();
        this.title = in.readString();
    }

    @Ignore
    public static final Parcelable.Creator<BaseBlockType> CREATOR = new Parcelable.Creator<BaseBlockType>() {
        @Override
        public BaseBlockType createFromParcel(Parcel source) {
            return new BaseBlockType(source);
        }

        @Override
        public BaseBlockType[] newArray(int size) {
            return new BaseBlockType[size];
        }
    };
}
