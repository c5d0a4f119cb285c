/*
 * Passes each refresh request from the adapter to the host TodayFragment's view model refresh.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class TodayRefreshListener implements BaseAdapter.OnRefreshListener {
    public final TodayFragment host;

    public TodayRefreshListener(TodayFragment host){
        this.host = host;
    }

    @Override
    public void refresh() {
        host.getViewModel().refresh();
    }
}
