/*
 * Holds profile fields for one user as a plain mutable bean with getters and setters. It can be
 * copied with clone and sent across a Parcel field by field. It derives two strings: an avatar key
 * built from uuid and headImgTs, and a year-month form of the birthday. The Room Ignore annotation
 * on the static CREATOR makes Room skip that field if it maps this class.
 */
package com.xiaomi.evrifen.bean;

import app.config.AppConstants;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.Ignore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UserInfo implements Cloneable, Parcelable {
    public long uuid;
    public long headImgTs;
    public String nickname;
    public long sex;
    public long updateTs;
    public String signature;
    public String coverPhoto;

    public String certType;
    public String certName;

    public String remark;
    public long unBlockTs;
    public int nnUnused;

    /**
     * getBirthStr expects this in yyyy-MM-dd form; any other form makes it return an empty string.
     */
    public String birthdayStr;
    public boolean newUser;

    public UserInfo() {
    }

    /**
     * Built by AppConstants.joinIdPair from uuid and headImgTs.
     */
    public String getHeadImgUrl() {
        return AppConstants.joinIdPair(uuid, headImgTs);
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public long getUuid() {
        return uuid;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    public long getHeadImgTs() {
        return headImgTs;
    }

    public void setHeadImgTs(long headImgTs) {
        this.headImgTs = headImgTs;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getSex() {
        return sex;
    }

    public void setSex(long sex) {
        this.sex = sex;
    }

    public long getUpdateTs() {
        return updateTs;
    }

    public void setUpdateTs(long updateTs) {
        this.updateTs = updateTs;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public long getUnBlockTs() {
        return unBlockTs;
    }

    public void setUnBlockTs(long unBlockTs) {
        this.unBlockTs = unBlockTs;
    }

    public int getNnUnused() {
        return nnUnused;
    }

    public void setNnUnused(int nnUnused) {
        this.nnUnused = nnUnused;
    }

    public String getBirthdayStr() {
        return birthdayStr;
    }

    public void setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    /**
     * Turns birthdayStr from yyyy-MM-dd into yyyy-MM by parsing it to a Date and formatting it
     * again, so 1995-07-23 becomes 1995-07. Null or empty input, or text that fails to parse,
     * yields an empty string instead of an exception.
     */
    public String getBirthStr() {
        if (TextUtils.isEmpty(birthdayStr)) {
            return "";
        }

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = null;
        try {
            date = formatter.parse(birthdayStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null == date) {
            return "";
        }

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat TimeFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());

        try {
            return TimeFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public Object clone() {
        UserInfo stu = null;
        try {
            stu = (UserInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stu;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the Parcel format, and the Parcel constructor mirrors it line for line.
     * newUser is encoded as byte 1 or 0 and is read back as true only when the byte is 1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uuid);
        dest.writeLong(this.headImgTs);
        dest.writeString(this.nickname);
        dest.writeLong(this.sex);
        dest.writeLong(this.updateTs);
        dest.writeString(this.signature);
        dest.writeString(this.coverPhoto);
        dest.writeString(this.certType);
        dest.writeString(this.certName);
        dest.writeString(this.remark);
        dest.writeLong(this.unBlockTs);
        dest.writeInt(this.nnUnused);
        dest.writeString(this.birthdayStr);
        dest.writeByte(this.newUser ? (byte) 1 : (byte) 0);
    }

    public UserInfo(Parcel in) {
        this.uuid = in.readLong();
        this.headImgTs = in.readLong();
        this.nickname = in.readString();
        this.sex = in.readLong();
        this.updateTs = in.readLong();
        this.signature = in.readString();
        this.coverPhoto = in.readString();
        this.certType = in.readString();
        this.certName = in.readString();
        this.remark = in.readString();
        this.unBlockTs = in.readLong();
        this.nnUnused = in.readInt();
        this.birthdayStr = in.readString();
        this.newUser = in.readByte() == 1;
    }

    @Ignore
    public static final Parcelable.Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
