/*
 * Closes the comments screen when the bound view is clicked, by calling finish on the activity
 * passed to the constructor.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.AllCommentsActivity;

public class AllCommentsFinishClickListener implements View.OnClickListener {
    public final AllCommentsActivity activity;
    public AllCommentsFinishClickListener(AllCommentsActivity activity) {
        this.activity = activity;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
         activity.finish();
    }
}
