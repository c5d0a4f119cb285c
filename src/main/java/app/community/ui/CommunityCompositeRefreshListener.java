/*
 * Bridges the adapter's refresh callback to the composite list fragment, so each refresh request
 * calls the fragment view model's refresh.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class CommunityCompositeRefreshListener implements BaseAdapter.OnRefreshListener {

    public final CommunityCompositeListFragment fragment;

    public CommunityCompositeRefreshListener(CommunityCompositeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        CommunityCompositeListFragment.getViewModel(fragment).refresh();
    }
}
