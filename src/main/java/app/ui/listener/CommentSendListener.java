/*
 * Checks a reply typed in the reply dialog before the view model sends it for the comment shown in
 * the adapter. The gates run in order: login, then loaded comment detail, then length. The first
 * one that fails decides the response: the login dialog or a toast.
 */
package app.ui.listener;

import app.account.session.UserSession;
import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.view.activity.CommentDetailActivity;
import com.xiaomi.evrifen.widget.dialog.CommentReplyDialog;

public class CommentSendListener implements CommentReplyDialog.OnCommentReplyListener{

    public final CommentDetailActivity activity;

    public CommentSendListener(CommentDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * 发布评论回复
     */
    @Override
    public void send(String content) {
        if (UserSession.getInstance().isLoggedIn()){
            if(CommentDetailActivity.getAdapter(activity) != null && CommentDetailActivity.getAdapter(activity).getCommentDetail() != null){
                // Length counts Java chars. For example, 1 is refused, 2 and 144 are sent, and 145
                // is refused with the range toast.
                if(content.length() >= 2 && content.length() <= 144){
                    CommentDetailActivity.getViewModel(activity).sendReply(content, CommentDetailActivity.getAdapter(activity).getCommentDetail());
                }else{
                    ToastUtils.show("回复字数请在2~144个字之间");
                }
            }else {
                // When no adapter or comment detail is available, a loading toast is shown and
                // nothing is sent.
                ToastUtils.show("数据加载中...");
            }
        }else {
            // When the user is not logged in, the login dialog is shown before the content is
            // looked at.
            activity.showLoginDialog();
        }
    }
}
