/*
 * Holds the metadata of one video file on the device as public fields with getters and setters, so
 * it can be passed between Android components through a Parcel. The Parcel constructor reads the
 * eleven fields in exactly the order writeToParcel writes them. CREATOR sends unmarshalling to
 * that constructor. getDurationStr turns the millisecond duration into a minutes:seconds label.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video file of the device (MediaStore row) picked for publishing; duration in ms.
 */
public class LocalVideo implements Parcelable {
    public int id;
    public String path;
    public String title;
    public String displayName;
    public String mimeType;
    public String album;
    public String artist;
    /**
     * Milliseconds; getDurationStr divides by 1000 before formatting.
     */
    public int duration;
    public long size;
    public int width;
    public int height;

    public LocalVideo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Must read the same types in the same order as writeToParcel (int, six strings, int, long,
     * two ints). Swapping any pair shifts every later read and garbles the object.
     */
    protected LocalVideo(Parcel in) {
        id = in.readInt();
        path = in.readString();
        title = in.readString();
        displayName = in.readString();
        mimeType = in.readString();
        album = in.readString();
        artist = in.readString();
        duration = in.readInt();
        size = in.readLong();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here needs a matching read at the same position in the Parcel
        // constructor.
        dest.writeInt(id);
        dest.writeString(path);
        dest.writeString(title);
        dest.writeString(displayName);
        dest.writeString(mimeType);
        dest.writeString(album);
        dest.writeString(artist);
        dest.writeInt(duration);
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds a LocalVideo from a Parcel, so
     * the name and static modifier must stay.
     */
    public static final Creator<LocalVideo> CREATOR = new Creator<LocalVideo>() {
        @Override
        public LocalVideo createFromParcel(Parcel in) {
            return new LocalVideo(in);
        }

        @Override
        public LocalVideo[] newArray(int size) {
            return new LocalVideo[size];
        }
    };

    /** Duration as m:ss. */
    public String getDurationStr() {
        // Integer division drops the leftover milliseconds, so 125500 ms becomes 125 s.
        int seconds = duration / 1000;
        // 125 s gives "2:05". Minutes are not wrapped into hours, so 3725 s gives "62:05".
        // Locale.US keeps the digits ASCII whatever the device language is.
        return String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

}
