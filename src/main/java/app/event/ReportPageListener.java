/*
 * Single callback through which a fragment passes its current report page up to its host.
 */
package app.event;

import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

public interface ReportPageListener {
    void onReportPageChanged(ReportPage page);
}
