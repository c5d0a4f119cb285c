package app.ads.kit;

/**
 * Durations for ad reports: milliseconds from a start time until now.
 */
public class TimeUtils {

    /** Milliseconds since startMs (0 when startMs is not set), as text. */
    public static String formatTime(long startMs) {
        return String.valueOf(startMs <= 0 ? 0 : Math.max(0, System.currentTimeMillis() - startMs));
    }
}
