/*
 * Opens the welfare banner's schema as an ACTION_VIEW intent. Schemas in a supported format start
 * from the fragment directly with the report position attached. Any other schema goes through the
 * fragment's startReportActivity.
 */
package app.community.ui;

import app.upload.util.FormatSupportChecker;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.xiaomi.evrifen.bean.WelfareData;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

public class WelfareClickListener implements View.OnClickListener {
    public final WelfareObserver host;
    public final WelfareData welfare;
    public final ReportPosInfo posInfo;

    public WelfareClickListener(WelfareObserver host,WelfareData welfare,ReportPosInfo posInfo){
        this.host = host;
        this.welfare = welfare;
        this.posInfo = posInfo;
    }

    @Override
    public void onClick(View v) {
        // A null or empty schema makes the tap do nothing.
        if (TextUtils.isEmpty(welfare.getSchema())) {
            return;
        }
        Uri uri = Uri.parse(welfare.getSchema());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if(FormatSupportChecker.isSupportedFormat(welfare.getSchema())){
            intent.putExtra("intent_action_report_pos", posInfo);
            // host.host is the ImportantFragment that owns the observer.
            host.host.startActivity(intent);
        } else {
            host.host.startReportActivity(intent);
        }
    }
}
