/*
 * Closes the score-writing screen on a tap, sending or saving nothing first.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.WriteScoreActivity;

/**
 * Close button of the score page: leaves without publishing.
 */
public class ScoreCloseClickListener implements View.OnClickListener {
    public final WriteScoreActivity activity;

    public ScoreCloseClickListener(WriteScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        // Only the screen is finished; no draft state is kept here.
        activity.finish();
    }
}
