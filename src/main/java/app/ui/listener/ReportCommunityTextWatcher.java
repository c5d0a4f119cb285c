/*
 * Keeps the report screen's submit button in step with the typed text. After every edit it asks
 * ReportCommunityActivity.isReportValid and enables or disables submitText to match; the other two
 * TextWatcher hooks do nothing.
 */
package app.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.xiaomi.evrifen.view.activity.ReportCommunityActivity;

public class ReportCommunityTextWatcher implements TextWatcher {

    public final ReportCommunityActivity activity;
    public ReportCommunityTextWatcher(ReportCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Validity is judged by the activity, so this uses the same rule that ReportInfoCallback
        // applies when a report type is picked.
        if(ReportCommunityActivity.isReportValid(activity)){
            ReportCommunityActivity.getBinding(activity).submitText.setEnabled(true);
        }else{
            ReportCommunityActivity.getBinding(activity).submitText.setEnabled(false);
        }
    }
}
