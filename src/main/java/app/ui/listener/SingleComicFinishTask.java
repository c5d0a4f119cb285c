/*
 * Closes the held SingleComicActivity by calling finish when run, for any place that expects a
 * Runnable.
 */
package app.ui.listener;

import com.xiaomi.evrifen.view.activity.SingleComicActivity;

public class SingleComicFinishTask implements Runnable {

    public final SingleComicActivity activity;

    public SingleComicFinishTask(SingleComicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }

}
