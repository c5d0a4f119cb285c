/*
 * Carries the session id, track id and event name shared by B data records, with value equality
 * over these three strings and Parcel support. Equality and the hash both use only these fields,
 * so subclasses that compare more fields in equals still hash consistently. writeToParcel appends
 * the three strings after whatever BaseEntity writes, and the Parcel constructor reads them back
 * in that same order, so both sides must change together.
 */
package com.xiaomi.havecatdata.gamesdk.albeza.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public class BaseBDataEnity extends BaseEntity implements Parcelable {

    /**
     * 本次会话内id
     */
    public String sessionId;
    /**
     * 数据收集
     */
    public String trackId;
    public String event;

    public BaseBDataEnity() {

    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Compares exact runtime class names rather than using instanceof, so a subclass instance
        // never equals a plain BaseBDataEnity, even when all three strings match.
        if (!obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        BaseBDataEnity s = (BaseBDataEnity) obj;
        // TextUtils.equals treats two nulls as equal and treats null against a string as
        // different.
        if (!TextUtils.equals(sessionId, s.sessionId)) {
            return false;
        }

        if (!TextUtils.equals(trackId, s.trackId)) {
            return false;
        }
        if (!TextUtils.equals(event, s.event)) {
            return false;
        }

        return true;
    }

    public String getEvent() {
        return event;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTrackId() {
        return trackId;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in each non-null field with a factor of 31, skipping nulls; for
        // example, sessionId null, trackId "a" and event null give 0 * 31 + 97 = 97.
        int hashCode = 0;
        if (sessionId != null) {
            hashCode += sessionId.hashCode();
        }
        if (trackId != null) {
            hashCode = hashCode * 31 + trackId.hashCode();
        }
        if (event != null) {
            hashCode = hashCode * 31 + event.hashCode();
        }
        return hashCode;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public BaseBDataEnity(String event) {
        this.event = event;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        super.writeToParcel(dest, parcelableFlags);
        dest.writeString(sessionId);
        dest.writeString(trackId);
        dest.writeString(event);
    }

    public BaseBDataEnity(Parcel in) {
        super(in);
        sessionId = in.readString();
        trackId = in.readString();
        event = in.readString();
    }

    public static final Creator<BaseBDataEnity> CREATOR = new Creator<BaseBDataEnity>() {
        @Override
        public BaseBDataEnity createFromParcel(Parcel in) {
            return new BaseBDataEnity(in);
        }

        @Override
        public BaseBDataEnity[] newArray(int size) {
            return new BaseBDataEnity[size];
        }
    };
}
