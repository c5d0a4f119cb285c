/*
 * Passes the history list's refresh callback straight to the view model, so how the list reloads
 * is decided entirely by the view model.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

/**
 * HistoryRefreshListener - 历史动画界面刷新监听器
 *
 * develop: 刷新数据
 */
public class HistoryRefreshListener implements BaseAdapter.OnRefreshListener {

    public final HistoryAnimFragment owner;

    public HistoryRefreshListener(HistoryAnimFragment owner) {
        this.owner = owner;
    }

    @Override
    public void refresh() {
        HistoryAnimFragment.getViewModel(owner).refresh();
    }
}
