/*
 * Connects the history list's paging callbacks to the history view model. Reaching the end loads
 * the next batch, and the list's retry action repeats the request through retry().
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

/**
 * HistoryLoadMoreListener - 历史动画界面加载更多监听器
 *
 * develop: 加载更多数据和重试功能
 */
public class HistoryLoadMoreListener implements BaseAdapter.OnLoadMoreListener {

    public final HistoryAnimFragment owner;

    public HistoryLoadMoreListener(HistoryAnimFragment owner) {
        this.owner = owner;
    }

    @Override
    public void loadMore() {
        HistoryAnimFragment.getViewModel(owner).loadMore();
    }

    @Override
    public void tryAgain() {
        // Retry goes through the view model's retry rather than loadMore, so the view model
        // decides what is requested again.
        HistoryAnimFragment.getViewModel(owner).retry();
    }
}
