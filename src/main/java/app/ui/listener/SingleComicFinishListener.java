/*
 * Closes the single comic reader when the rebound scroll view calls finishScrollBottom.
 */
package app.ui.listener;

import com.xiaomi.evrifen.view.activity.SingleComicActivity;
import com.xiaomi.evrifen.widget.ReboundScrollView;

public class SingleComicFinishListener implements ReboundScrollView.OnFinishScrollListener {
	public final SingleComicActivity activity;
	public SingleComicFinishListener(SingleComicActivity activity){
		this.activity = activity;
	}
	@Override
	public void finishScrollBottom() {
		activity.finish();
	}
}
