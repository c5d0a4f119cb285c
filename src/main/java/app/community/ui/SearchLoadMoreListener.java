/*
 * Links the search result list's paging hooks to the search view model. It requests the next page
 * on load-more and calls retry when the list's retry action fires.
 */
package app.community.ui;

import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

/**
 * SearchLoadMoreListener - 搜索结果动画界面加载更多监听器
 *
 * develop: 加载更多数据和重试功能
 */
public class SearchLoadMoreListener implements BaseAdapter.OnLoadMoreListener {

    public final SearchResultCartoonFragment owner;

    public SearchLoadMoreListener(SearchResultCartoonFragment owner) {
        this.owner = owner;
    }

    @Override
    public void loadMore() {
        SearchResultCartoonFragment.getViewModel(owner).loadMore();
    }

    @Override
    public void tryAgain() {
        // The view model's retry decides which request is repeated.
        SearchResultCartoonFragment.getViewModel(owner).retry();
    }
}
