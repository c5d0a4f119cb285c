package app.ui.listener

import android.view.View
import app.account.session.UserSession
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity
import com.xiaomi.evrifen.view.activity.ReportCommunityActivity
import com.xiaomi.evrifen.widget.dialog.ReportCommunityDialog

/**
 * "More" of the immersive viewer: opens the report sheet of the post; its report row opens the
 * report page for a signed-in user (the share sheet's report row does the same).
 */
class ImmerseReportListener(val activity: GraphicImmerseActivity) : View.OnClickListener,
    ReportCommunityDialog.OnClickReportListener {
    @ClickInterval(500L)
    override fun onClick(v: View?) {
        activity.showReportDialog()
    }

    override fun clickReport(articalId: String?) {
        activity.dismissReportDialog()
        if (UserSession.getInstance().isLoggedIn) {
            activity.startActivity(ReportCommunityActivity.createIntent(activity, articalId))
        } else {
            activity.showLoginDialog()
        }
    }
}
