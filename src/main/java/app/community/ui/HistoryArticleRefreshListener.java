/*
 * Connects the history list adapter's refresh callback to the fragment's view model, so each
 * refresh request calls the view model's refresh.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

/**
 * Refresh listener
 */
public class HistoryArticleRefreshListener implements BaseAdapter.OnRefreshListener {

    public final HistoryArticleFragment fragment;

    public HistoryArticleRefreshListener(HistoryArticleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Refresh
     */
    @Override
    public void refresh() {
        HistoryArticleFragment.getViewModel(fragment).refresh();
    }
}
