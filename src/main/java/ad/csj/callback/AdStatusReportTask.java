/*
 * Sends one status report for a native ad when run, built like the close report but with the fixed
 * code "200114" in its detail string.
 */
package ad.csj.callback;

import ad.kit.base.common.report.ReportBuilder;
import ad.kit.base.common.report.ReportManager;
import ad.kit.base.common.util.ErrorFormatter;
import ad.kit.base.common.util.TimeUtils;

public class AdStatusReportTask implements Runnable {
    public final NativeAdModel model;
    public final String code;
    public final String message;

    public AdStatusReportTask(NativeAdModel model, String code, String message) {
        this.model = model;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // The status report carries a timestamp from the model's context, "200", the code and then
        // the message nested behind "200114" with "|" separators, and the ad's image URL.
        ReportManager.getInstance().reportStatus(
                ReportBuilder.build(model,
                        NativeAdModel.getAdData(model),
                        NativeAdModel.getAdData(model).adStyle,
                        NativeAdModel.getContext(model)),
                ReportBuilder.build(
                        TimeUtils.getTimestamp(NativeAdModel.getContext(model)),
                        "200",
                        ErrorFormatter.format(ErrorFormatter.format("200114", "|", code), "|", message),
                        model.getImgUrl()));
    }
}
