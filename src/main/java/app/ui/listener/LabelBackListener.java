/*
 * Handles a back click on the label screen by delegating to LabelActivity.goBack, with the handler
 * annotated ClickInterval(500L).
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.LabelActivity;

public class LabelBackListener implements View.OnClickListener {

    public final LabelActivity activity;

    public LabelBackListener(LabelActivity activity) {
        this.activity = activity;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        LabelActivity.goBack(activity);
    }
}
