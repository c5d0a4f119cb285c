/*
 * Connects the list adapter's paging callbacks to the discover-more view model. Reaching the end
 * of the list asks for the next page, and a retry asks for the current page again.
 */
package app.ui.listener;

import com.xiaomi.evrifen.view.activity.DiscoverMoreActivity;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class DiscoverMoreLoadMoreListener implements BaseAdapter.OnLoadMoreListener {
    private final DiscoverMoreActivity activity;

    public DiscoverMoreLoadMoreListener(DiscoverMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadMore() {
        this.activity.getViewModel().loadMore();
    }

    @Override
    public void tryAgain() {
        // A retry reloads the current page rather than requesting the next one, so a page that
        // failed is fetched again.
        this.activity.getViewModel().reloadCurrent();
    }
}
