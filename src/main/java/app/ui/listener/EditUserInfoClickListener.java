package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.EditUserInfoActivity;

/**
 * Click handler that opens the activity's birthday date picker.
 */
public class EditUserInfoClickListener implements View.OnClickListener {
    public final EditUserInfoActivity activity;

    public EditUserInfoClickListener(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    // Repeated clicks within the interval are filtered by ClickIntervalAop
    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // With the 500 ms interval, a quick double tap shows the dialog once.
        EditUserInfoActivity.getDateDialog(activity).show();
    }
}
