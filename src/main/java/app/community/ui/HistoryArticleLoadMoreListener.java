/*
 * Routes the history list adapter's paging callbacks to the fragment's view model. loadMore is
 * called for the next page and retry when a failed load is repeated.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

/**
 * Loadmore listener
 */
public class HistoryArticleLoadMoreListener implements BaseAdapter.OnLoadMoreListener {

    public final HistoryArticleFragment fragment;

    public HistoryArticleLoadMoreListener(HistoryArticleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Load more
     */
    @Override
    public void loadMore() {
        HistoryArticleFragment.getViewModel(fragment).loadMore();
    }

    /**
     * Retry loading more
     */
    @Override
    public void tryAgain() {
        HistoryArticleFragment.getViewModel(fragment).retry();
    }
}
