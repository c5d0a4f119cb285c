package app.ui.listener;

import androidx.lifecycle.Observer;

import app.databinding2.CommunityDetailBinding4;

import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;
import com.xiaomi.evrifen.viewmodel.CommunityDetailViewModel;

/**
 * The String value is not read. Every change reloads the detail.
 */
public class CommunityDetailLoadObserver implements Observer<String> {
    public final CommunityDetailActivity activity;

    public CommunityDetailLoadObserver(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String result) {
        // The spinner shows only while no detail exists yet, so a reload over visible content does
        // not show the loading view.
        if (((CommunityDetailViewModel) CommunityDetailActivity.viewModelForDetailCheck(this.activity)).getDetail().getValue() == null) {
            ((CommunityDetailBinding4) CommunityDetailActivity.bindingForLoading(this.activity)).loadingView.startLoading();
        }
        ((CommunityDetailViewModel) CommunityDetailActivity.viewModelForLoad(this.activity)).loadDetail();
    }
}
