package app.ui.listener;

import android.view.View;

import app.databinding2.DiscoverMoreBinding2;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.DiscoverMoreActivity;
import com.xiaomi.evrifen.viewmodel.DiscoverMoreViewModel;

public class DiscoverMoreRetryClickListener implements View.OnClickListener {
    private final DiscoverMoreActivity activity;

    public DiscoverMoreRetryClickListener(DiscoverMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // Starts the loading indicator before the reload, so it is visible while the request runs.
        DiscoverMoreActivity activity = this.activity;
        ((DiscoverMoreBinding2) activity.getBinding()).loadingView.startLoading();
        ((DiscoverMoreViewModel) activity.getViewModel()).reloadCurrent();
    }
}
