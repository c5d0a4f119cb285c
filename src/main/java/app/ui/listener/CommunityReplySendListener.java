/*
 * Checks a reply from the comment dialog before handing it to the view model. It checks login
 * first, then that the post detail has loaded, then the length. Each failure ends with a toast or
 * the login dialog.
 */
package app.ui.listener;

import app.account.session.UserSession;

import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;
import com.xiaomi.evrifen.widget.dialog.CommentReplyDialog;

import app.upload.util.ToastUtils;

public class CommunityReplySendListener implements CommentReplyDialog.OnCommentReplyListener {

    private final CommunityDetailActivity activity;

    public CommunityReplySendListener(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void send(String content) {
        if (UserSession.getInstance().isLoggedIn()) {
            if (CommunityDetailActivity.getViewModel(activity).getDetail().getValue() != null) {
                // Both bounds are inclusive: 2 and 144 characters pass, while 1 or 145 are turned
                // away.
                if (content.length() < 2 || content.length() > 144) {
                    ToastUtils.show("回复字数请在2~144个字之间");
                    return;
                }
                CommunityDetailActivity.getViewModel(activity).sendReply(content);
            } else {
                ToastUtils.show("数据加载中...");
            }
        } else {
            activity.showLoginDialog();
        }
    }
}
