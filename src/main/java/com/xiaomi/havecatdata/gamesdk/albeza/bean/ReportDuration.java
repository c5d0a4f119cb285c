/*
 * A BaseEntity report with an int type and a long duration, parcelled after whatever the
 * superclass writes. writeToParcel writes type and then duration. The Parcel constructor, which
 * CREATOR calls, reads them back in that order after super(in). A constructor and setters fill the
 * two fields for a new report.
 */
package com.xiaomi.havecatdata.gamesdk.albeza.bean;

import android.os.Parcel;

/**
 * Time spent on a page: type 1 = one visible stretch (resume to pause), 0 = the whole stay
 * (create to destroy); duration in seconds.
 */
public class ReportDuration extends BaseEntity {

    public int type;

    public long duration;

    public ReportDuration() {
    }

    public ReportDuration(int type, long duration) {
        this.type = type;
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first, mirroring the super(in) call that comes before the two reads
        // in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(type);
        dest.writeLong(duration);
    }

    public ReportDuration(Parcel in) {
        super(in);
        type = in.readInt();
        duration = in.readLong();
    }

    public static final Creator<ReportDuration> CREATOR = new Creator<ReportDuration>() {
        @Override
        public ReportDuration createFromParcel(Parcel in) {
            return new ReportDuration(in);
        }

        @Override
        public ReportDuration[] newArray(int size) {
            return new ReportDuration[size];
        }
    };
}
