/*
 * Restarts the post-detail load whenever the observed string changes, ignoring its value. The
 * loading view is shown only while no detail has been loaded, so a refresh keeps the current
 * content on screen.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;

public class CommunityDetailLoadObserver implements Observer<String> {
    public final CommunityDetailActivity activity;

    public CommunityDetailLoadObserver(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String result) {
        if (CommunityDetailActivity.getViewModel(this.activity).getDetail().getValue() == null) {
            CommunityDetailActivity.getBinding(this.activity).loadingView.startLoading();
        }
        CommunityDetailActivity.getViewModel(this.activity).loadDetail();
    }
}
