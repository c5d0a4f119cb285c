/*
 * Forwards the list adapter's load-more and retry callbacks to the reply detail activity's view
 * model, looking the view model up again on each call.
 */
package app.ui.listener;

import com.xiaomi.evrifen.view.activity.ReplyDetailActivity;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

/**
 * 回复详情页列表加载监听
 **/
public class ReplyDetailLoadMoreListener implements BaseAdapter.OnLoadMoreListener {

    public final ReplyDetailActivity activity;

    public ReplyDetailLoadMoreListener(ReplyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadMore() {
        // 加载更多回复
        ReplyDetailActivity.getViewModel(activity).loadMoreReplies();
    }

    @Override
    public void tryAgain() {
        // 重新加载回复列表
        ReplyDetailActivity.getViewModel(activity).reloadReplies();
    }
}
