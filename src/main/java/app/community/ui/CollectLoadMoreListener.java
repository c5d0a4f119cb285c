package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

/**
 * CollectLoadMoreListener - 收藏界面加载更多监听器
 *
 * develop: 加载更多数据和重试功能
 */
public class CollectLoadMoreListener implements BaseAdapter.OnLoadMoreListener {

    public final CollectFragment owner;

    public CollectLoadMoreListener(CollectFragment owner) {
        this.owner = owner;
    }

    /**
     * Next-page requests from the adapter go to the collect view model's paging.
     */
    @Override
    public void loadMore() {
        CollectFragment.getViewModel(owner).loadNextPage();
    }

    /**
     * A retry sends the current page again (reloadCollection), not the next one.
     */
    @Override
    public void tryAgain() {
        CollectFragment.getViewModel(owner).reloadCollection();
    }
}
