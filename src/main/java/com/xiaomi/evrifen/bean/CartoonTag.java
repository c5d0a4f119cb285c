/*
 * Holds a comic tag's id, name, action URL and a field v, and is carried inside CartoonInfo's tag
 * list. That list is written with writeTypedList and rebuilt element by element through this
 * class's CREATOR. The Parcel order is tagId, name, actUrl, v in both directions.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

public class CartoonTag implements Parcelable {

    @Ignore
    public static final Creator<CartoonTag> CREATOR = new Creator<CartoonTag>() {
        @Override
        public CartoonTag createFromParcel(Parcel in) {
            return new CartoonTag(in);
        }

        @Override
        public CartoonTag[] newArray(int size) {
            return new CartoonTag[size];
        }
    };
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public String actUrl;
    public String name;
    public String tagId;
    public String v;

    /**
     * Must read the four strings in the order writeToParcel writes them, or values land in the
     * wrong fields.
     */
    public CartoonTag(Parcel in) {
        tagId = in.readString();
        name = in.readString();
        actUrl = in.readString();
        v = in.readString();
    }

    public CartoonTag() {
    }

    public String getActUrl() {
        return actUrl;
    }

    public String getName() {
        return name;
    }

    public String getTagId() {
        return tagId;
    }

    public String getV() {
        return v;
    }

    public void setActUrl(String actUrl) {
        this.actUrl = actUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setV(String v) {
        this.v = v;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagId);
        dest.writeString(name);
        dest.writeString(actUrl);
        dest.writeString(v);
    }
}
