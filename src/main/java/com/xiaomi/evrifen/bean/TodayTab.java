/*
 * Describes one tab by name, a target string and an integer type, and can cross a Parcel. CREATOR
 * calls the Parcel constructor, which reads tabName, target and type in the order writeToParcel
 * writes them.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TodayTab implements Parcelable{

    /**
     * tab名称
     */
    public String tabName;
    /**
     * target
     */
    public String target;

    /**
     * type
     */
    public int type;

    public String getTabName() {
        return tabName;
    }

    public String getTarget() {
        return target;
    }

    public int getType() {
        return type;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final Parcelable.Creator<TodayTab> CREATOR = new Parcelable.Creator<TodayTab>() {
        @Override
        public TodayTab createFromParcel(Parcel in) {
            return new TodayTab(in);
        }

        @Override
        public TodayTab[] newArray(int size) {
            return new TodayTab[size];
        }
    };

    /**
     * A field added later must be read here at the same position it is written in writeToParcel,
     * or later values shift.
     */
    public TodayTab(Parcel in) {
        tabName = in.readString();
        target = in.readString();
        type = in.readInt();
    }

    /**
     * Creates an empty tab with null strings and type 0.
     */
    public TodayTab() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tabName);
        dest.writeString(target);
        dest.writeInt(type);
    }
}
