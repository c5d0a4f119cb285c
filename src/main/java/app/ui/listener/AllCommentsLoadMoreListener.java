/*
 * Connects the adapter's paging callbacks to the all-comments view model: reaching the end of the
 * list asks for the next page, and the retry action calls reloadComments instead.
 */
package app.ui.listener;

import com.xiaomi.evrifen.view.activity.AllCommentsActivity;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

public class AllCommentsLoadMoreListener implements BaseAdapter.OnLoadMoreListener{
	public final AllCommentsActivity activity;
	public AllCommentsLoadMoreListener(AllCommentsActivity activity ){
		this.activity = activity;
	}
	@Override
	public void loadMore() {
		AllCommentsActivity.getViewModel(activity).loadNextPage();
	}

	@Override
	public void tryAgain() {
		AllCommentsActivity.getViewModel(activity).reloadComments();
	}
}
