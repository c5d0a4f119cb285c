/*
 * Sends one error report for a native ad when run, built like the close report but with the fixed
 * code "200118" and the literal ad style 0.
 */
package ad.csj.callback;

import ad.kit.base.common.report.ReportBuilder;
import ad.kit.base.common.report.ReportManager;
import ad.kit.base.common.util.ErrorFormatter;
import ad.kit.base.common.util.TimeUtils;

public class AdErrorReportTask implements Runnable {
    public final NativeAdModel model;
    public final String code;
    public final String message;

    public AdErrorReportTask(NativeAdModel model, String code, String message) {
        this.model = model;
        this.code = code;
        this.message = message;
    }


    @Override
    public void run() {
        // The ad style argument is 0, not the ad data's adStyle as in the sibling tasks; the
        // detail string nests the caller's code and then the message behind "200118" with "|"
        // separators.
        ReportManager.getInstance().reportError(
                ReportBuilder.build(model,
                        NativeAdModel.getAdData(model),
                        0,
                        NativeAdModel.getContext(model)),
                ReportBuilder.build(
                        TimeUtils.getTimestamp(NativeAdModel.getContext(model)),
                        "200",
                        ErrorFormatter.format(ErrorFormatter.format("200118", "|", code), "|", message),
                        model.getImgUrl()));

    }
}
