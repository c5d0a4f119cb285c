/*
 * A Parcelable holder of a tab's id, name and icon. writeToParcel writes them in that order, the
 * Parcel constructor reads them back in the same order, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One ranking tab of the rank detail screen.
 */
public class DiscoverRankDetailKind implements Parcelable {
    public String id;
    public String name;
    public String icon;

    public DiscoverRankDetailKind() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * The read order must match writeToParcel field for field, or values land in the wrong fields.
     */
    protected DiscoverRankDetailKind(Parcel in) {
        id = in.readString();
        name = in.readString();
        icon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so it must
     * keep that name.
     */
    public static final Creator<DiscoverRankDetailKind> CREATOR = new Creator<DiscoverRankDetailKind>() {
        @Override
        public DiscoverRankDetailKind createFromParcel(Parcel in) {
            return new DiscoverRankDetailKind(in);
        }

        @Override
        public DiscoverRankDetailKind[] newArray(int size) {
            return new DiscoverRankDetailKind[size];
        }
    };

}
