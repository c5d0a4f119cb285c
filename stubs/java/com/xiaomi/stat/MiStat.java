// Stand-in for the Xiaomi MiStat statistics SDK (not served): records what it is handed, sends nothing.
package com.xiaomi.stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MiStat {

    /** One recorded call: kind ("event", "page_start", "page_end"), name and params (may be null). */
    public static final class Record {
        public final String kind;
        public final String name;
        public final MiStatParams params;

        Record(String kind, String name, MiStatParams params) {
            this.kind = kind;
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return kind + ":" + name + (params == null ? "" : " " + params);
        }
    }

    private static final List<Record> RECORDS = Collections.synchronizedList(new ArrayList<Record>());

    public static void trackEvent(String eventName, MiStatParams params) {
        RECORDS.add(new Record("event", eventName, params));
    }

    public static void trackEvent(String eventName) {
        RECORDS.add(new Record("event", eventName, null));
    }

    public static void trackPageStart(String pageName) {
        RECORDS.add(new Record("page_start", pageName, null));
    }

    public static void trackPageEnd(String pageName) {
        RECORDS.add(new Record("page_end", pageName, null));
    }

    /** What has been recorded so far (a copy). */
    public static List<Record> getRecords() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }
}
