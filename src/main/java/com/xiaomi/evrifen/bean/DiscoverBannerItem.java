/*
 * Holds one banner: a target string, an icon string and a numeric id, and parcels them so it can
 * be passed between Android components.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscoverBannerItem implements Parcelable {
    /**
     * banner对应的跳转链接
     * target
     */
    public String target;
    /**
     * bannerIcon banner对应的icon链接
     */
    public String bannerIcon;
    /**
     * id  banner对应ID
     */
    public long id;

    public DiscoverBannerItem() {
    }

    public String getBannerIcon() {
        return bannerIcon;
    }

    public long getId() {
        return id;
    }

    public String getTarget() {
        return target;
    }

    public void setBannerIcon(String bannerIcon) {
        this.bannerIcon = bannerIcon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Order is target, bannerIcon, id; the Parcel constructor reads the same order, so adding
        // a field means changing both.
        parcel.writeString(target);
        parcel.writeString(bannerIcon);
        parcel.writeLong(id);
    }
    public DiscoverBannerItem(Parcel in) {
        target = in.readString();
        bannerIcon = in.readString();
        id = in.readLong();
    }

    /**
     * Used by the framework to unparcel single items and to allocate arrays of them when arrays
     * are read.
     */
    public static final Parcelable.Creator<DiscoverBannerItem> CREATOR = new Parcelable.Creator<DiscoverBannerItem>() {
        @Override
        public DiscoverBannerItem createFromParcel(Parcel parcel) {
            return new DiscoverBannerItem(parcel);
        }

        @Override
        public DiscoverBannerItem[] newArray(int size) {
            return new DiscoverBannerItem[size];
        }
    };
}
