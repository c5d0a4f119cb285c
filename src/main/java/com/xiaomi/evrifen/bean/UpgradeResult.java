/*
 * Holds an upgrade description and moves it across a Parcel: a version name and code, a title,
 * body text, a download path, the file MD5 and the file size. writeToParcel and the Parcel
 * constructor use the same seven-field order, and CREATOR routes unparcelling to that constructor.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpgradeResult implements Parcelable {

    public String versionNumber;
    public int versionCode;

    public String title;
    public String content;
    public String downloadPath;

    // 文件的md5值
    public String fileMD5;
    public long fileSize;

    public UpgradeResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the Parcel format. Any field that is added, removed or moved here must change
     * in the same place in the Parcel constructor, or every later read lands on the wrong type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.versionNumber);
        dest.writeInt(this.versionCode);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.downloadPath);
        dest.writeString(this.fileMD5);
        dest.writeLong(this.fileSize);
    }

    public UpgradeResult(Parcel in) {
        this.versionNumber = in.readString();
        this.versionCode = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.downloadPath = in.readString();
        this.fileMD5 = in.readString();
        this.fileSize = in.readLong();
    }

    public static final Parcelable.Creator<UpgradeResult> CREATOR = new Parcelable.Creator<UpgradeResult>() {
        @Override
        public UpgradeResult createFromParcel(Parcel source) {
            return new UpgradeResult(source);
        }

        @Override
        public UpgradeResult[] newArray(int size) {
            return new UpgradeResult[size];
        }
    };
}
