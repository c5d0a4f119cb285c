/*
 * Holds payment details for a reader product: a free window given by freeBeginTime and
 * freeEndTime, freePriceFen, price, productCode and virtual_gem_count. It is Parcelable so it can
 * be passed between components; CREATOR delegates to the Parcel constructor, and that constructor
 * and writeToParcel must agree on field order.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReaderPayment implements Parcelable {

    public long freeBeginTime;
    public long freeEndTime;
    public int freePriceFen;
    public int price;
    public String productCode;
    public int virtual_gem_count;

    /**
     * Leaves every number at 0 and productCode null until the setters fill them.
     */
    public ReaderPayment() {
    }

    public long getFreeBeginTime() {
        return freeBeginTime;
    }

    public long getFreeEndTime() {
        return freeEndTime;
    }

    public int getFreePriceFen() {
        return freePriceFen;
    }

    public int getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getVirtual_gem_count() {
        return virtual_gem_count;
    }

    public void setFreeBeginTime(long freeBeginTime) {
        this.freeBeginTime = freeBeginTime;
    }

    public void setFreeEndTime(long freeEndTime) {
        this.freeEndTime = freeEndTime;
    }

    public void setFreePriceFen(int freePriceFen) {
        this.freePriceFen = freePriceFen;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setVirtual_gem_count(int virtual_gem_count) {
        this.virtual_gem_count = virtual_gem_count;
    }

    public static final Parcelable.Creator<ReaderPayment> CREATOR = new Parcelable.Creator<ReaderPayment>() {
        @Override
        public ReaderPayment createFromParcel(Parcel in) {
            return new ReaderPayment(in);
        }

        @Override
        public ReaderPayment[] newArray(int size) {
            return new ReaderPayment[size];
        }
    };

    /**
     * Reads two longs, then two ints, a string and an int, matching writeToParcel exactly; reading
     * a long where an int was written would misalign every later field.
     */
    public ReaderPayment(Parcel in) {
        freeBeginTime = in.readLong();
        freeEndTime = in.readLong();
        freePriceFen = in.readInt();
        price = in.readInt();
        productCode = in.readString();
        virtual_gem_count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // virtual_gem_count goes last; new fields must be appended here and in the Parcel
        // constructor at the same position.
        dest.writeLong(freeBeginTime);
        dest.writeLong(freeEndTime);
        dest.writeInt(freePriceFen);
        dest.writeInt(price);
        dest.writeString(productCode);
        dest.writeInt(virtual_gem_count);
    }

}
