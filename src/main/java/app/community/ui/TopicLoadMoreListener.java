/*
 * Forwards the list adapter's retry and load-more callbacks to the topic fragment's view model,
 * which either repeats the failed request or fetches more items.
 */
package app.community.ui;

import com.xiaomi.evrifen.viewmodel.CommunityTopicViewModel;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class TopicLoadMoreListener implements BaseAdapter.OnLoadMoreListener {
    private final CommunityTopicFragment fragment;


    TopicLoadMoreListener(CommunityTopicFragment fragment) {
        this.fragment = fragment;
    }

    // 重 试
    @Override
    public void tryAgain() {
        CommunityTopicFragment.getViewModel(fragment).reloadRequest();
    }

    // 加载更多
    @Override
    public void loadMore() {
        CommunityTopicFragment.getViewModel(fragment).loadMore();
    }

}
