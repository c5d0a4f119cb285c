/*
 * Opens FindCartoonActivity from ImportantFragment on click, passing an empty string as the
 * activity's second argument.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.view.activity.FindCartoonActivity;

public class FindCartoonClickListener implements View.OnClickListener {
    public final ImportantFragment host;

    public FindCartoonClickListener(ImportantFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.startActivity(FindCartoonActivity.newIntent(host.getContext(), ""));
    }
}
