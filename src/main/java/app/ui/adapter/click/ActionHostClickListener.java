/*
 * Forwards a click on any view to the host adapter's start-activity listener as a login request,
 * doing nothing when that listener is null.
 */
package app.ui.adapter.click;

import android.view.View;

public class ActionHostClickListener implements View.OnClickListener {

    public final BrowsingRecordAdapter host;

    public ActionHostClickListener(BrowsingRecordAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (BrowsingRecordAdapter.startActivityListenerOf(host) != null) {
            BrowsingRecordAdapter.startActivityListenerOf(host).onLoginClick();
        }
    }
}
