package app.ads.kit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Ad-report log of the ad SDK. There is no report server here, so reports are kept in memory
 * (newest last, at most MAX) where a test can read them.
 */
public class ReportManager {

    public static final int MAX = 500;

    /** One report: its kind ("request", "result", ...), event, loading method and result code. */
    public static final class Report {
        public final String kind;
        public final Object event;
        public final String loadingMethod;
        public final Object code;

        Report(String kind, Object event, String loadingMethod, Object code) {
            this.kind = kind;
            this.event = event;
            this.loadingMethod = loadingMethod;
            this.code = code;
        }

        @Override
        public String toString() {
            return kind + " " + loadingMethod + " " + event + " " + code;
        }
    }

    private static final ReportManager INSTANCE = new ReportManager();
    private final List<Report> reports = Collections.synchronizedList(new ArrayList<Report>());

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    private void add(String kind, Object event, String loadingMethod, Object code) {
        synchronized (reports) {
            reports.add(new Report(kind, event, loadingMethod, code));
            while (reports.size() > MAX) {
                reports.remove(0);
            }
        }
    }

    public void reportRequest(Object event, String loadingMethod, Object code) {
        add("request", event, loadingMethod, code);
    }

    public void reportResult(Object event, String loadingMethod, Object code) {
        add("result", event, loadingMethod, code);
    }

    public void report(Object event, String loadingMethod, Object code) {
        add("event", event, loadingMethod, code);
    }

    public List<Report> getReports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }
}
