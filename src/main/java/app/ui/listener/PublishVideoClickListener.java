/*
 * Handles the publish button on the video screen by passing all the work to the activity's
 * background publish method.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.PublishVideoActivity;

public class PublishVideoClickListener implements View.OnClickListener {
    private final PublishVideoActivity activity;

    public PublishVideoClickListener(PublishVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // The listener itself changes no view state.
        activity.publishInBackground();
    }
}
