/*
 * Click-event record that carries a list of ReportPosInfo items and an EventBean parameter on top
 * of the ReportBase state, passing EVENT_CLICK to the base constructor. It moves as a Parcelable.
 * writeToParcel writes the base part, then the items, then the parameter, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.xiaomi.havecatdata.gamesdk.albeza.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 点击事件类
 *
 */

public class ReportEventClick extends ReportBase implements Parcelable {
    public static final Creator<ReportEventClick> CREATOR = new Creator<ReportEventClick>() {
        @Override
        public ReportEventClick createFromParcel(Parcel in) {
            return new ReportEventClick(in);
        }

        @Override
        public ReportEventClick[] newArray(int size) {
            return new ReportEventClick[size];
        }
    };
    public List<ReportPosInfo> items;
    public EventBean eventParam;
    public ReportEventClick() {
        super("EVENT_CLICK");
    }

    public EventBean getEventParam() {
        return eventParam;
    }

    public List<ReportPosInfo> getItems() {
        return items;
    }

    public void setEventParam(EventBean eventParam) {
        this.eventParam = eventParam;
    }

    public void setItems(List<ReportPosInfo> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a marker and comes back from createTypedArrayList as null, not
        // as an empty list.
        dest.writeTypedList(items);
        dest.writeParcelable(eventParam, flags);
    }

    public ReportEventClick(Parcel in) {
        super(in);
        items = in.createTypedArrayList(ReportPosInfo.CREATOR);
        eventParam = in.readParcelable(EventBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
