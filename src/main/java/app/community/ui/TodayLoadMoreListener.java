/*
 * Connects the adapter's paging callbacks to TodayFragment's view model: reaching the end calls
 * loadMore, and a retry calls retryLoadMore.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class TodayLoadMoreListener implements BaseAdapter.OnLoadMoreListener {
    public final TodayFragment fragment;

    public TodayLoadMoreListener(TodayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        TodayFragment.getViewModel(fragment).loadMore();
    }

    @Override
    public void tryAgain() {
        // Retry uses retryLoadMore, unlike the tag list, which calls reloadRequest.
        TodayFragment.getViewModel(fragment).retryLoadMore();
    }
}
