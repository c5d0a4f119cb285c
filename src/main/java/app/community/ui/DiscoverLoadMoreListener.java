/*
 * Forwards the adapter's load-more request to the discover view model's loadMore, and its retry
 * request to reload.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class DiscoverLoadMoreListener implements BaseAdapter.OnLoadMoreListener {

    public final DiscoverFragment fragment;

    public DiscoverLoadMoreListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        // Paging state lives in the view model; this listener keeps none of its own.
        DiscoverFragment.getViewModel(fragment).loadMore();
    }

    @Override
    public void tryAgain() {
        DiscoverFragment.getViewModel(fragment).reload();
    }
}
