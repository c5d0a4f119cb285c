/*
 * Reports the outcome of a QQ share to the user and to analytics, using the context stored on its
 * owning ShareHelper at the moment the callback runs. Every outcome shows a toast, but only a
 * completed share sends reports.
 */
package community.share;

import app.report.EventTracker;
import app.upload.util.ToastUtils;

import android.text.TextUtils;

import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_request.RequestReport;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ShareListener implements IUiListener {

    public final ShareHelper owner;

    public ShareListener(ShareHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Object response) {
        Logger.error(ShareHelper.getTag(), "onComplete response =" + response.toString());
        ToastUtils.show(R.string.share_success);
        // The two reports are independent: a comic id triggers a share report, a content id
        // triggers a click event, both fire when both are set, and an empty or null id skips its
        // report.
        if (!TextUtils.isEmpty(ShareHelper.getComicId(owner))) {
            RequestReport report = new RequestReport();
            report.setComicId(ShareHelper.getComicId(owner));
            EventTracker.send(EventTracker.SHARE_REPORT, report, null);
        }
        if (!TextUtils.isEmpty(ShareHelper.getContentId(owner))) {
            EventBean bean = new EventBean();
            bean.setName(ShareHelper.getContentName(owner));
            bean.setId(ShareHelper.getContentId(owner));
            // The status is fixed to the success text, since only completed shares reach this
            // point.
            bean.setShareStatus("分享成功");
            ReportData.getInstance().createClickData(
                    "EVENT_SHARE",
                    ShareHelper.getReportPages(owner),
                    ShareHelper.getPosInfos(owner),
                    ShareHelper.getPage(owner),
                    ShareHelper.getPosInfo(owner),
                    bean
            );
        }
    }

    @Override
    public void onCancel() {
        Logger.error(ShareHelper.getTag(), "onCancel");
        ToastUtils.show(R.string.share_cancel);
    }

    @Override
    public void onError(UiError uiError) {
        ToastUtils.show(R.string.share_unknown);
        Logger.error(ShareHelper.getTag(), "onError e" + uiError.errorMessage);
    }
}
