package com.xiaomi.havecatdata.gamesdk.datasdk.datasdk;

import com.xiaomi.evrifen.datareport.EvriFenReportCommon;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.HBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The data-report channel of the app (page views, clicks, exposures, durations). No upload
 * service is wired in: events are stamped with the current trace id and kept in memory, where
 * tests and tools can read them.
 */
public class DataSDK {

    private static volatile HBean header;

    private static volatile String traceId = UUID.randomUUID().toString();

    /** Reported events, oldest first. */
    public static final List<ReportBase> events = Collections.synchronizedList(new ArrayList<ReportBase>());

    /** Starts a new trace (a new session of reports). */
    public static void updataTraceId() {
        traceId = UUID.randomUUID().toString();
    }

    /** The common header, built on first use from the device; null if it cannot be built. */
    public static HBean getHeader() {
        if (header == null) {
            header = EvriFenReportCommon.getHInfo();
        }
        return header;
    }

    public static void eventTrigger(ReportBase event) {
        if (event == null) {
            return;
        }
        event.setTrackId(traceId);
        events.add(event);
    }
}
