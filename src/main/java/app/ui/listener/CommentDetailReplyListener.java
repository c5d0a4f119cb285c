/*
 * Opens the activity's reply dialog on click, passing it the nickname field's current hint text.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.CommentDetailActivity;

public class CommentDetailReplyListener implements View.OnClickListener {

    public final CommentDetailActivity activity;

    public CommentDetailReplyListener(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        // The hint is read, not any typed text, so the dialog gets whatever hint the activity last
        // set on that field.
        CommentDetailActivity.getReplyDialog(activity).show(CommentDetailActivity.getBinding(activity).nicknameText.getHint().toString());
    }
}
