package com.xiaomi.havecatdata.gamesdk.albeza.bean;

import android.os.Parcelable;

/**
 * pv事件类
 *
 */

public class ReportEventPv extends ReportBase implements Parcelable {

    /**
     * Adds no fields of its own. It only fixes the event type to "EVENT_PV".
     */
    public ReportEventPv() {
        super("EVENT_PV");
    }

}
