/*
 * Holds account counters and an auto-purchase flag as one record and moves them between Android
 * components through a Parcel. writeToParcel and the Parcel constructor must handle the six fields
 * in the same order (retCode, usable_gem_cnt, usable_git_cert_cnt, isAutoPurchase,
 * usable_virtual_gem_cnt, expiring_virtual_gem_cnt), because a Parcel keeps no field names.
 * CREATOR hands each read to that constructor. Getters, setters and toString only read or assign
 * fields.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountInfo implements Parcelable {

    public int retCode;

    public int usable_gem_cnt;

    public int usable_git_cert_cnt;

    public boolean isAutoPurchase;

    public int usable_virtual_gem_cnt;

    public int expiring_virtual_gem_cnt;

    /**
     * Leaves every count at 0 and isAutoPurchase false until setters or direct field writes fill
     * them.
     */
    public AccountInfo() {
    }

    public int getExpiring_virtual_gem_cnt() {
        return expiring_virtual_gem_cnt;
    }

    public int getRetCode() {
        return retCode;
    }

    public int getUsable_gem_cnt() {
        return usable_gem_cnt;
    }

    public int getUsable_git_cert_cnt() {
        return usable_git_cert_cnt;
    }

    public int getUsable_virtual_gem_cnt() {
        return usable_virtual_gem_cnt;
    }

    public boolean isAutoPurchase() {
        return isAutoPurchase;
    }

    public void setAutoPurchase(boolean autoPurchase) {
        isAutoPurchase = autoPurchase;
    }

    public void setExpiring_virtual_gem_cnt(int expiring_virtual_gem_cnt) {
        this.expiring_virtual_gem_cnt = expiring_virtual_gem_cnt;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setUsable_gem_cnt(int usable_gem_cnt) {
        this.usable_gem_cnt = usable_gem_cnt;
    }

    public void setUsable_git_cert_cnt(int usable_git_cert_cnt) {
        this.usable_git_cert_cnt = usable_git_cert_cnt;
    }

    public void setUsable_virtual_gem_cnt(int usable_virtual_gem_cnt) {
        this.usable_virtual_gem_cnt = usable_virtual_gem_cnt;
    }

    @Override
    public String toString() {
        return "AccountInfo{" +
                "retCode=" + retCode +
                ", usable_gem_cnt=" + usable_gem_cnt +
                ", usable_git_cert_cnt=" + usable_git_cert_cnt +
                ", isAutoPurchase=" + isAutoPurchase +
                ", usable_virtual_gem_cnt=" + usable_virtual_gem_cnt +
                ", expiring_virtual_gem_cnt=" + expiring_virtual_gem_cnt +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.retCode);
        dest.writeInt(this.usable_gem_cnt);
        dest.writeInt(this.usable_git_cert_cnt);
        // The flag goes out as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isAutoPurchase ? (byte) 1 : (byte) 0);
        dest.writeInt(this.usable_virtual_gem_cnt);
        dest.writeInt(this.expiring_virtual_gem_cnt);
    }

    /**
     * Reads in exactly the write order. A new field must go at the same position in both methods,
     * or every later field is read from the wrong bytes; for example, swapping the two virtual gem
     * reads would silently exchange their values.
     */
    public AccountInfo(Parcel in) {
        this.retCode = in.readInt();
        this.usable_gem_cnt = in.readInt();
        this.usable_git_cert_cnt = in.readInt();
        this.isAutoPurchase = in.readByte() != 0;
        this.usable_virtual_gem_cnt = in.readInt();
        this.expiring_virtual_gem_cnt = in.readInt();
    }

    /**
     * Required by the Parcelable contract: createFromParcel delegates to the Parcel constructor,
     * and newArray returns a typed array whose slots are all null.
     */
    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel source) {
            return new AccountInfo(source);
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };
}
