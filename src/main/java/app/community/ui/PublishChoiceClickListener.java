/*
 * Handles the community page's publish-type dialog. Each publish choice records a click report,
 * then dismisses the dialog and opens the matching editor screen. The one exception is a blocked
 * video choice, which only shows a toast. A report is built by naming an EventBean for the entry,
 * wrapping it with the fragment's page chain, positions and current page in a ReportViewClick, and
 * passing that object's fields to ReportData.createClickData. The dialog is reached through the
 * fragment's static getPublishDialog accessor, so it must exist when any callback fires.
 */
package app.community.ui;

import android.content.Intent;

import app.upload.util.AnimationNavigator;
import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.services.CommunityVideoPublishService;
import com.xiaomi.evrifen.view.activity.PublishVideoActivity;
import com.xiaomi.evrifen.view.activity.PublishVideoSelectActivity;
import com.xiaomi.evrifen.view.activity.UploadPictureActivity;
import com.xiaomi.evrifen.view.activity.UploadUrlActivity;
import com.xiaomi.evrifen.view.activity.VoteActivity;
import com.xiaomi.evrifen.widget.dialog.ChoicePublishDialog;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;

public class PublishChoiceClickListener implements ChoicePublishDialog.OnClickListener {

    private final CommunityFragment fragment;

    public PublishChoiceClickListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void clickPicture() {
        EventBean eventBean = new EventBean();
        eventBean.setName("社区图文贴发布入口");
        // ReportViewClick serves only as a holder here; its fields are read straight back out and
        // passed to createClickData.
        ReportViewClick mReportViewClick = new ReportViewClick("EVENT_CLICK", fragment.getReportPages(), fragment.getReportPositions(),
                fragment.getCurrentPage(), null, eventBean);
        ReportData.getInstance().createClickData(mReportViewClick.getEvent(),
                mReportViewClick.getFromPage(), mReportViewClick.getPosChain(),
                mReportViewClick.getPageBean(), mReportViewClick.getPosBean(),
                mReportViewClick.getEventBean());

        // The dialog is dismissed before navigating, so it is not left open when the new screen
        // starts.
        CommunityFragment.getPublishDialog(fragment).dismiss();
        // This entry launches with the fragment's Activity, while the url and vote entries pass
        // getContext.
        AnimationNavigator.startActivityWithReport(fragment.getActivity(), UploadPictureActivity.class, fragment.getCurrentPage());
    }

    @Override
    public void clickUrl() {
        EventBean eventBean = new EventBean();
        eventBean.setName("社区链接贴发布入口");
        ReportViewClick mReportViewClick = new ReportViewClick("EVENT_CLICK", fragment.getReportPages(), fragment.getReportPositions(),
                fragment.getCurrentPage(), null, eventBean);
        ReportData.getInstance().createClickData(mReportViewClick.getEvent(),
                mReportViewClick.getFromPage(), mReportViewClick.getPosChain(),
                mReportViewClick.getPageBean(), mReportViewClick.getPosBean(),
                mReportViewClick.getEventBean());

        CommunityFragment.getPublishDialog(fragment).dismiss();
        AnimationNavigator.startActivityWithReport(fragment.getContext(), UploadUrlActivity.class, fragment.getCurrentPage());
    }

    @Override
    public void clickVideo() {
        // A video upload counts as in progress if the service is found running or its static
        // running flag is set. In that case only the toast is shown: there is no report, no
        // dismissal and no navigation.
        if (CommunityVideoPublishService.isServiceRunning(fragment.getContext()) || CommunityVideoPublishService.running) {
            ToastUtils.show("有视频发布任务，请稍后");
            return;
        }

        EventBean eventBean = new EventBean();
        eventBean.setName("社区视频贴发布入口");
        ReportViewClick mReportViewClick = new ReportViewClick("EVENT_CLICK", fragment.getReportPages(), fragment.getReportPositions(),
                fragment.getCurrentPage(), null, eventBean);
        ReportData.getInstance().createClickData(mReportViewClick.getEvent(),
                mReportViewClick.getFromPage(), mReportViewClick.getPosChain(),
                mReportViewClick.getPageBean(), mReportViewClick.getPosBean(),
                mReportViewClick.getEventBean());

        CommunityFragment.getPublishDialog(fragment).dismiss();
        // A saved draft reopens the publish screen directly; otherwise the select screen starts,
        // built with a null argument.
        if (PublishVideoActivity.hasDraft()) {
            fragment.startActivity(new Intent(fragment.getContext(), PublishVideoActivity.class));
        } else {
            fragment.startActivity(PublishVideoSelectActivity.createIntent(fragment.getContext(), null));
        }
    }

    @Override
    public void clickVote() {
        EventBean eventBean = new EventBean();
        eventBean.setName("社区投票贴发布入口");
        ReportViewClick mReportViewClick = new ReportViewClick("EVENT_CLICK", fragment.getReportPages(), fragment.getReportPositions(),
                fragment.getCurrentPage(), null, eventBean);
        ReportData.getInstance().createClickData(mReportViewClick.getEvent(),
                mReportViewClick.getFromPage(), mReportViewClick.getPosChain(),
                mReportViewClick.getPageBean(), mReportViewClick.getPosBean(),
                mReportViewClick.getEventBean());

        CommunityFragment.getPublishDialog(fragment).dismiss();
        AnimationNavigator.startActivityWithReport(fragment.getContext(), VoteActivity.class, fragment.getCurrentPage());
    }

    @Override
    public void clickClose() {
        // Closing only dismisses the dialog and records no click report.
        CommunityFragment.getPublishDialog(fragment).dismiss();
    }
}
