/*
 * On each new CommentReply, clears the reply dialog's text if the dialog exists and binds the
 * reply to the comment-detail screen.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.view.activity.CommentDetailActivity;

public class CommentDetailReplyObserver implements Observer<CommentReply> {

    public final CommentDetailActivity activity;

    public CommentDetailReplyObserver(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(CommentReply commentReply) {
        // The dialog may not have been created yet. In that case only the binding is updated.
        if(CommentDetailActivity.getReplyDialog(activity) != null) {
            CommentDetailActivity.getReplyDialog(activity).clearContent();
        }
        CommentDetailActivity.getBinding(activity).setCommentReply(commentReply);
    }
}
