/*
 * Routes the follow list adapter's paging callbacks to the fragment's view model. loadMore
 * requests the next page and tryAgain repeats the request.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

/**
 * Loadmore event callback
 */
public class CommunityFollowLoadMoreListener implements BaseAdapter.OnLoadMoreListener {

    public final CommunityFollowListFragment fragment;

    public CommunityFollowLoadMoreListener(CommunityFollowListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Load more
     */
    @Override
    public void loadMore() {
        CommunityFollowListFragment.getViewModel(fragment).loadMore();
    }

    /**
     * Retry loading more
     */
    @Override
    public void tryAgain() {
        // A retry goes through reloadRequest rather than loadMore.
        CommunityFollowListFragment.getViewModel(fragment).reloadRequest();
    }
}
