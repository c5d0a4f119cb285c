package app.ui.adapter.click;

import android.view.View;

/**
 * Forwards every click to the adapter's start-activity listener when one is set. There is no
 * interval check and no report.
 */
public class ActionHostClickListener implements View.OnClickListener {

    public final BrowsingHistoryAdapter host;

    public ActionHostClickListener(BrowsingHistoryAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (BrowsingHistoryAdapter.getStartActivityListener(host) != null) {
            BrowsingHistoryAdapter.getStartActivityListener(host).onStartActivity();
        }
    }
}
