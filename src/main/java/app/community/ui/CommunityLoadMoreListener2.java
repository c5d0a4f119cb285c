/*
 * Passes a list adapter's load-more and retry callbacks on to the view model of the owning
 * last-list fragment.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class CommunityLoadMoreListener2 implements BaseAdapter.OnLoadMoreListener {

    public final CommunityLastListFragment fragment;

    public CommunityLoadMoreListener2(CommunityLastListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadMore() {
        // Load more and retry both go to the fragment's view model.
        CommunityLastListFragment.getViewModel(fragment).loadMore();
    }

    @Override
    public void tryAgain() {
        // Retry reissues the request through reloadRequest rather than loadMore.
        CommunityLastListFragment.getViewModel(fragment).reloadRequest();
    }
}
