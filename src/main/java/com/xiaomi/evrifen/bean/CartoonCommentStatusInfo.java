/*
 * Records whether the current user has liked or collected a comment, using ObservableBoolean
 * fields so that data-binding views update when the flags change. fastjson maps the JSON keys
 * isLiked and isCollected through the annotated boolean getters and setters, which read and write
 * the wrapped values. The parcel methods write the two observables themselves in a fixed order.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.annotation.JSONField;

public class CartoonCommentStatusInfo implements Parcelable {
    @JSONField(name = "isLiked")
    public ObservableBoolean isLiked = new ObservableBoolean();
    @JSONField(name = "isCollected")
    public ObservableBoolean isCollected = new ObservableBoolean();

    @JSONField(name = "isCollected")
    public boolean getIsCollected() {
        // Falls back to false if the field holds null, which can happen after reading a parcel
        // that carried null.
        return getIsCollectedObservable() == null ? false : getIsCollectedObservable().get();
    }

    public ObservableBoolean getIsCollectedObservable() {
        return isCollected;
    }

    @JSONField(name = "isLiked")
    public boolean getIsLiked() {
        return getIsLikedObservable() == null ? false : getIsLikedObservable().get();
    }

    public ObservableBoolean getIsLikedObservable() {
        return isLiked;
    }

    @JSONField(name = "isCollected")
    public void setCollected(boolean isCollected) {
        if (getIsCollectedObservable() != null) {
            getIsCollectedObservable().set(isCollected);
        }
    }

    @JSONField(name = "isLiked")
    public void setIsLiked(boolean isLiked) {
        if (getIsLikedObservable() != null) {
            getIsLikedObservable().set(isLiked);
        }
    }

    public CartoonCommentStatusInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isLiked is written before isCollected, and the Parcel constructor must read them in the
        // same order.
        dest.writeParcelable(this.isLiked, flags);
        dest.writeParcelable(this.isCollected, flags);
    }

    public CartoonCommentStatusInfo(Parcel in) {
        // Reading replaces the observables created by the field initializers with new instances
        // from the parcel.
        this.isLiked = in.readParcelable(ObservableBoolean.class.getClassLoader());
        this.isCollected = in.readParcelable(ObservableBoolean.class.getClassLoader());
    }

    public static final Parcelable.Creator<CartoonCommentStatusInfo> CREATOR = new Parcelable.Creator<CartoonCommentStatusInfo>() {
        @Override
        public CartoonCommentStatusInfo createFromParcel(Parcel source) {
            return new CartoonCommentStatusInfo(source);
        }

        @Override
        public CartoonCommentStatusInfo[] newArray(int size) {
            return new CartoonCommentStatusInfo[size];
        }
    };
}
