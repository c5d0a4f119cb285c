/*
 * Holds the strings that describe one user-behaviour event in a B log: a name, an id, a product
 * type and code, and a share status, with plain getters and setters. It moves across a Parcel by
 * writing the BaseEntity part first and then the five strings in a fixed order, which the Parcel
 * constructor reads back in that same order.
 */
package com.xiaomi.havecatdata.gamesdk.albeza.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * B日志 用户行为 数据
 */
public class EventBean extends BaseEntity implements Parcelable {
    /**
     * 视频名称，按钮名称等
     */
    public String name;

    /**
     * 视频id等
     */
    public String id;

    /**
     * 商品类型
     */
    public String payType;

    /**
     * 商品代码
     */
    public String productCode;

    /**
     * 是否继续分享
     */
    public String shareStatus;

    public EventBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPayType() {
        return payType;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        // The superclass part must go first because EventBean(Parcel) calls super(in) before it
        // reads any of its own fields.
        super.writeToParcel(dest, parcelableFlags);
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.payType);
        dest.writeString(this.productCode);
        dest.writeString(this.shareStatus);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Every field is a String, so swapping
     * two reads would not fail; it would quietly put, for example, the id into name.
     */
    public EventBean(Parcel in) {
        super(in);
        name = in.readString();
        id = in.readString();
        payType = in.readString();
        productCode = in.readString();
        shareStatus = in.readString();
    }

    public static final Creator<EventBean> CREATOR = new Creator<EventBean>() {
        @Override
        public EventBean createFromParcel(Parcel in) {
            return new EventBean(in);
        }

        @Override
        public EventBean[] newArray(int size) {
            return new EventBean[size];
        }
    };
}
