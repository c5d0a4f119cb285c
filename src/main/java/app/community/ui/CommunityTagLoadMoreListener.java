/*
 * Connects the adapter's paging callbacks to CommunityTagFragment's view model: reaching the end
 * calls loadMore, and a retry calls reloadRequest.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class CommunityTagLoadMoreListener implements BaseAdapter.OnLoadMoreListener {
    public final CommunityTagFragment fragment;

    public CommunityTagLoadMoreListener(CommunityTagFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        CommunityTagFragment.getViewModel(fragment).loadMore();
    }

    @Override
    public void tryAgain() {
        // Retry goes to reloadRequest rather than loadMore.
        CommunityTagFragment.getViewModel(fragment).reloadRequest();
    }
}
