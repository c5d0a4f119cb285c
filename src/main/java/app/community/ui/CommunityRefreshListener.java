/*
 * Passes a list adapter's pull-to-refresh callback on to the view model of the owning last-list
 * fragment.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class CommunityRefreshListener implements BaseAdapter.OnRefreshListener {

    public final CommunityLastListFragment fragment;

    public CommunityRefreshListener(CommunityLastListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        CommunityLastListFragment.getViewModel(fragment).refresh();
    }
}
