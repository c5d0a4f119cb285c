/*
 * Handles the retry button on the discover-more screen by showing the loading view and then asking
 * the view model to reload the current page.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.DiscoverMoreActivity;

public class DiscoverMoreRetryClickListener implements View.OnClickListener {
    private final DiscoverMoreActivity activity;

    public DiscoverMoreRetryClickListener(DiscoverMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        DiscoverMoreActivity activity = this.activity;
        // The loading indicator is started before the reload is requested, so it is already
        // showing while the request runs.
        activity.getBinding().loadingView.startLoading();
        activity.getViewModel().reloadCurrent();
    }
}
