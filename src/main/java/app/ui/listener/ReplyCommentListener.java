/*
 * Checks a reply typed in the reply dialog before sending it. The user must be logged in, the
 * reply adapter must already hold its reply, and the text must be 2 to 144 characters long. Only
 * then does the view model's sendReply run; each failed check shows the login dialog or a toast
 * instead.
 */
package app.ui.listener;

import app.account.session.UserSession;
import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.view.activity.ReplyDetailActivity;
import com.xiaomi.evrifen.widget.dialog.CommentReplyDialog;

public class ReplyCommentListener implements CommentReplyDialog.OnCommentReplyListener {
	public final ReplyDetailActivity activity;
	public ReplyCommentListener(ReplyDetailActivity activity){
		this.activity = activity;
	}
	@Override
	public void send(String content) {
		if (UserSession.getInstance().isLoggedIn()){
			if (ReplyDetailActivity.getReplyAdapter(activity)!=null && ReplyDetailActivity.getReplyAdapter(activity).getReply()!=null){
				// Length counts UTF-16 chars, inclusive at both ends: "ok" (2) and a 144-char text
				// pass, while 1 or 145 show the length toast. content must not be null.
				if (content.length()>=2 && content.length() <=144){
					ReplyDetailActivity.getViewModel(activity).sendReply(content,ReplyDetailActivity.getReplyAdapter(activity).getReply());
				}else {
					ToastUtils.show("回复字数请在2~144个字之间");
				}
			}else {
				ToastUtils.show("数据加载中...");
			}
		}else {
			activity.showLoginDialog();
		}
	}
}
