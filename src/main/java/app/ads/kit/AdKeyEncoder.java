package app.ads.kit;

import java.util.UUID;

/**
 * Task ids of ad requests: "&lt;request time in ms&gt;_&lt;random&gt;", so the request time can be read back.
 */
public class AdKeyEncoder {

    public static String newTaskId() {
        return System.currentTimeMillis() + "_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    /** The request time (ms) inside a task id, or 0 when it has none. */
    public static long encode(String taskId) {
        if (taskId == null) {
            return 0;
        }
        int cut = taskId.indexOf('_');
        try {
            return Long.parseLong(cut > 0 ? taskId.substring(0, cut) : taskId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
