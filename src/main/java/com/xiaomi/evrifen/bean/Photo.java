/*
 * Describes one local image or video for a media picker: its paths, a selection flag and position,
 * and video duration, size, time added and thumbnail. It parcels all eleven fields in a fixed
 * order, and the Parcel constructor reads them back in that order. The one-argument constructor
 * sets only path and leaves every other field at its default.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Photo implements Parcelable{

    public int id;
    public boolean isCamera;
    public String localPath;
    public long duration;
    public boolean isSelected;
    public int itemPos;
    public String durationStr;
    public long videoFileLength;
    public long videoAddTime;
    public String videoThumbPath;
    public String path;

    public Photo() {
    }

    /**
     * Sets only path; localPath, the video fields and the flags stay at 0, false or null.
     */
    public Photo(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public String getDurationStr() {
        return durationStr;
    }

    public int getId() {
        return id;
    }

    public int getItemPos() {
        return itemPos;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getPath() {
        return path;
    }

    public long getVideoAddTime() {
        return videoAddTime;
    }

    public long getVideoFileLength() {
        return videoFileLength;
    }

    public String getVideoThumbPath() {
        return videoThumbPath;
    }

    public boolean isCamera() {
        return isCamera;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCamera(boolean camera) {
        isCamera = camera;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setDurationStr(String durationStr) {
        this.durationStr = durationStr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemPos(int itemPos) {
        this.itemPos = itemPos;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setVideoAddTime(long videoAddTime) {
        this.videoAddTime = videoAddTime;
    }

    public void setVideoFileLength(long videoFileLength) {
        this.videoFileLength = videoFileLength;
    }

    public void setVideoThumbPath(String videoThumbPath) {
        this.videoThumbPath = videoThumbPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // Parcel has no plain boolean write here, so each flag is written as byte 1 or 0 and read
        // back as true for any non-zero byte.
        dest.writeByte(this.isCamera ? (byte) 1 : (byte) 0);
        dest.writeString(this.localPath);
        dest.writeLong(this.duration);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.itemPos);
        dest.writeString(this.durationStr);
        dest.writeLong(this.videoFileLength);
        dest.writeLong(this.videoAddTime);
        dest.writeString(this.videoThumbPath);
        dest.writeString(this.path);
    }

    /**
     * Reads id, isCamera, localPath, duration, isSelected, itemPos, durationStr, videoFileLength,
     * videoAddTime, videoThumbPath and path, which is the order writeToParcel uses. A field added
     * on one side only would shift every later read.
     */
    public Photo(Parcel in) {
        this.id = in.readInt();
        this.isCamera = in.readByte() != 0;
        this.localPath = in.readString();
        this.duration = in.readLong();
        this.isSelected = in.readByte() != 0;
        this.itemPos = in.readInt();
        this.durationStr = in.readString();
        this.videoFileLength = in.readLong();
        this.videoAddTime = in.readLong();
        this.videoThumbPath = in.readString();
        this.path = in.readString();
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
