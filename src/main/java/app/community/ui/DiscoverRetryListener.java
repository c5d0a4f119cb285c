package app.community.ui;

import android.view.View;

/**
 * Retry tap on the discover page's empty/error view: shows the spinner and reloads with the
 * current sex filter, like a pull-to-refresh.
 */
public class DiscoverRetryListener implements View.OnClickListener {

    public final DiscoverFragment fragment;

    public DiscoverRetryListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startLoading2();
        DiscoverFragment.getViewModel(fragment).filterBySex(DiscoverFragment.accessSexFilter(fragment));
    }
}
