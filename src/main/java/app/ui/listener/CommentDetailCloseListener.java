/*
 * Closes the comment detail screen when the bound view is clicked, with the handler annotated
 * ClickInterval(500L).
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.CommentDetailActivity;

public class CommentDetailCloseListener implements View.OnClickListener {
    public final CommentDetailActivity activity;

    public CommentDetailCloseListener(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        activity.finish();
    }
}
