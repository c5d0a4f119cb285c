/*
 * Holds twenty report header values, nineteen strings and one long, as public fields with plain
 * getters and setters, and carries them across a Parcel. A Parcel has no field names, so
 * writeToParcel and the Parcel constructor must keep the same order. CREATOR rebuilds an HBean by
 * reading back exactly what writeToParcel wrote. Java serialization, through Serializable, works
 * by field name instead and needs no such order.
 */
package com.xiaomi.havecatdata.gamesdk.albeza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Common header of the data reports: device, app and user of the events.
 */
public class HBean implements Serializable, Parcelable {
    public String android;
    public String os;
    public String lang;
    public String region;
    public String timeZone;
    public String imeiMd5;
    public String imeiSha1;
    public String imeiSha2;
    public String macMd5;
    public String ua;
    public String clientVersion;
    public String cid;
    public String unionId;
    public String deviceType;
    public String oaid;
    /**
     * The only primitive field, so it defaults to 0 rather than null; it is the sixteenth value in
     * the parcel order and the only one written with writeLong.
     */
    public long localTime;
    public String network;
    public String fuid;
    public String carrier;
    public String accountType;

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getImeiMd5() {
        return imeiMd5;
    }

    public void setImeiMd5(String imeiMd5) {
        this.imeiMd5 = imeiMd5;
    }

    public String getImeiSha1() {
        return imeiSha1;
    }

    public void setImeiSha1(String imeiSha1) {
        this.imeiSha1 = imeiSha1;
    }

    public String getImeiSha2() {
        return imeiSha2;
    }

    public void setImeiSha2(String imeiSha2) {
        this.imeiSha2 = imeiSha2;
    }

    public String getMacMd5() {
        return macMd5;
    }

    public void setMacMd5(String macMd5) {
        this.macMd5 = macMd5;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public long getLocalTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getFuid() {
        return fuid;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Leaves every string null and localTime 0. The fields are filled afterwards through the
     * setters or directly, since they are public.
     */
    public HBean() {
    }

    /** Reads the fields in the order writeToParcel writes them (DataBean carries the header as a Parcelable). */
    public HBean(Parcel in) {
        // Each readString takes the next value in the Parcel, so these reads must match
        // writeToParcel one for one. Moving or adding a field on only one side shifts every later
        // field into the wrong slot.
        this.android = in.readString();
        this.os = in.readString();
        this.lang = in.readString();
        this.region = in.readString();
        this.timeZone = in.readString();
        this.imeiMd5 = in.readString();
        this.imeiSha1 = in.readString();
        this.imeiSha2 = in.readString();
        this.macMd5 = in.readString();
        this.ua = in.readString();
        this.clientVersion = in.readString();
        this.cid = in.readString();
        this.unionId = in.readString();
        this.deviceType = in.readString();
        this.oaid = in.readString();
        // The one readLong, at the same position as writeLong in writeToParcel. The four strings
        // after it follow in the same order on both sides.
        this.localTime = in.readLong();
        this.network = in.readString();
        this.fuid = in.readString();
        this.carrier = in.readString();
        this.accountType = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are allowed: Parcel.writeString records a null, and readString gives it back
        // as null.
        dest.writeString(this.android);
        dest.writeString(this.os);
        dest.writeString(this.lang);
        dest.writeString(this.region);
        dest.writeString(this.timeZone);
        dest.writeString(this.imeiMd5);
        dest.writeString(this.imeiSha1);
        dest.writeString(this.imeiSha2);
        dest.writeString(this.macMd5);
        dest.writeString(this.ua);
        dest.writeString(this.clientVersion);
        dest.writeString(this.cid);
        dest.writeString(this.unionId);
        dest.writeString(this.deviceType);
        dest.writeString(this.oaid);
        dest.writeLong(this.localTime);
        dest.writeString(this.network);
        dest.writeString(this.fuid);
        dest.writeString(this.carrier);
        dest.writeString(this.accountType);
    }

    /**
     * Parcel readers such as readParcelable call this to rebuild an HBean from the stream through
     * the Parcel constructor. newArray lets them build typed arrays of the bean.
     */
    public static final Creator<HBean> CREATOR = new Creator<HBean>() {
        @Override
        public HBean createFromParcel(Parcel in) {
            return new HBean(in);
        }

        @Override
        public HBean[] newArray(int size) {
            return new HBean[size];
        }
    };
}
