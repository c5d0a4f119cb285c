/*
 * Duration-event record that adds one ReportDuration to the ReportBase state and passes
 * EVENT_DURATION to the base constructor. writeToParcel writes the base part before the duration,
 * and the Parcel constructor, reached through CREATOR, reads them in that order, so both sides
 * must change together.
 */
package com.xiaomi.havecatdata.gamesdk.albeza.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 时长事件类
 *
 */

public class ReportEventDuration extends ReportBase implements Parcelable {
    public static final Creator<ReportEventDuration> CREATOR = new Creator<ReportEventDuration>() {
        @Override
        public ReportEventDuration createFromParcel(Parcel in) {
            return new ReportEventDuration(in);
        }

        @Override
        public ReportEventDuration[] newArray(int size) {
            return new ReportEventDuration[size];
        }
    };
    public ReportDuration duration;
    public ReportEventDuration() {
        super("EVENT_DURATION");
    }

    public ReportDuration getDuration() {
        return duration;
    }

    public void setDuration(ReportDuration duration) {
        this.duration = duration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(duration, flags);
    }

    public ReportEventDuration(Parcel in) {
        super(in);
        // ReportDuration's class loader lets the nested Parcelable be resolved, and a null
        // duration written by writeParcelable reads back as null.
        duration = in.readParcelable(ReportDuration.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
