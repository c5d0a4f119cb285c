/*
 * Wraps a result code, a message and a list of MultiBuyInfo entries, and parcels them as a unit.
 * The list is written with writeList, which tags each element with its type. The constructor
 * therefore rebuilds the entries through MultiBuyInfo's class loader.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MultiBuyWrapperInfo implements Parcelable {

    public int retCode;
    public String msg;
    public List<MultiBuyInfo> multiBuyInfo;

    public static final Creator<MultiBuyWrapperInfo> CREATOR = new Creator<MultiBuyWrapperInfo>() {
        @Override
        public MultiBuyWrapperInfo createFromParcel(Parcel in) {
            return new MultiBuyWrapperInfo(in);
        }

        @Override
        public MultiBuyWrapperInfo[] newArray(int size) {
            return new MultiBuyWrapperInfo[size];
        }
    };

    public MultiBuyWrapperInfo() {
    }

    public String getMsg() {
        return msg;
    }

    public List<MultiBuyInfo> getMultiBuyInfo() {
        return multiBuyInfo;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMultiBuyInfo(List<MultiBuyInfo> multiBuyInfo) {
        this.multiBuyInfo = multiBuyInfo;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    @Override
    public String toString() {
        return "MultiBuyWrapperInfo{" +
                "retCode=" + retCode +
                ", msg='" + msg + '\'' +
                ", multiBuyInfo=" + multiBuyInfo +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // MultiBuyWrapperInfo(Parcel) reads retCode, then msg, then multiBuyInfo, so keep both
        // sides in this order.
        dest.writeInt(this.retCode);
        dest.writeString(this.msg);
        dest.writeList(this.multiBuyInfo);
    }

    public MultiBuyWrapperInfo(Parcel in) {
        this.retCode = in.readInt();
        this.msg = in.readString();
        // readList appends into an existing list rather than returning one, so the list must be
        // created before the call.
        this.multiBuyInfo = new ArrayList<MultiBuyInfo>();
        // The class loader lets readList find MultiBuyInfo's CREATOR for each element written by
        // writeList.
        in.readList(this.multiBuyInfo, MultiBuyInfo.class.getClassLoader());
    }
}
