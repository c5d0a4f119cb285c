/*
 * On every emitted string, resets the rank detail screen to its loading state and reloads the rank
 * data; the emitted value itself is ignored.
 */
package app.ui.listener;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.DiscoverRankDetailActivity;

public class DiscoverRankDetailLoadObserver implements Observer<String> {
    public final DiscoverRankDetailActivity activity;

    public DiscoverRankDetailLoadObserver(DiscoverRankDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String data) {
        // The scroll listener is detached first, so scroll events cannot switch the header back to
        // transparent while loading.
        DiscoverRankDetailActivity.getBinding(activity).scrollView
                .setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        DiscoverRankDetailActivity.getBinding(activity).loadingView.startLoading();
        // mutate gives this view its own drawable state, so the alpha change does not spread to
        // other users of the same drawable.
        DiscoverRankDetailActivity.getBinding(activity).immerseContainer
                .getBackground().mutate().setAlpha(255);
        DiscoverRankDetailActivity.getBinding(activity).titleView.setAlpha(1f);
        DiscoverRankDetailActivity.getBinding(activity).iconImage
                .setImageResource(R.drawable.icon_cartoondetail_return_black);
        // The reload is requested last, after the header is already fully opaque with the black
        // return icon.
        DiscoverRankDetailActivity.getViewModel(activity).loadRankData();
    }
}
