/*
 * Connects a composite list adapter's paging callbacks to the CommunityCompositeListFragment's
 * view model: loadMore requests the next page, and tryAgain reloads.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class CommunityLoadMoreListener implements BaseAdapter.OnLoadMoreListener {
    public final CommunityCompositeListFragment fragment;

    public CommunityLoadMoreListener(CommunityCompositeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        CommunityCompositeListFragment.getViewModel(fragment).loadNextPage();
    }

    @Override
    public void tryAgain() {
        CommunityCompositeListFragment.getViewModel(fragment).reload();
    }
}
