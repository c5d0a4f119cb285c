/*
 * Forwards the list adapter's paging callbacks to the find-cartoon view model. Reaching the end
 * loads the next page, and the retry action repeats the request.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class FindCartoonLoadMoreListener implements BaseAdapter.OnLoadMoreListener {

    public final FindCartoonListFragment fragment;

    public FindCartoonLoadMoreListener(FindCartoonListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        FindCartoonListFragment.getViewModel(fragment).loadMore();
    }

    @Override
    public void tryAgain() {
        FindCartoonListFragment.getViewModel(fragment).retryRequest();
    }
}
