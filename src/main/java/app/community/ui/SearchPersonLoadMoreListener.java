/*
 * Bridges the load-more callbacks of the person search-result list to the fragment's view model:
 * loadMore requests the next page and tryAgain reloads.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class SearchPersonLoadMoreListener implements BaseAdapter.OnLoadMoreListener {
    public final SearchResultPersonFragment owner;

    public SearchPersonLoadMoreListener(SearchResultPersonFragment owner) {
        this.owner = owner;
    }

    @Override
    public void loadMore() {
        SearchResultPersonFragment.getViewModel(this.owner).loadNextPage();
    }

    @Override
    public void tryAgain() {
        SearchResultPersonFragment.getViewModel(this.owner).reload();
    }
}
