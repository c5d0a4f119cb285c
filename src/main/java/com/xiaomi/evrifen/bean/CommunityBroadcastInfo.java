/*
 * Holds one community broadcast entry, made up of its text, its forward address and a numeric id,
 * with plain accessors. It flattens to and from an Android Parcel.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunityBroadcastInfo implements Parcelable {

    public String content;

    public String forwardUrl;

    public int id;

    public CommunityBroadcastInfo() {

    }

    public String getContent() {
        return content;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public int getId() {
        return id;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order content, forwardUrl, id is shared with the Parcel constructor; changing one side
     * without the other misreads the id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.forwardUrl);
        dest.writeInt(this.id);
    }

    /**
     * Reads two strings and then an int, matching writeToParcel.
     */
    public CommunityBroadcastInfo(Parcel in) {
        this.content = in.readString();
        this.forwardUrl = in.readString();
        this.id = in.readInt();
    }

    public static final Parcelable.Creator<CommunityBroadcastInfo> CREATOR = new Parcelable.Creator<CommunityBroadcastInfo>() {
        @Override
        public CommunityBroadcastInfo createFromParcel(Parcel source) {
            return new CommunityBroadcastInfo(source);
        }

        @Override
        public CommunityBroadcastInfo[] newArray(int size) {
            return new CommunityBroadcastInfo[size];
        }
    };
}
