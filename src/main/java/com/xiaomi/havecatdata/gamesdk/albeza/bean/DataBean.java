/*
 * Bundles one header HBean with a list of B data records into a single Parcelable log entry.
 * writeToParcel writes the BaseEntity part, then the header, then the list, and the Parcel
 * constructor must read them in exactly that order.
 */
package com.xiaomi.havecatdata.gamesdk.albeza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * B日志
 */
public class DataBean extends BaseEntity implements Parcelable {
    public HBean H;
    public List<BaseBDataEnity> B;

    public DataBean() {
    }

    public List<BaseBDataEnity> getB() {
        return B;
    }

    public HBean getH() {
        return H;
    }

    public void setB(List<BaseBDataEnity> beans) {
        this.B = beans;
    }

    public void setH(HBean header) {
        this.H = header;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        super.writeToParcel(dest, parcelableFlags);
        // writeParcelable stores the header's class name before its data, so readParcelable can
        // rebuild it with the HBean class loader; a null header comes back as null.
        dest.writeParcelable(this.H, parcelableFlags);
        // writeList tags each element with its type, which lets readArrayList find each element's
        // own CREATOR.
        dest.writeList(this.B);
    }

    public DataBean(HBean header, List<BaseBDataEnity> beans) {
        this.H = header;
        this.B = beans;
    }

    public DataBean(Parcel in) {
        super(in);
        H = in.readParcelable(HBean.class.getClassLoader());
        // A null list written by writeList comes back as null here, not as an empty list.
        B = in.readArrayList(BaseBDataEnity.class.getClassLoader());
    }

    public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
        @Override
        public DataBean createFromParcel(Parcel in) {
            return new DataBean(in);
        }

        @Override
        public DataBean[] newArray(int size) {
            return new DataBean[size];
        }
    };
}
