/*
 * Toggles a like from the comment detail screen for signed-in users and shows the login dialog to
 * everyone else.
 */
package app.ui.listener;

import app.account.session.UserSession;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.view.activity.CommentDetailActivity;

public class CommentLikeClickListener implements View.OnClickListener {
    public final CommentDetailActivity activity;
    public CommentLikeClickListener(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        if (UserSession.getInstance().isLoggedIn()) {
            // When a reply is set as the reply target, that reply's id is liked with its current
            // like flag inverted.
            if (CommentDetailActivity.getViewModel(activity).getReplyTarget().getValue() != null) {
                CommentDetailActivity.getViewModel(activity).likeReply(CommentDetailActivity.getViewModel(activity).getReplyTarget().getValue().getReplyId(), !CommentDetailActivity.getViewModel(activity).getReplyTarget().getValue().getIsLike());
            } else {
                // With no reply target the comment itself is used: its article id and inverted
                // isLiked status go through the same likeReply call, so a liked comment becomes
                // unliked and vice versa.
                CommentDetailActivity.getViewModel(activity).likeReply(CommentDetailActivity.getAdapter(activity).getCommentDetail().getArticleId(), !CommentDetailActivity.getAdapter(activity).getCommentDetail().getStatusInfo().getIsLiked());
            }
        } else {
            activity.showLoginDialog();
        }
    }
}
