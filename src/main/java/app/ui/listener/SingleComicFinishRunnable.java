/*
 * A Runnable that finishes the single comic activity, for callers that need the exit as a task
 * object.
 */
package app.ui.listener;

import com.xiaomi.evrifen.view.activity.SingleComicActivity;

public class SingleComicFinishRunnable implements Runnable{
	public final SingleComicActivity activity;
	public SingleComicFinishRunnable(SingleComicActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		//跳出阅读页
		activity.finish();
	}
}
