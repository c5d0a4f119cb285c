/*
 * Supplies the kind pager adapter with query parameters on demand. Each call delegates to the view
 * model's buildQueryMap, so the map reflects whatever state that method reads at call time.
 */
package app.ui.listener;

import com.xiaomi.evrifen.view.activity.FindCartoonActivity;
import com.xiaomi.evrifen.viewmodel.FindCartoonViewModel;

import java.util.Map;

import app.adapter.FindKindPagerAdapter;

public class FindCartoonParamsProvider implements FindKindPagerAdapter.KindsListener {

    public final FindCartoonActivity activity;

    public FindCartoonParamsProvider(FindCartoonActivity activity) {
        this.activity = activity;
    }

    @Override
    public Map<String, String> getKinds() {
        FindCartoonViewModel viewModel = FindCartoonActivity.getViewModel(activity);
        return viewModel.buildQueryMap();
    }
}
