/*
 * Connects the reply list's paging callbacks to the comment detail view model: reaching the list
 * end asks for more replies, and a retry request reloads the replies.
 */
package app.ui.listener;

import com.xiaomi.evrifen.view.activity.CommentDetailActivity;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class CommentDetailLoadMoreListener implements BaseAdapter.OnLoadMoreListener{

    public final CommentDetailActivity activity;
    public CommentDetailLoadMoreListener(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadMore() {
        // Paging state lives in the view model; this listener keeps none.
        CommentDetailActivity.getViewModel(activity).loadMoreReplies();
    }

    @Override
    public void tryAgain() {
        CommentDetailActivity.getViewModel(activity).reloadReplies();
    }
}
