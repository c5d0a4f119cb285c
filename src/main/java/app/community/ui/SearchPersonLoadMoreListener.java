package app.community.ui;

import com.xiaomi.evrifen.viewmodel.SearchResultPersonViewModel;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

/**
 * Routes the adapter's load-more to the next page and its retry to a full reload of the person
 * results.
 */
public class SearchPersonLoadMoreListener implements BaseAdapter.OnLoadMoreListener {
    public final SearchResultPersonFragment owner;

    public SearchPersonLoadMoreListener(SearchResultPersonFragment owner) {
        this.owner = owner;
    }

    @Override
    public void loadMore() {
        SearchResultPersonViewModel model = SearchResultPersonFragment.getViewModelForObserve(this.owner);
        model.loadNextPage();
    }

    @Override
    public void tryAgain() {
        SearchResultPersonViewModel model = SearchResultPersonFragment.getViewModelForEdit(this.owner);
        model.reload();
    }
}
