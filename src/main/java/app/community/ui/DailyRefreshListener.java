package app.community.ui;

import com.xiaomi.evrifen.view.fragment.DailyFragment;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

/**
 * Pull to refresh on the daily-update list: loads it again from the first page.
 */
public class DailyRefreshListener implements BaseAdapter.OnRefreshListener {
    public final DailyFragment fragment;

    public DailyRefreshListener(DailyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        DailyFragment.getViewModel(fragment).resetPage();
    }
}
