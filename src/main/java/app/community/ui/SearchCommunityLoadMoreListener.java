package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

/**
 * Loadmore event callback
 */
public class SearchCommunityLoadMoreListener implements BaseAdapter.OnLoadMoreListener {

    /**
     * Both callbacks reach the fragment's single viewModel, so load-more and retry share one
     * paging state.
     */
    public final SearchResultCommunityFragment fragment;

    public SearchCommunityLoadMoreListener(SearchResultCommunityFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Load more
     */
    @Override
    public void loadMore() {
        SearchResultCommunityFragment.getViewModel(fragment).loadMore();
    }

    /**
     * Retry loading more
     */
    @Override
    public void tryAgain() {
        SearchResultCommunityFragment.getViewModel(fragment).retry();
    }
}
