/*
 * Turns a pull-to-refresh on the discover list into a new filterBySex call on the view model,
 * using the sex filter the fragment currently holds, so a refresh keeps the active filter.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class DiscoverRefreshListener implements BaseAdapter.OnRefreshListener {

    public final DiscoverFragment fragment;

    public DiscoverRefreshListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void refresh() {
        DiscoverFragment.getViewModel(fragment).filterBySex(DiscoverFragment.accessSexFilter(fragment));
    }
}
