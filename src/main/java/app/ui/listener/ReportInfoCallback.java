/*
 * Reacts to the user picking a report type. It shows the comment field for types marked as taking
 * an addition and hides it for the rest. A null selection leaves the field as it was, but the
 * submit button is still recomputed through isReportValid, the same check the text watcher uses.
 */
package app.ui.listener;

import app.ui.adapter.click.ReportTypeAdapter;

import android.view.View;

import com.xiaomi.evrifen.bean.ReportInfo;
import com.xiaomi.evrifen.view.activity.ReportCommunityActivity;

public class ReportInfoCallback implements ReportTypeAdapter.SelectReportListener {
    public final ReportCommunityActivity activity;
    public ReportInfoCallback(ReportCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReportSelected(ReportInfo reportInfo) {
        if(reportInfo!=null){
            if(reportInfo.isAddition()){
                ReportCommunityActivity.getBinding(activity).commentEdit.setVisibility(View.VISIBLE);
            }else{
                ReportCommunityActivity.getBinding(activity).commentEdit.setVisibility(View.GONE);
            }
        }

        // This runs on every selection, including null, so changing the type alone can enable or
        // disable submitting.
        if(ReportCommunityActivity.isReportValid(activity)){
            ReportCommunityActivity.getBinding(activity).submitText.setEnabled(true);
        }else{
            ReportCommunityActivity.getBinding(activity).submitText.setEnabled(false);
        }
    }
}
