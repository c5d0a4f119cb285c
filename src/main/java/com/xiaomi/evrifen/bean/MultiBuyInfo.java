/*
 * Holds one purchasable item from a multi-buy offer (code, count, name, price and a chapter id
 * string) and parcels it as five fields in a fixed order. The Parcel constructor reads them back
 * in the same order, so a new field must be added at the same spot on both sides.
 * MultiBuyWrapperInfo carries a list of these.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MultiBuyInfo implements Parcelable {

    public String productCode;
    public int productCount;
    public String productName;
    public int price;
    /**
     * Stored and parceled as a single string; nothing in this class splits or parses it.
     */
    public String ChapterIds;

    public static final Creator<MultiBuyInfo> CREATOR = new Creator<MultiBuyInfo>() {
        @Override
        public MultiBuyInfo createFromParcel(Parcel in) {
            return new MultiBuyInfo(in);
        }

        @Override
        public MultiBuyInfo[] newArray(int size) {
            return new MultiBuyInfo[size];
        }
    };

    public MultiBuyInfo() {
    }

    public String getChapterIds() {
        return ChapterIds;
    }

    public int getPrice() {
        return price;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getProductCount() {
        return productCount;
    }

    public String getProductName() {
        return productName;
    }

    public void setChapterIds(String ChapterIds) {
        this.ChapterIds = ChapterIds;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    @Override
    public String toString() {
        // String fields are shown in single quotes, so a null code prints as 'null'.
        return "MultiBuyInfo{" +
                "productCode='" + productCode + '\'' +
                ", productCount=" + productCount +
                ", productName='" + productName + '\'' +
                ", price=" + price +
                ", ChapterIds='" + ChapterIds + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order: productCode, productCount, productName, price, ChapterIds. Changing one side
        // without the other shifts every later read.
        dest.writeString(this.productCode);
        dest.writeInt(this.productCount);
        dest.writeString(this.productName);
        dest.writeInt(this.price);
        dest.writeString(this.ChapterIds);
    }

    public MultiBuyInfo(Parcel in) {
        this.productCode = in.readString();
        this.productCount = in.readInt();
        this.productName = in.readString();
        this.price = in.readInt();
        this.ChapterIds = in.readString();
    }
}
