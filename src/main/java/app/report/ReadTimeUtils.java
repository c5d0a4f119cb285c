/*
 * Keeps a running read-time total in preferences, tied to a day number. The total is read back
 * only while the stored day matches today, and saveReadTime stamps today's day next to each total
 * it writes.
 */
package app.report;

import app.upload.util.PreferenceUtils;

public class ReadTimeUtils {
    public static final String SP_NAME = "local_read_time_sp";
    public static final String KEY_CUR_DATE = "curDate";
    public static final String KEY_ALL_TIME = "allTime";

    public static long divide(long temp, long divide) {
        return temp / divide;
    }

    public static long getAllReadTime() {
        // Milliseconds divided by 1000, 60, 60 and 24 give whole days since the epoch in UTC; for
        // example, 172800000 ms gives day 2.
        long today = divide(divide(divide(System.currentTimeMillis(), 1000L), 60L), 60L) / 24;
        long localDate = PreferenceUtils.getLong(SP_NAME, KEY_CUR_DATE, 0L);
        if (localDate == today) {
            return PreferenceUtils.getLong(SP_NAME, KEY_ALL_TIME, 0L);
        } else {
            // A stale day clears the stored total, but the old day stays stored until saveReadTime
            // runs.
            PreferenceUtils.putLong(SP_NAME, KEY_ALL_TIME, 0L);
            return 0L;
        }
    }

    public static void saveReadTime(long saveTime) {
        long today = divide(divide(divide(System.currentTimeMillis(), 1000L), 60L), 60L) / 24;
        new PreferenceUtils.Editor(SP_NAME)
                .putLong(KEY_CUR_DATE, today)
                .putLong(KEY_ALL_TIME, saveTime).apply();
    }
}
