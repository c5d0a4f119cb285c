/*
 * Sends an extra report for the ad held by a NativeAdHolder when run, reading every report value
 * through holder.model.
 */
package ad.csj.callback;

import ad.kit.base.common.report.ReportBuilder;
import ad.kit.base.common.report.ReportManager;
import ad.kit.base.common.util.ErrorFormatter;

public class AdExtraReportTask implements Runnable {
    /**
     * run calls getImgUrl on holder.model, so the holder's model must be set by the time the task
     * runs.
     */
    public final NativeAdHolder holder;
    public final String code;
    public final String message;

    public AdExtraReportTask(NativeAdHolder holder, String code, String message) {
        this.holder = holder;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // No timestamp is computed here: the first argument of the status build is an empty
        // string; the detail nests the code and the message behind "200116".
        ReportManager.getInstance().reportExtra(
                ReportBuilder.build(holder.model,
                        NativeAdModel.getAdData(holder.model),
                        NativeAdModel.getAdData(holder.model).adStyle,
                        NativeAdModel.getContext(holder.model)),
                ReportBuilder.build(
                        "",
                        "200",
                        ErrorFormatter.format(ErrorFormatter.format("200116", "|", code), "|", message),
                        holder.model.getImgUrl()));
    }
}
