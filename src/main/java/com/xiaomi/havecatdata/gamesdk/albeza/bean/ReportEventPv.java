/*
 * Page-view event record with no fields of its own: the default constructor passes EVENT_PV to the
 * base, and because the parcel methods are inherited, the Parcel constructor only has to read the
 * base part.
 */
package com.xiaomi.havecatdata.gamesdk.albeza.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * pv事件类
 *
 */

public class ReportEventPv extends ReportBase implements Parcelable {
    public static final Creator<ReportEventPv> CREATOR = new Creator<ReportEventPv>() {
        @Override
        public ReportEventPv createFromParcel(Parcel in) {
            return new ReportEventPv(in);
        }

        @Override
        public ReportEventPv[] newArray(int size) {
            return new ReportEventPv[size];
        }
    };

    public ReportEventPv() {
        super("EVENT_PV");
    }

    public ReportEventPv(Parcel in) {
        super(in);
    }

}
