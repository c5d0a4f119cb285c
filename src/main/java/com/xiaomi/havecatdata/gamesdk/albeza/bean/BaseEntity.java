package com.xiaomi.havecatdata.gamesdk.albeza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Root of the report beans. It holds no fields; subclasses write theirs after calling
 * super.writeToParcel and read them after super(in).
 */
public class BaseEntity implements Parcelable, Serializable {

    public BaseEntity() {
    }

    public BaseEntity(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
