/*
 * Lets a BaseAdapter drive paging in SearchResultAnimationFragment. The adapter's retry and
 * load-more callbacks are its only inputs, and it keeps no state beyond the fragment reference.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class SearchResultLoadMoreListener implements BaseAdapter.OnLoadMoreListener {
    public final SearchResultAnimationFragment fragment;

    public SearchResultLoadMoreListener(SearchResultAnimationFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Retry and load-more both go to the fragment's SearchResultAnimationViewModel.
     */
    @Override
    public void tryAgain() {
        SearchResultAnimationFragment.getViewModel(fragment).retry();
    }

    @Override
    public void loadMore() {
        SearchResultAnimationFragment.getViewModel(fragment).loadMore();
    }
}
